/*
 * handles checks the animation-disabled option first, and only then sniffs the stream's image type
 * with the header parsers and the byte-array pool. decode reads the stream into a byte array and
 * hands a wrapping ByteBuffer to the wrapped decoder, passing width, height and options unchanged.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes GIFs from an {@link InputStream} by reading the whole stream into a
 * {@link ByteBuffer} and passing it on to a {@link ByteBuffer} decoder.
 */
public class StreamGifDecoder implements DataDecoder<InputStream, GifImage> {
    public final List<ImageHeaderParser> parsers;
    public final DataDecoder<ByteBuffer, GifImage> gifDecoder;
    public final ByteArrayPool byteArrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, DataDecoder<ByteBuffer, GifImage> wrapped,
                            ByteArrayPool byteArrayPool) {
        this.parsers = parsers;
        gifDecoder = wrapped;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(InputStream source, DecodeOptions options)
            throws IOException {
        // Because && short-circuits, the stream is not read when animation is disabled; otherwise
        // the result is true only for a detected GIF type.
        return !options.get(GifDecodeOptions.DISABLE_ANIMATION)
                && com.bumptech.glide.load.a.f(parsers, source, byteArrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public DecodedResource<GifImage> decode(InputStream source, int width, int height,
                                          DecodeOptions options) throws IOException {
        byte[] data = readStream(source);
        // readStream yields null after a read error, and decode then returns null instead of
        // throwing.
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    public static byte[] readStream(InputStream is) {
        // Reads in 16384-byte chunks until read returns -1. For example, if each read fills the
        // buffer, a 40000-byte stream takes reads of 16384, 16384 and 7232 bytes, then a fourth
        // that returns -1.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            int read;
            while ((read = is.read(data)) != -1) {
                buffer.write(data, 0, read);
            }
            buffer.flush();
        } catch (IOException e) {
            // The warning is logged only when the tag is loggable at WARN, and any data already
            // read is dropped.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }

        return buffer.toByteArray();
    }
}
