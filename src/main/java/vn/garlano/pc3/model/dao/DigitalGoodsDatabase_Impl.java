/*
 * A Room database implementation with a single table, GroupsGood, at schema version 6.
 * createOpenHelper wraps a delegate that creates, drops, opens and validates that table, and hands
 * it to the SQLite helper factory from the configuration. The invalidation tracker watches only
 * GroupsGood, with no shadow tables or views. The DAO is built lazily, once, under double-checked
 * locking.
 */
package vn.garlano.pc3.model.dao;

import androidx.room.InvalidationTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.DatabaseConfiguration;
import unnamed.DatabaseHandle;
import unnamed.DatabaseUtil;
import unnamed.GroupDataSource;
import unnamed.GroupDataSourceImpl;
import unnamed.OpenHelper;
import unnamed.RoomOpenHelper;
import unnamed.TableInfo;

public final class DigitalGoodsDatabase_Impl extends DigitalGoodsDatabase {
  /**
   * volatile makes a thread that reads the field outside the lock see a fully built DAO.
   */
  public volatile GroupDataSource _digitalGoodsDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name here must match the table created below, or change notifications will not
    // fire for it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupsGood");
  }

  @Override
  public OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 6 with the version stored on disk to decide whether to create, migrate
    // or open the database.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(DatabaseHandle _db) {
        // The column set must match onValidateSchema exactly. `order` is quoted because ORDER is
        // an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupsGood` (`id` TEXT NOT NULL, `name` TEXT, `order` INTEGER, `v` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `goods` TEXT, `groupId` TEXT, `groupName` TEXT, `groupOrder` INTEGER, `groupV` INTEGER, `groupCreatedAt` TEXT, `groupUpdatedAt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the first hash passed to RoomOpenHelper, or Room
        // rejects the file as having a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e26b69ef9ca18489195932b2d4e4dc9')");
      }

      @Override
      public void dropAllTables(DatabaseHandle _db) {
        // Used for destructive migration. Registered callbacks are told only after the table is
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `GroupsGood`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(DatabaseHandle _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(DatabaseHandle _db) {
        // The handle is stored and internal state set up before any user callback runs, so
        // callbacks can already use the database.
        mDatabase = _db;
        internalInit(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(DatabaseHandle _db) {
      }

      @Override
      public void onPostMigrate(DatabaseHandle _db) {
        DatabaseUtil.postMigrate(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(DatabaseHandle _db) {
        final HashMap<String, TableInfo.Column> _columnsGroupsGood = new HashMap<String, TableInfo.Column>(13);
        // The arguments are name, affinity, not-null, primary-key position and default. Only id is
        // NOT NULL and the sole key column, at position 1, while every other column is nullable
        // with position 0.
        _columnsGroupsGood.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("v", new TableInfo.Column("v", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("goods", new TableInfo.Column("goods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("groupOrder", new TableInfo.Column("groupOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("groupV", new TableInfo.Column("groupV", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("groupCreatedAt", new TableInfo.Column("groupCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupsGood.put("groupUpdatedAt", new TableInfo.Column("groupUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsGood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupsGood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupsGood = new TableInfo("GroupsGood", _columnsGroupsGood, _foreignKeysGroupsGood, _indicesGroupsGood);
        // The live schema is read back from SQLite, and equality compares columns, foreign keys
        // and indices, so a type, nullability or key mismatch fails.
        final TableInfo _existingGroupsGood = TableInfo.read(_db, "GroupsGood");
        if (! _infoGroupsGood.equals(_existingGroupsGood)) {
          // The message shows the expected and found table side by side, and the false result
          // makes Room refuse to open the database.
          return new RoomOpenHelper.ValidationResult(false, "GroupsGood(vn.garlano.pc3.model.goods.Group).\n"
                  + " Expected:\n" + _infoGroupsGood + "\n"
                  + " Found:\n" + _existingGroupsGood);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e26b69ef9ca18489195932b2d4e4dc9", "3a2caddd86215831acfd8979e3bdb4b7");
    final OpenHelper.Configuration _sqliteConfig = OpenHelper.Configuration
        .builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The configured factory builds the helper, which is returned unopened; the database is only
    // opened on first use.
    final OpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public GroupDataSource getDigitalGoodsDao() {
    // The unlocked fast path serves every call after the first. The lock is taken only while the
    // DAO is still null.
    if (_digitalGoodsDao != null) {
      return _digitalGoodsDao;
    } else {
      synchronized(this) {
        if(_digitalGoodsDao == null) {
          _digitalGoodsDao = new GroupDataSourceImpl(this);
        }
        return _digitalGoodsDao;
      }
    }
  }
}
