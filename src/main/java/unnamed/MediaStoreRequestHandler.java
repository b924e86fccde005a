/*
 * Image request handler for content URIs whose authority is media. load reads the item's
 * orientation and MIME type first, then, for a sized request, asks MediaStore for a thumbnail when
 * the target fits the micro or mini bounds or the item is a video. Without a size, for a large
 * image target, or when no thumbnail comes back, it returns a stream from getInputStream instead.
 * Both kinds of result carry the disk source tag and the queried orientation.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class MediaStoreRequestHandler extends ImageFetcherBase {
    public static final String[] ORIENTATION_PROJECTION = new String[]{"orientation"};

    /**
     * kind values 3, 1 and 2 match MediaStore's MICRO_KIND, MINI_KIND and FULL_SCREEN_KIND; FULL's
     * -1 bounds are never compared in chooseSize.
     */
    public enum ThumbnailSize {
        MICRO(3, 96, 96),
        MINI(1, 512, 384),
        FULL(2, -1, -1);

        public final int kind;
        public final int maxWidth;
        public final int maxHeight;

        ThumbnailSize(int thumbnailKind, int maxWidthThumbnailSize, int maxHeightThumbnailSize) {
            this.kind = thumbnailKind;
            this.maxWidth = maxWidthThumbnailSize;
            this.maxHeight = maxHeightThumbnailSize;
        }
    }

    public MediaStoreRequestHandler(Context context) {
        super(context);
    }

    // Returns 0 when the orientation cannot be read
    public static int queryOrientation(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        try {
            // Reads the orientation column of the first row; the finally block closes the cursor
            // on every path, early returns included.
            cursor = resolver.query(uri, ORIENTATION_PROJECTION, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean canHandle(ImageRequest rq) {
        Uri uri = rq.uri;
        // Scheme and authority must both match exactly: scheme content with authority media
        // qualifies, any other authority does not.
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    @Override
    public RequestHandler.Result load(ImageRequest rq, int networkPolicy) throws IOException {
        ContentResolver resolver = this.context.getContentResolver();
        int exifOrientation = queryOrientation(resolver, rq.uri);
        String mimeType = resolver.getType(rq.uri);
        // A null MIME type is treated as not a video.
        boolean isVideo = mimeType != null && mimeType.startsWith("video/");
        if (rq.hasSize()) {
            ThumbnailSize targetSize = MediaStoreRequestHandler.chooseSize(rq.targetWidth, rq.targetHeight);
            // Images use thumbnails only for micro or mini targets, while videos use them at any
            // size, a FULL choice falling back to kind 1 for videos.
            if (isVideo || targetSize != ThumbnailSize.FULL) {
                // parseId takes the trailing numeric path segment of the URI as the row id.
                long id = ContentUris.parseId(rq.uri);
                BitmapFactory.Options options = RequestHandler.createBitmapOptions(rq);
                options.inJustDecodeBounds = true;
                RequestHandler.calculateInSampleSize(rq.targetWidth, rq.targetHeight, targetSize.maxWidth, targetSize.maxHeight, options, rq);
                Bitmap bitmap = isVideo ? MediaStore.Video.Thumbnails.getThumbnail(resolver, id, targetSize == ThumbnailSize.FULL ? 1 : targetSize.kind, options) : MediaStore.Images.Thumbnails.getThumbnail(resolver, id, targetSize.kind, options);
                if (bitmap != null) {
                    return new RequestHandler.Result(bitmap, null, ImageLoader.ImageLoadedFrom.DISK, exifOrientation);
                }
            }
        }
        // Reached with no target size, a FULL image target, or a null thumbnail.
        return new RequestHandler.Result(null, SourceOpener.source(getInputStream(rq)), ImageLoader.ImageLoadedFrom.DISK, exifOrientation);
    }

    /**
     * Both dimensions must fit: 80x80 gives MICRO, 100x80 gives MINI because 100 exceeds 96, and
     * 600x300 gives FULL because 600 exceeds 512.
     */
    public static ThumbnailSize chooseSize(int targetWidth, int targetHeight) {
        if (targetWidth <= ThumbnailSize.MICRO.maxWidth && targetHeight <= ThumbnailSize.MICRO.maxHeight) {
            return ThumbnailSize.MICRO;
        }
        if (targetWidth <= ThumbnailSize.MINI.maxWidth && targetHeight <= ThumbnailSize.MINI.maxHeight) {
            return ThumbnailSize.MINI;
        }
        return ThumbnailSize.FULL;
    }
}
