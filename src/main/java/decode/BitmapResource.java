package decode;

import android.graphics.Bitmap;

/** A bitmap resource, with the pool it goes back to. */
public final class BitmapResource implements engine.Resource {
    public final Bitmap bitmap;
    public final pool.BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, pool.BitmapPool bitmapPool) {
        // Both are checked before assignment, so a null throws NullPointerException and no
        // resource is made.
        check.Checks.checkNotNull(bitmap);
        check.Checks.checkNotNull(bitmapPool);
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
