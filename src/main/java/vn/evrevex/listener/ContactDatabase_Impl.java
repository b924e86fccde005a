/*
 * Provides the concrete Room setup for ContactDatabase, with one table, LocalContact, at schema
 * version 1. The table has an autoincrementing uid key and nullable name and phone_number text
 * columns. createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper built by
 * the configured factory. The delegate creates or drops the table, checks its shape, and on open
 * passes the database to the invalidation tracker and any registered callbacks. clearAllTables
 * empties the table inside a transaction.
 */
package vn.evrevex.listener;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ContactDatabase_Impl extends ContactDatabase {

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1. Of the two hash strings passed after the delegate,
    // the first is the same value that createAllTables writes into room_master_table, which lets
    // RoomOpenHelper compare the stored identity with the expected one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalContact` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone_number` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps exactly one identity row, even if this
        // statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a0b1c1842bcafbeb4c7d393d121fa01d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LocalContact`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the RoomDatabase and sets up change tracking before the user
        // callbacks run, so those callbacks see an initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected LocalContact shape: uid is the NOT NULL primary key at position 1,
        // the two text columns are nullable and outside the key, and no foreign keys or indices
        // are expected.
        final HashMap<String, TableInfo.Column> _columnsLocalContact = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalContact.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsLocalContact.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLocalContact.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalContact = new TableInfo("LocalContact", _columnsLocalContact, _foreignKeysLocalContact, _indicesLocalContact);
        final TableInfo _existingLocalContact = TableInfo.read(_db, "LocalContact");
        // Any difference from the table read from disk, such as a missing column or a changed
        // type, stops the open with an IllegalStateException that shows both shapes.
        if (! _infoLocalContact.equals(_existingLocalContact)) {
          throw new IllegalStateException("Migration didn't properly handle LocalContact(vn.evrevex.model.localcontact.LocalContact).\n"
                  + " Expected:\n" + _infoLocalContact + "\n"
                  + " Found:\n" + _existingLocalContact);
        }
      }
    }, "a0b1c1842bcafbeb4c7d393d121fa01d", "c748971313a69521634e6ddb2e427b44");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only the LocalContact table is observed for changes.
    return new InvalidationTracker(this, "LocalContact");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. The DELETE runs inside a Room transaction, so if it
    // fails before setTransactionSuccessful, the endTransaction in finally leaves the rows in
    // place.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalContact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
