/*
 * Reads image rows from MediaStore on one lazily created background thread and returns results
 * through listener callbacks. ImageListTask walks all rows from newest to oldest (the query sorts
 * by DATE_ADDED ascending, and rows are read from the last one). It drops rows whose file is
 * missing and can also group images into folders by bucket name. LatestImageTask looks only at the
 * newest row. Both tasks call back on the worker thread. shutdownExecutor discards the executor,
 * so a later fetch creates a new one.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageFetcher {


    public Context context;

    /**
     * Null until the first fetch and again after shutdownExecutor; getExecutor is the only place
     * that creates it.
     */
    public ExecutorService executor;

    /**
     * Column order matters: the tasks look up id, name, path and bucket through indexes 0 to 3 of
     * this array.
     */
    public final String[] projection = new String[] {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    };

    public ImageFetcher(Context context) {
        this.context = context;
    }

    public void fetchImages(boolean shouldFetchImagesFolder, ImageListListener callback) {
        // All tasks share one thread, so fetches run one at a time in the order they were
        // submitted.
        getExecutor().execute(new ImageListTask(shouldFetchImagesFolder, callback));
    }

    public void fetchLatestImage(LatestImageListener callback) {
        getExecutor().execute(new LatestImageTask(callback));
    }

    /**
     * Stops the worker thread.
     */
    public void shutdownExecutor() {
        if (executor != null) {
            // shutdown still lets tasks already queued finish; clearing the field makes the next
            // fetch build a fresh executor instead of submitting to a shut-down one.
            executor.shutdown();
            executor = null;
        }
    }

    /**
     * Lazily create a worker thread to do image loading.
     */
    public final ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        return executor;
    }

    public class ImageListTask implements Runnable {
        public boolean isFetchFolder;
        public ImageListListener callback;

        public ImageListTask(boolean isFetchFolder, ImageListListener callback) {
            this.isFetchFolder = isFetchFolder;
            this.callback = callback;
        }

        @Override
        public void run() {
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED);

            if (cursor == null) {
                // A null cursor is reported as a NullPointerException, and onImagesLoaded is not
                // called.
                callback.onFailed(new NullPointerException());
                return;
            }

            // Sized for every row, including rows later skipped for a missing file.
            List<Image> images = new ArrayList<>(cursor.getCount());

            Map<String, ImageFolder> folderMap = null;
            if (isFetchFolder) {
                // Left null when folders are not wanted, so onImagesLoaded then gets null for its
                // folder list.
                folderMap = new HashMap<>();
            }

            try {
            // Reading from the last row back to the first gives newest-first order. An empty
            // cursor skips the loop and delivers an empty list.
            if (cursor.moveToLast()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                    String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String path = cursor.getString(cursor.getColumnIndex(projection[2]));
                    String folderName = cursor.getString(cursor.getColumnIndex(projection[3]));

                    // Rows with no path, or whose file no longer exists on disk, are left out of
                    // both the list and the folders.
                    if (path != null && new File(path).exists()) {
                        Image image = new Image(id, name, path, false);
                        images.add(image);
                        if (folderMap != null) {
                            // Groups images by bucket display name; a null bucket name becomes its
                            // own group under the null key, which HashMap allows.
                            ImageFolder folder = folderMap.get(folderName);
                            if (folder == null) {
                                folder = new ImageFolder(folderName);
                                folderMap.put(folderName, folder);
                            }

                            folder.getImages().add(image);
                        }
                    }

                } while (cursor.moveToPrevious());
            }
            } catch (RuntimeException e) {
                // Any runtime error while reading reports onFailed and returns early; finally
                // still closes the cursor before the return.
                callback.onFailed(e);
                return;
            } finally {
                /* release resources */
                cursor.close();
            }

            List<ImageFolder> folders = null;
            if (folderMap != null) {
                // Folder order follows HashMap iteration and is not tied to dates; images inside
                // each folder keep the newest-first order.
                folders = new ArrayList<>(folderMap.values());
            }

            callback.onImagesLoaded(images, folders);
        }
    }

    public class LatestImageTask implements Runnable {

        public LatestImageListener callback;

        public LatestImageTask(LatestImageListener callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // With no callback, the query is skipped entirely.
            if (callback == null) {
                return;
            }

            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED);

            if (cursor == null) {
                // A null cursor ends the task silently and the callback is not invoked.
                return;
            }

            Image latestImage = null;

            // Only the newest row is checked. If its path is null or its file is gone, the result
            // is null and older rows are not tried.
            if (cursor.moveToLast()) {
                long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                String path = cursor.getString(cursor.getColumnIndex(projection[2]));

                if (path != null && new File(path).exists()) {
                    // The fourth Image argument is true here, while the list task passes false.
                    latestImage = new Image(id, name, path, true);
                }
            }

            cursor.close();

            // Delivers null when there were no rows or the newest row had no usable file.
            if (callback != null) {
                callback.onLatestImageLoaded(latestImage);
            }
        }
    }
}
