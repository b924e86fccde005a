/*
 * Resolves Android Uris to file-system paths and derives extensions and MIME types from file
 * names. getFilePath checks the media-document authority first, then the content and file schemes.
 * Media images and content Uris go through queryDataColumn, which reads the MediaStore data column
 * of the first matching row.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileUtils {

    /**
     * Method to extract the file extension from a filename
     *
     * @param uri file name to get the extension from
     * @return File extension
     */
    public static String getFileExtension(String uri) {
        if (uri == null) {
            return null;
        }

        // Takes the text after the last dot. "a.tar.gz" gives "gz", while "name." and a name with
        // no dot both give an empty string.
        int dot = uri.lastIndexOf(".");
        return dot >= 0 ? uri.substring(dot + 1) : "";
    }

    public static String getMimeType(File file) {
        String mimeType;
        String extension = getFileExtension(file.getName());
        // A null or empty extension falls back to application/octet-stream. MimeTypeMap itself
        // returns null for an extension it does not know.
        if (!TextUtils.isEmpty(extension)) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } else {
            mimeType = "application/octet-stream";
        }
        return mimeType;
    }

    @TargetApi(19)
    public static String getFilePath(Context context, Uri uri) {
        String path = null;
        if (isMediaDocument(uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            // Document ids are expected in the form type:id, so "image:42" yields type image and
            // _id 42. An image id with no colon throws on split[1].
            final String[] split = docId.split(":");
            final String type = split[0];


            // Media documents of any other type leave path null.
            if ("image".equals(type)) {
                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "_id=?", new String[]{split[1]});

            }
        } else if (isContentUri(uri)) {
            path = queryDataColumn(context, uri, null, null);
        } else if (isFileUri(uri)) {
            path = uri.getPath();
        }

        return path;
    }

    public static String queryDataColumn(Context context, Uri contentUri,
                                          String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String path = null;

        try {
            String[] projection = {MediaStore.Images.Media.DATA};

            cursor = context.getContentResolver().query(contentUri,
                    projection,
                    selection,
                    selectionArgs,
                    null);
            // Only the first row is read; a null cursor or an empty result returns null.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }

    public static boolean isContentUri(Uri uri) {
        return "content".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isFileUri(Uri uri) {
        return "file".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equalsIgnoreCase(uri.getAuthority());
    }


}
