/*
 * Declares the operations callers use on an SQLite database. These cover queries (plain,
 * cancellable through a CancellationSignal, or raw SQL), statement compilation, SQL execution with
 * or without bound arguments, and transaction control. It extends Closeable, so an implementation
 * can be released with try-with-resources.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface DatabaseHandle extends Closeable {
    Cursor query(SupportSQLiteQuery query);

    List<Pair<String, String>> getAttachedDbs();

    void execSQL(String sql) throws SQLException;

    SupportSQLiteStatement compileStatement(String sql);

    void execSQLWithArgs(String sql, Object[] bindArgs) throws SQLException;

    Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    boolean isOpen();

    void setTransactionSuccessful();

    Cursor rawQuery(String sql);

    void beginTransaction();

    void endTransaction();

    boolean inTransaction();

    String getPath();
}
