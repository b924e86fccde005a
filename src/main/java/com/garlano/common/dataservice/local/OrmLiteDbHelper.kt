/*
 * Opens the app's SQLite database through OrmLite at schema version 2. It creates the ChatHistory,
 * ChatMessage and Notification tables when the database is first made, and adds the notification
 * imgUrl column when upgrading from version 1. The Notification DAO is fetched on demand and
 * cached until close() drops the cached DAO references. The companion object keeps one lazily
 * built helper on the application context and hands it out through a Provider.
 */
package com.garlano.common.dataservice.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.garlano.chat.model.ChatHistory
import com.garlano.common.SendoApp
import com.garlano.model.ChatMessage
import com.garlano.model.Notification
import java.sql.SQLException
import unnamed.Logger4

class OrmLiteDbHelper(context: Context) : OrmLiteSqliteOpenHelper(context, "SendoOrmLiteDB.db", null, 2) {
    private var chatHistoryDao: RuntimeExceptionDao<ChatHistory, Int>? = null
    private var chatMessageDao: RuntimeExceptionDao<ChatMessage, Int>? = null
    private var notificationDao: RuntimeExceptionDao<Notification, Int>? = null

    /**
     * Creates the DAO through OrmLite on the first call and returns the same instance after that,
     * until close() resets it to null.
     */
    fun getNotificationDao(): RuntimeExceptionDao<Notification, Int>? {
        if (notificationDao == null) {
            notificationDao = getRuntimeExceptionDao(Notification::class.java)
        }
        return notificationDao
    }

    override fun close() {
        super.close()
        notificationDao = null
        chatHistoryDao = null
        chatMessageDao = null
    }

    /**
     * A failure is logged and rethrown, so the creation is rolled back and the version is not
     * recorded; it is tried again on the next open.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            Logger4.logInfo(TAG, "Create ChatHistory table")
            TableUtils.createTable(connectionSource, ChatHistory::class.java)
            Logger4.logInfo(TAG, "Create ChatMessage table")
            TableUtils.createTable(connectionSource, ChatMessage::class.java)
            TableUtils.createTable(connectionSource, Notification::class.java)
        } catch (e: SQLException) {
            Logger4.logError(TAG, e.message)
            throw RuntimeException(e)
        }
    }

    /**
     * Only an upgrade from version 1 is handled, matching the version 2 passed to the constructor.
     * A failing ALTER, such as one on a column that already exists, is logged and swallowed, so
     * the upgrade still completes.
     */
    override fun onUpgrade(database: SQLiteDatabase, connectionSource: ConnectionSource, oldVer: Int, newVer: Int) {
        if (oldVer == 1) {
            try {
                database.execSQL("alter table notification add column 'imgUrl' varchar")
            } catch (ex: Exception) {
                Logger4.logError(TAG, ex.message)
            }
        }
    }

    companion object Factory {
        private const val TAG = "OrmLiteDbHelper"

        fun create(): OrmLiteDbHelper {
            return OrmLiteDbHelper(SendoApp.appContext)
        }

        /**
         * Kotlin's lazy initializes in a synchronized way by default, so every factory.get() in
         * the process returns this same helper.
         */
        private val helper by lazy { create() }

        /** Hands out the app's one helper, made on first use. */
        val factory = javax.inject.Provider<OrmLiteDbHelper> { helper }

    }
}
