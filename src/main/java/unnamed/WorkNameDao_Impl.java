/*
 * Stores and queries name and work_spec_id rows of the WorkName table. insert runs the prepared
 * INSERT OR IGNORE inside its own transaction, and getNamesForWorkSpecId returns every name stored
 * for one work spec id.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDao_Impl implements WorkNameDao {
  public final Database __db;

  public final InsertAdapter<WorkName> __insertionAdapterOfWorkName;

  public WorkNameDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkName = new InsertAdapter<WorkName>(__db) {
      @Override
      public void bind(SqlStatement statement, WorkName value) {
        // name binds to parameter 1 and workSpecId to parameter 2, matching the column order in
        // createQuery. A null field binds SQL NULL.
        if (value.name == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.name);
        }
        if (value.workSpecId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.workSpecId);
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE makes a row that violates a table constraint get skipped silently instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void insert(WorkName workName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, but endTransaction still runs in
      // finally.
      __insertionAdapterOfWorkName.insert(workName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getNamesForWorkSpecId(String workSpecId) {
    final String _sql = "SELECT name FROM workname WHERE work_spec_id=?";
    final int _argCount = 1;
    final QueryStatement _statement = QueryStatement.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL work_spec_id=NULL matches no row, so a null argument yields
    // an empty list.
    if (workSpecId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workSpecId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the cursor's row count. Column 0 is name, the only selected
      // column.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
