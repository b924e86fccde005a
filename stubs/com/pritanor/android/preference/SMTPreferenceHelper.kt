// Stand-in for the Smartech message SDK's preference helper, which no registry serves: a SharedPreferences file.
package com.pritanor.android.preference

import android.content.Context
import android.content.SharedPreferences

class SMTPreferenceHelper private constructor(private val preferences: SharedPreferences) {
    fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getAppPreferenceInstance(context: Context, name: String?): SMTPreferenceHelper =
            SMTPreferenceHelper(context.getSharedPreferences(name ?: "smt_preferences", Context.MODE_PRIVATE))
    }
}
