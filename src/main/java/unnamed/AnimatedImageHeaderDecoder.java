/*
 * Decodes animated WebP images, and animated AVIF images on API level 31 and above, into Drawables
 * through the platform ImageDecoder. The static factories wrap a new instance of this class in a
 * ByteBuffer adapter or an InputStream adapter. Each adapter's handles() asks the Glide header
 * parsers for the image type and keeps only the animated types. Its decode() builds an
 * ImageDecoder.Source and hands it to decodeDrawable. A successful decode comes back as an
 * AnimatedDrawableResource, and any other drawable type ends in an IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageHeaderDecoder {
    public final ByteArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public AnimatedImageHeaderDecoder(List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * Passes i, i2 and options to HeaderDecodedListener, which ImageDecoder calls once it has read
     * the header. If the platform returns a drawable that is not an AnimatedImageDrawable, the
     * decode fails with an IOException instead of returning a still image.
     */
    public Resource<Drawable> decodeDrawable(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    public static Converter5<ByteBuffer, Drawable> byteBufferDecoder(List<ImageHeaderParser> list, ByteArrayPool pool) {
        return new ByteBufferDecoder(new AnimatedImageHeaderDecoder(list, pool));
    }

    public static Converter5<InputStream, Drawable> streamDecoder(List<ImageHeaderParser> list, ByteArrayPool pool) {
        return new StreamDecoder(new AnimatedImageHeaderDecoder(list, pool));
    }

    /**
     * Reads the type from the stream with the shared array pool as scratch space, then applies the
     * same animated-type test as the buffer path.
     */
    public boolean isAnimatedStream(InputStream inputStream) throws IOException {
        return isAnimatedType(com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool));
    }

    public boolean isAnimatedBuffer(ByteBuffer byteBuffer) throws IOException {
        return isAnimatedType(com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, byteBuffer));
    }

    /**
     * ANIMATED_WEBP is accepted on every API level, but ANIMATED_AVIF only when SDK_INT is 31 or
     * more. So on API 30 an animated AVIF gives false and the adapters decline it. Every other
     * type, unknown included, gives false.
     */
    public final boolean isAnimatedType(ImageHeaderParser.ImageType imageType) {
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    public static final class ByteBufferDecoder implements Converter5<ByteBuffer, Drawable> {
        public final AnimatedImageHeaderDecoder decoder;

        public ByteBufferDecoder(AnimatedImageHeaderDecoder animatedImageHeaderDecoder) {
            this.decoder = animatedImageHeaderDecoder;
        }

        @Override
        public Resource<Drawable> decode(ByteBuffer byteBuffer, int i, int i2, Options options) throws IOException {
            // Wraps the buffer directly as an ImageDecoder source, with no copy made in this
            // method.
            return this.decoder.decodeDrawable(ImageDecoder.createSource(byteBuffer), i, i2, options);
        }

        @Override
        public boolean handles(ByteBuffer byteBuffer, Options options) throws IOException {
            return this.decoder.isAnimatedBuffer(byteBuffer);
        }
    }

    public static final class StreamDecoder implements Converter5<InputStream, Drawable> {
        public final AnimatedImageHeaderDecoder decoder;

        public StreamDecoder(AnimatedImageHeaderDecoder animatedImageHeaderDecoder) {
            this.decoder = animatedImageHeaderDecoder;
        }

        @Override
        public Resource<Drawable> decode(InputStream inputStream, int i, int i2, Options options) throws IOException {
            // Reads the whole stream into a ByteBuffer first and decodes from that buffer, so the
            // full image sits in memory before decoding starts.
            return this.decoder.decodeDrawable(ImageDecoder.createSource(StreamUtils.readToBuffer(inputStream)), i, i2, options);
        }

        @Override
        public boolean handles(InputStream inputStream, Options options) throws IOException {
            return this.decoder.isAnimatedStream(inputStream);
        }
    }

    /**
     * Resource wrapper handed back to the caller. Its size estimate and its recycle step both work
     * on the single AnimatedImageDrawable it holds.
     */
    public static final class AnimatedDrawableResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        /**
         * With 4 bytes per ARGB_8888 pixel, a 100x50 drawable is estimated at 100*50*4*2 = 40000
         * bytes.
         */
        @Override
        public int getSize() {
            // Estimated as two ARGB_8888 frames of the intrinsic size
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public void recycle() {
            // Recycling only stops playback and drops the animation callbacks. The drawable stays
            // referenced by this resource.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public AnimatedImageDrawable get() {
            return this.drawable;
        }
    }
}
