/*
 * Loads images whose URI uses the file scheme by opening the file as a stream. Each result reports
 * the file's EXIF orientation and a disk origin.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class FileUriFetcher extends ImageFetcherBase {

    public FileUriFetcher(Context context) {
        super(context);
    }

    @Override
    public boolean handles(ImageRequest data) {
        return "file".equals(data.uri.getScheme());
    }

    /**
     * Reads the Orientation tag from the file at the URI's path, and returns 1 when the tag is
     * absent.
     */
    public static int getExifOrientation(Uri uri) throws IOException {
        return new ExifReader(uri.getPath()).getAttributeInt("Orientation", 1);
    }

    @Override
    @NotNull
    public ImageFetcher.LoadData buildLoadData(@NotNull ImageRequest data, int networkPolicy) throws IOException {
        // The orientation is read from the same file path that is opened.
        int orientation = getExifOrientation(data.uri);
        // An IOException from the EXIF read propagates before this point, so in that case no
        // source is opened.
        Source source = SourceOpener.open(getFile(data));

        return new ImageFetcher.LoadData(null, source, ImageLoader.LoadedFrom.DISK, orientation);
    }
}
