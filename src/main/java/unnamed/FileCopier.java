package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public class FileCopier {

    /**
     * Copies data from the given {@link ReadableByteChannel} to the given {@link FileChannel}.
     *
     * <p>This method closes both the {@link ReadableByteChannel} and {@link FileChannel}.
     *
     * @param inChannel  {@link ReadableByteChannel} to read data from.
     * @param outChannel {@link FileChannel} to write data to.
     */
    @SuppressLint("LambdaLast")
    public static void copy(ReadableByteChannel inChannel, FileChannel outChannel)
            throws IOException {
        try {
            // Up to API 23 the copy is a 4 KB stream loop. Newer versions use a single
            // transferFrom.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                final InputStream inputStream = Channels.newInputStream(inChannel);
                final OutputStream outputStream = Channels.newOutputStream(outChannel);
                final byte[] buffer = new byte[4096];
                int read;
                while ((read = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
            } else {
                // Writes from position 0 of the output; Long.MAX_VALUE means there is no fixed
                // byte limit.
                outChannel.transferFrom(inChannel, 0, Long.MAX_VALUE);
            }
            // Flushes the file content to storage but not its metadata, before the channels are
            // closed.
            outChannel.force(false);
        } finally {
            // Both channels are closed on success and on failure, so callers must not reuse them.
            inChannel.close();
            outChannel.close();
        }
    }

}
