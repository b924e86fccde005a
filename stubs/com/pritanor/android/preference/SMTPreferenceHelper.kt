// Stand-in for the Smartech message SDK's preference helper, which no registry serves: a SharedPreferences file.
package com.pritanor.android.preference

import android.content.Context
import android.content.SharedPreferences

class SMTPreferenceHelper private constructor(private val preferences: SharedPreferences) {
    fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun putString(key: String, value: String?) = setString(key, value)

    /** A missing key reads as "". */
    fun getString(key: String): String = preferences.getString(key, null) ?: ""

    fun getStringOrDefault(key: String, defaultValue: String): String = preferences.getString(key, null) ?: defaultValue

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    companion object {
        @JvmStatic
        fun getAppPreferenceInstance(context: Context, name: String?): SMTPreferenceHelper =
            SMTPreferenceHelper(context.getSharedPreferences(name ?: "smt_preferences", Context.MODE_PRIVATE))

        /** The name the SDK's push-amp worker uses (for its app and its user settings alike). */
        @JvmStatic
        fun getInstance(context: Context, name: String?): SMTPreferenceHelper = getAppPreferenceInstance(context, name)
    }
}
