/*
 * Carries a requested width, height and load options into an ImageDecoder header callback, where
 * it may ask the decoder for a target size.
 */
package imagedecoder;

import android.graphics.ImageDecoder;

/** Asks the decoder for the requested size, when both sides are given (positive). */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final load.Options options;

    public HeaderDecodedListener(int width, int height, load.Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // A zero or negative side, e.g. width 0, skips the call, so the decoder keeps the image's
        // own size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
