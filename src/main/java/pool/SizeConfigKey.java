package pool;

import android.graphics.Bitmap;

import java.util.Objects;

/** Bitmap pool key: equal when width, height and config match. */
public final class SizeConfigKey implements Poolable {
    /** The pool offer() gives this key back to. */
    public final KeyPool pool;

    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        // Once 20 keys are queued, further keys are dropped and left to the garbage collector.
        if (pool.queue.size() < KeyPool.MAX_SIZE) {
            pool.queue.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey other = (SizeConfigKey) o;
        // Configs compare by identity, which holds for the Bitmap.Config enum; two null configs
        // are equal.
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields as equals, so equal keys share a hash.
        return Objects.hash(width, height, config);
    }

    /** Same format as the strategy's keys, e.g. "[100x200], ARGB_8888". */
    @Override
    public String toString() {
        return app.media.MultiTypeHolder.describeBitmap(width, height, config);
    }
}
