/*
 * Reads and writes the WorkTag table. register inserts one tag and work spec id pair inside a
 * transaction, and lookupAll returns the distinct tags stored for one work spec id.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDaoImpl implements KeyValueLookup {
    public final EntityInsertionAdapter<KeyRequest> insertionAdapter;
    public final RoomDatabase database;

    public WorkTagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<KeyRequest>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would violate a constraint instead of failing the
                // insert.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeyRequest value) {
                String tag = value.tag;
                // Indexes 1 and 2 follow the order of the ? placeholders; a null value takes the
                // q1 path instead of R0.
                if (tag == null) {
                    stmt.q1(1);
                } else {
                    stmt.R0(1, tag);
                }

                String workSpecId = value.workSpecId;
                if (workSpecId == null) {
                    stmt.q1(2);
                } else {
                    stmt.R0(2, workSpecId);
                }
            }
        };
    }

    @Override
    public void register(KeyRequest keyRequest) {
        this.database.b();
        this.database.c();

        // t() is reached only when the insert does not throw, while g() runs in every case through
        // finally.
        try {
            this.insertionAdapter.i(keyRequest);
            this.database.t();
        } finally {
            this.database.g();
        }

    }

    @Override
    public List<String> lookupAll(String keyValue) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.c("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (keyValue == null) {
            _statement.q1(1);
        } else {
            _statement.R0(1, keyValue);
        }

        this.database.b();
        Cursor _cursor = CursorUtil.b(this.database, _statement, false, null);

        List<String> result;
        try {
            // The list is sized to the row count; when no rows match, the result is an empty list,
            // never null.
            result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                result.add(_cursor.getString(0));
            }
        } finally {
            // The cursor and statement are released even when reading throws.
            _cursor.close();
            _statement.g();
        }

        return result;
    }
}
