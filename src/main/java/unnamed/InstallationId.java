/*
 * Supplies a per-install identifier: a random UUID kept in a file named "INSTALLATION" in the
 * app's files directory. The first call writes the file if it is absent, or reads it otherwise,
 * and caches the value in a static field for later calls. getInstallationId is synchronized, so
 * concurrent first calls cannot both create the file, and any I/O error is rethrown wrapped in a
 * RuntimeException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationId
{
    /**
     * Cached value; null until the first successful getInstallationId call.
     */
    public static String installationId;

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public static String readInstallationId(File installationFile) throws IOException
    {
        try(RandomAccessFile file = new RandomAccessFile(installationFile, "r"))
        {
            // The whole file is read and decoded as UTF-8 with no trimming, so an empty file
            // yields an empty id.
            byte[] bytes = new byte[(int)file.length()];

            file.readFully(bytes);
            return new String(bytes, utf8Charset);
        }
    }

    public static synchronized String getInstallationId(Context context) throws RuntimeException
    {
        if(installationId == null)
        {
            final File installationFile = new File(context.getFilesDir(), "INSTALLATION");

            try
            {
                // Only the file's existence decides between creating a new id and reading the
                // stored one.
                if(!installationFile.exists()) { installationId = writeInstallationId(installationFile); }
                else { installationId = readInstallationId(installationFile); }
            }
            catch(Throwable e) { throw new RuntimeException(e); }
        }

        return installationId;
    }

    public static String writeInstallationId(File installationFile) throws IOException
    {
        try(OutputStream outputStream = new FileOutputStream(installationFile))
        {
            String id = UUID.randomUUID().toString();

            outputStream.write(id.getBytes(utf8Charset));
            outputStream.flush();
            return id;
        }
    }
}
