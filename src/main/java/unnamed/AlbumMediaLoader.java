/*
 * Loads a cursor of media for one album through the activity's LoaderManager and hands the result
 * to an AlbumLoadCallbacks listener. attach must run first: it keeps the activity only weakly,
 * takes its loader manager and stores the listener. loadAlbum or startLoading then pack the album
 * and capture flag into a Bundle and start loader 2 with this object as its callbacks.
 * onCreateLoader builds the loader through AlbumCursorLoaderFactory, and the finish and reset
 * callbacks reach the listener only while the context is still alive. release destroys the loader
 * and drops the listener.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.zhihu.matisse.internal.entity.Album;

import java.lang.ref.WeakReference;

public class AlbumMediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM = "args_album";
    private static final String ARGS_ENABLE_CAPTURE = "args_enable_capture";

    public WeakReference<Context> contextRef;
    public AlbumLoadCallbacks callbacks;
    public LoaderManager loaderManager;

    public void attach(FragmentActivity activity, AlbumLoadCallbacks callbacks) {
        // A weak reference lets the activity be collected while a load is still pending, and every
        // callback checks it before acting.
        contextRef = new WeakReference<>((Context) activity);
        loaderManager = activity.getSupportLoaderManager();
        this.callbacks = callbacks;
    }

    public void release() {
        if (loaderManager != null) {
            // The null check covers release being called without any earlier attach.
            loaderManager.destroyLoader(LOADER_ID);
        }
        callbacks = null;
    }

    public void loadAlbum(Album album) {
        startLoading(album, false);
    }

    public void startLoading(Album album, boolean enableCapture) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ALBUM, album);
        args.putBoolean(ARGS_ENABLE_CAPTURE, enableCapture);
        // initLoader reuses a loader that already exists under this ID, so these args only matter
        // when no loader is alive yet.
        loaderManager.initLoader(LOADER_ID, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        Album album = args.getParcelable(ARGS_ALBUM);
        if (album == null) {
            return null;
        }
        // Capture is passed as true only when album.f() returns true and the caller asked for it,
        // so loadAlbum never enables it.
        return AlbumCursorLoaderFactory.create(context, album, album.f() && args.getBoolean(ARGS_ENABLE_CAPTURE, false));
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Once the context has been collected the cursor is dropped and the listener is not
        // called.
        callbacks.onAlbumLoaded(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        callbacks.onAlbumReset();
    }

    public interface AlbumLoadCallbacks {
        void onAlbumLoaded(Cursor cursor);

        void onAlbumReset();
    }
}
