// Stand-in for the Smartech message SDK's notification database, which no registry serves: the pushes
// it has received (so none is handled twice) and the schedules it has set alarms for, in SQLite.
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.pritanor.android.notification.SMTNotificationConstants as Keys
import com.pritanor.android.notification.models.SMTNotificationData
import java.lang.ref.WeakReference

class NotificationDbHelper private constructor(private val context: Context) :
    SQLiteOpenHelper(context, "smt_notifications.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // The row id is the alarm id of a scheduled push.
        db.execSQL(
            "CREATE TABLE notifications (_id INTEGER PRIMARY KEY AUTOINCREMENT, notification_id INTEGER, " +
                "trid TEXT, payload TEXT, source_type INTEGER, schedule_id TEXT, scheduled_date TEXT, " +
                "schedule_reference TEXT, status TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun isNotificationStored(notificationId: Int, sourceType: Int): Boolean =
        readableDatabase.query(
            "notifications", arrayOf("_id"), "notification_id = ? AND source_type = ?",
            arrayOf(notificationId.toString(), sourceType.toString()), null, null, null
        ).use { it.moveToFirst() }

    fun insertNotification(notificationId: Int, payload: String, sourceType: Int) {
        writableDatabase.insert("notifications", null, values(notificationId, payload, sourceType, null, Keys.NOTIF_IS_RENDERED))
    }

    /** Stores a push to show later; its row id is the alarm id. */
    fun insertScheduledNotification(notificationId: Int, payload: String, sourceType: Int, data: SMTNotificationData): Int =
        writableDatabase.insert("notifications", null, values(notificationId, payload, sourceType, data, Keys.NOTIF_IS_SCHEDULED)).toInt()

    /** The stored pushes of the schedules given as comma-separated ids ([CommonUtils.joinIds]). */
    fun getNotificationsBySchedule(scheduleIds: String): List<SMTScheduleNotification>? {
        val ids = scheduleIds.split(",").filter { it.isNotEmpty() }
        if (ids.isEmpty()) return null
        return read("schedule_id IN (${ids.joinToString(",") { "?" }})", ids.toTypedArray())
    }

    /** The alarm id of the push's latest schedule, 0 when it has none. */
    fun getAlarmId(trid: String?): Int =
        readableDatabase.query(
            "notifications", arrayOf("_id"), "trid = ? AND scheduled_date IS NOT NULL",
            arrayOf(trid ?: ""), null, null, "_id DESC", "1"
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** The push's schedules: those of [scheduleId], or its schedules without one when it is null. */
    fun getScheduledNotifications(trid: String?, scheduleId: String?): List<SMTScheduleNotification>? =
        if (scheduleId == null) read("trid = ? AND schedule_id IS NULL AND scheduled_date IS NOT NULL", arrayOf(trid ?: ""))
        else read("trid = ? AND schedule_id = ?", arrayOf(trid ?: "", scheduleId))

    /** Marks the push's schedule as replaced (cancelled). */
    fun updateScheduleStatus(trid: String?, scheduleId: String) {
        writableDatabase.update(
            "notifications", ContentValues().apply { put("status", Keys.NOTIF_IS_CANCELLED) },
            "trid = ? AND schedule_id = ?", arrayOf(trid ?: "", scheduleId)
        )
    }

    private fun values(notificationId: Int, payload: String, sourceType: Int, data: SMTNotificationData?, status: String) =
        ContentValues().apply {
            put("notification_id", notificationId)
            put("trid", data?.mTrid ?: PushNotificationHelper().parseNotification(payload, sourceType)?.mTrid)
            put("payload", payload)
            put("source_type", sourceType)
            put("schedule_id", data?.scheduleId)
            put("scheduled_date", data?.notificationTime)
            put("schedule_reference", data?.scheduleReference)
            put("status", status)
        }

    private fun read(selection: String, args: Array<String>): List<SMTScheduleNotification> =
        readableDatabase.query(
            "notifications", arrayOf("_id", "trid", "payload", "source_type", "schedule_id", "scheduled_date"),
            selection, args, null, null, "_id"
        ).use { cursor -> generateSequence { if (cursor.moveToNext()) record(cursor) else null }.toList() }

    private fun record(c: Cursor): SMTScheduleNotification {
        val payload = c.getString(2)
        val sourceType = c.getInt(3)
        return SMTScheduleNotification(
            notificationId = c.getString(1) ?: "", scheduledDate = c.getString(5), scheduleId = c.getString(4),
            alarmId = c.getInt(0), sourceType = sourceType, payload = payload,
            data = payload?.let { PushNotificationHelper().parseNotification(it, sourceType) } ?: SMTNotificationData()
        )
    }

    companion object {
        @Volatile
        private var instance: NotificationDbHelper? = null

        /** One helper for the application (a new one when the application is another). */
        @JvmStatic
        fun getInstance(context: WeakReference<Context>): NotificationDbHelper {
            val app = context.get()!!.applicationContext
            return instance?.takeIf { it.context === app } ?: synchronized(this) {
                instance?.takeIf { it.context === app } ?: NotificationDbHelper(app).also { instance = it }
            }
        }
    }
}
