/*
 * Abstract Room database type; ContactDatabase_Impl supplies its tables and open helper.
 */
package vn.evrevex.listener;

import androidx.room.RoomDatabase;

public abstract class ContactDatabase extends RoomDatabase {
}
