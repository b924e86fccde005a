package unnamed;

import java.io.File;

/**
 * length returns 0 for a missing file, as java.io.File does.
 */
public class FileHelper {
    public boolean exists(File file) {
        return file.exists();
    }

    public File toFile(String translationFile) {
        return new File(translationFile);
    }

    public long length(File notLoadedTranslation) {
        return notLoadedTranslation.length();
    }

    /** Deletes the file at the path (the message SDK's downloaded media). */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
