/*
 * Derives position checks and moves for a DownloadCursor using only getCount, getPosition and
 * moveToPosition.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

/**
 * Utilities for {@link DownloadCursor}.
 */
public final class DownloadCursorUtils {

    public static boolean isAfterLast(DownloadCursor cursor) {
        // An empty cursor counts as after last; otherwise after last means position equals count,
        // e.g. count 3, position 3.
        return cursor.getCount() == 0 ? true : cursor.getPosition() == cursor.getCount();
    }

    public static boolean isBeforeFirst(DownloadCursor cursor) {
        // An empty cursor also counts as before first, so both checks are true when count is 0.
        return cursor.getCount() == 0 ? true : cursor.getPosition() == -1;
    }

    public static boolean isLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        int pos = cursor.getPosition();
        // The count != 0 test excludes the empty case, where position -1 would equal count - 1.
        return pos == count - 1 && count != 0;
    }

    public static boolean isFirst(DownloadCursor cursor) {
        return cursor.getPosition() == 0 && cursor.getCount() != 0;
    }

    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor cursor) {
        // On an empty cursor this asks for position -1; the result is whatever moveToPosition
        // returns.
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
