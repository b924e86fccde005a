/*
 * Room-style data access for Group rows in the GroupsGood table of the RoomDatabase passed in.
 * saveGroups writes a batch through insertionAdapter inside one transaction, and getGroups reads
 * every row back into Group objects. Both wait to run until the returned Completable or Single is
 * subscribed. The goods list is kept as text in a single column, and the shared typeConverter
 * converts it in both directions. Columns and Group properties pair up by name, except v and
 * groupV, which hold getVersion and getGroupVersion.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.garlano.pc3.model.goods.Group;

public final class GroupDao implements GroupDataSource {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Group> insertionAdapter;
    public final GoodsJsonConverter typeConverter = new GoodsJsonConverter();
    public final SharedSQLiteStatement deleteAdapter;

    public GroupDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Group>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing key or unique value
                // replaces that row instead of failing, so saving a group that is already stored
                // overwrites it.
                return "INSERT OR REPLACE INTO `GroupsGood` (`id`,`name`,`order`,`v`,`createdAt`,`updatedAt`,`goods`,`groupId`,`groupName`,`groupOrder`,`groupV`,`groupCreatedAt`,`groupUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list in createQuery: 1 id, 2 name, 3
            // order, 4 v, 5 createdAt, 6 updatedAt, 7 goods, 8 groupId, 9 groupName, 10
            // groupOrder, 11 groupV, 12 groupCreatedAt, 13 groupUpdatedAt. Changing the order on
            // one side but not the other puts values into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, Group value) {
                // Every nullable property takes the bindNull branch when it is absent, so a
                // missing value is stored as SQL NULL.
                if (value.getObjectId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getObjectId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getOrder() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getOrder().longValue());
                }

                if (value.getVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getVersion().longValue());
                }

                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }

                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUpdatedAt());
                }

                // The goods list is turned into text by typeConverter before binding. If the
                // converter returns null, the column gets NULL.
                String _tmp = typeConverter.toJsonGoods(value.getGoods());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }

                if(value.getGroupId() == null){
                    stmt.bindNull(8);
                }else{
                    stmt.bindString(8, value.getGroupId());
                }

                if(value.getGroupName() == null){
                    stmt.bindNull(9);
                }else{
                    stmt.bindString(9, value.getGroupName());
                }

                if(value.getGroupOrder() == null){
                    stmt.bindNull(10);
                }else{
                    // bindLong takes a primitive long, so the Long is unboxed here, after the null
                    // check.
                    stmt.bindLong(10, value.getGroupOrder());
                }

                if(value.getGroupVersion() == null){
                    stmt.bindNull(11);
                }else{
                    stmt.bindLong(11, value.getGroupVersion());
                }

                if(value.getGroupCreatedAt() == null){
                    stmt.bindNull(12);
                }else{
                    stmt.bindString(12, value.getGroupCreatedAt());
                }

                if(value.getGroupUpdatedAt() == null){
                    stmt.bindNull(13);
                }else{
                    stmt.bindString(13, value.getGroupUpdatedAt());
                }

            }
        };
        // Empties the whole table in one statement, with no placeholders and no WHERE clause.
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM GroupsGood";
                return _query;
            }
        };
    }

    @Override
    public Completable saveGroups(final List<Group> groups) {
        // fromCallable delays the write until subscription, so nothing is saved unless the
        // Completable is subscribed. Each subscription runs the insert again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The batch runs in one transaction. If any insert throws,
                // setTransactionSuccessful is skipped and the endTransaction in finally rolls back
                // every row from this call.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(groups);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<Group>> getGroups() {
        final String sql = "SELECT * FROM GroupsGood";
        // The query has no arguments, so acquire reserves 0 bind slots. The pooled statement is
        // returned in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // createSingle runs the callable on subscription and emits the list, which is empty when
        // the table has no rows.
        return RxRoom.createSingle(new Callable<List<Group>>() {
            @Override
            public List<Group> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // A missing column throws IllegalArgumentException before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");

                    int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
                    int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupV");
                    int _cursorIndexOfGroupCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCreatedAt");
                    int _cursorIndexOfGroupUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUpdatedAt");

                    // getCount only sizes the list up front; rows are still read one at a time
                    // with moveToNext.
                    List<Group> _result = new ArrayList<Group>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Group _item;
                        _item = new Group();
                        String _tmpObjectId;
                        _tmpObjectId = _cursor.getString(_cursorIndexOfId);
                        _item.setObjectId(_tmpObjectId);
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        Long _tmpOrder;
                        // Numeric columns are checked with isNull first because getLong cannot
                        // return null. This keeps a stored NULL order or version as null instead
                        // of a number.
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                        }
                        _item.setOrder(_tmpOrder);
                        Long _tmpVersion;
                        if (_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = null;
                        } else {
                            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        }
                        _item.setVersion(_tmpVersion);
                        String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreatedAt(_tmpCreatedAt);
                        String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(_tmpUpdatedAt);

                        String _tmp = _cursor.getString(_cursorIndexOfGoods);
                        // getString's result is passed on unchecked, so fromJsonGoods decides what
                        // a missing goods value becomes.
                        _item.setGoods(typeConverter.fromJsonGoods(_tmp));

                        String _tmpGroupId;
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);

                        String _tmpGroupName;
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        _item.setGroupName( _tmpGroupName);

                        Long _tmpGroupOrder;
                        if (_cursor.isNull(_cursorIndexOfGroupOrder)) {
                            _tmpGroupOrder = null;
                        } else {
                            _tmpGroupOrder = _cursor.getLong(_cursorIndexOfGroupOrder);
                        }
                        _item.setGroupOrder(_tmpGroupOrder);

                        Long _tmpGroupVersion;
                        if (_cursor.isNull(_cursorIndexOfGroupVersion)) {
                            _tmpGroupVersion = null;
                        } else {
                            _tmpGroupVersion = _cursor.getLong(_cursorIndexOfGroupVersion);
                        }
                        _item.setGroupVersion(_tmpGroupVersion);

                        String _tmpGroupCreatedAt;
                        _tmpGroupCreatedAt = _cursor.getString(_cursorIndexOfGroupCreatedAt);
                        _item.setGroupCreatedAt(_tmpGroupCreatedAt);

                        String _tmpGroupFormUpdatedAt;
                        _tmpGroupFormUpdatedAt = _cursor.getString(_cursorIndexOfGroupUpdatedAt);
                        _item.setGroupUpdatedAt(_tmpGroupFormUpdatedAt);


                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a failure while mapping a row does not
                    // leave it open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query when this callable is garbage-collected, not when the
                // Single completes, so repeated subscriptions reuse the same statement until then.
                _statement.release();
            }
        });
    }
}
