/*
 * Pass-through decoder that accepts every BitmapSource and wraps the bitmap it already holds in a
 * pool-backed Resource.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoder implements Decoder<BitmapSource, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(BitmapSource bitmapSource, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(BitmapSource bitmapSource, int width, int height, Options options) {
        // Width, height and options are ignored, so no scaling or decoding happens here.
        return BitmapResources.obtain(bitmapSource.getBitmap(), bitmapPool);
    }
}
