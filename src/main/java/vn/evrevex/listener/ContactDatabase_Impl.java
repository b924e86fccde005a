package vn.evrevex.listener;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.DatabaseConfig;
import unnamed.OpenHelperCallback;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.TableChangeTracker;
import unnamed.TableSchema;

public final class ContactDatabase_Impl extends ContactDatabase {

  @Override
  public SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
    // Schema version 1; the two hashes passed below must match the identity hash written into
    // room_master_table.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(configuration, new OpenHelperCallback.Delegate(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalContact` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone_number` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores this schema's identity hash, compared on open to detect schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a0b1c1842bcafbeb4c7d393d121fa01d\")");
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        // Only LocalContact is dropped; room_master_table is kept.
        _db.execSQL("DROP TABLE IF EXISTS `LocalContact`");
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        // The database is stored before the invalidation tracker and callbacks run, so they can
        // use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SqlDatabase _db) {
        // Expected LocalContact layout; uid is the sole primary key column (position 1) and NOT
        // NULL.
        final HashMap<String, TableSchema.Column> _columnsLocalContact = new HashMap<String, TableSchema.Column>(3);
        _columnsLocalContact.put("uid", new TableSchema.Column("uid", "INTEGER", true, 1));
        _columnsLocalContact.put("name", new TableSchema.Column("name", "TEXT", false, 0));
        _columnsLocalContact.put("phone_number", new TableSchema.Column("phone_number", "TEXT", false, 0));
        final HashSet<TableSchema.ForeignKey> _foreignKeysLocalContact = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesLocalContact = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoLocalContact = new TableSchema("LocalContact", _columnsLocalContact, _foreignKeysLocalContact, _indicesLocalContact);
        final TableSchema _existingLocalContact = TableSchema.read(_db, "LocalContact");
        // Any mismatch in columns, keys or indices against the on-disk table aborts opening.
        if (! _infoLocalContact.equals(_existingLocalContact)) {
          throw new IllegalStateException("Migration didn't properly handle LocalContact(vn.evrevex.model.localcontact.LocalContact).\n"
                  + " Expected:\n" + _infoLocalContact + "\n"
                  + " Found:\n" + _existingLocalContact);
        }
      }
    }, "a0b1c1842bcafbeb4c7d393d121fa01d", "c748971313a69521634e6ddb2e427b44");
    final SqlOpenHelper.Config _sqliteConfig = SqlOpenHelper.Config.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SqlOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TableChangeTracker createInvalidationTracker() {
    // Only LocalContact is tracked for change notifications.
    return new TableChangeTracker(this, "LocalContact");
  }
}
