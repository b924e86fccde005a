/*
 * Stores notification and tooltip timestamps and a tooltip-read flag in SharedPreferences. Each
 * value lives in its own preferences file, named the same as its key. Getters return 0 or false
 * until the matching setter has run, and setters write synchronously with commit.
 */
package unnamed

import android.content.Context

object NotificationPrefs {
    /**
     * The L suffix keeps the math in Long: 30 days is 2,592,000,000 ms, above the Int limit of
     * 2,147,483,647.
     */
    private const val MONTH_IN_MILLIS = 30L * 24 * 60 * 60 * 1000
    private const val TWO_WEEKS_IN_MILLIS = 14L * 24 * 60 * 60 * 1000
    private const val DAY_IN_MILLIS = 24L * 60 * 60 * 1000

    private const val KEY_TOOLTIP_READ_ALL = "tooltip_read_all"
    private const val KEY_TIME_DISMISS_NOTI = "time_dismiss_noti"
    private const val KEY_TIME_REMIND_OPEN_NOTI = "time_remind_open_notification"
    private const val KEY_TIME_TOOLTIP = "time_tooltip"

    fun getMonthMillis(): Long = MONTH_IN_MILLIS
    fun getTwoWeeksMillis(): Long = TWO_WEEKS_IN_MILLIS

    /**
     * Reads the same file and key as getTimeTooltip, so both always return the same value.
     */
    fun getTooltipTimestamp(context: Context): Long {
        return context.getSharedPreferences(KEY_TIME_TOOLTIP, Context.MODE_PRIVATE)
            .getLong(KEY_TIME_TOOLTIP, 0L)
    }

    /**
     * key names a preferences file, so passing one of the key constants wipes that value; apply()
     * writes in the background, unlike the commit() setters.
     */
    fun clearPrefs(context: Context, key: String) {
        val prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        prefs.edit().clear().apply()
    }

    fun isTooltipReadAll(context: Context): Boolean {
        val prefs = context.getSharedPreferences(KEY_TOOLTIP_READ_ALL, Context.MODE_PRIVATE)
        return prefs.getBoolean(KEY_TOOLTIP_READ_ALL, false)
    }

    fun markTooltipReadAll(context: Context) {
        val editor = context.getSharedPreferences(KEY_TOOLTIP_READ_ALL, Context.MODE_PRIVATE).edit()
        editor.putBoolean(KEY_TOOLTIP_READ_ALL, true)
        // commit() writes synchronously and returns success, which is ignored here.
        editor.commit()
    }

    /**
     * Declared nullable but never returns null; an unset value reads as 0.
     */
    fun getTimeDismissNoti(context: Context): Long? {
        return context.getSharedPreferences(KEY_TIME_DISMISS_NOTI, Context.MODE_PRIVATE)
            .getLong(KEY_TIME_DISMISS_NOTI, 0L)
    }

    fun setTimeDismissNoti(context: Context, value: Long) {
        val editor = context.getSharedPreferences(KEY_TIME_DISMISS_NOTI, Context.MODE_PRIVATE).edit()
        editor.putLong(KEY_TIME_DISMISS_NOTI, value)
        editor.commit()
    }

    fun getTimeRemindOpenNotification(context: Context): Long {
        return context.getSharedPreferences(KEY_TIME_REMIND_OPEN_NOTI, Context.MODE_PRIVATE)
            .getLong(KEY_TIME_REMIND_OPEN_NOTI, 0L)
    }

    fun setTimeRemindOpenNotification(context: Context, value: Long) {
        val editor = context.getSharedPreferences(KEY_TIME_REMIND_OPEN_NOTI, Context.MODE_PRIVATE).edit()
        editor.putLong(KEY_TIME_REMIND_OPEN_NOTI, value)
        editor.commit()
    }

    fun getTimeTooltip(context: Context): Long {
        return context.getSharedPreferences(KEY_TIME_TOOLTIP, Context.MODE_PRIVATE)
            .getLong(KEY_TIME_TOOLTIP, 0L)
    }

    fun setTimeTooltip(context: Context, value: Long) {
        val editor = context.getSharedPreferences(KEY_TIME_TOOLTIP, Context.MODE_PRIVATE).edit()
        editor.putLong(KEY_TIME_TOOLTIP, value)
        editor.commit()
    }
}
