// Stand-in for the Smartech message SDK's logger, which no registry serves: writes to android.util.Log.
package com.pritanor.android.logger

import android.util.Log

object SMTLogger {
    @JvmStatic fun e(tag: String, message: String?) { Log.e(tag, message ?: "") }
    @JvmStatic fun error(tag: String, message: String?) { Log.e(tag, message ?: "") }
    @JvmStatic fun warn(tag: String, message: String?) { Log.w(tag, message ?: "") }
    @JvmStatic fun info(tag: String, message: String?) { Log.i(tag, message ?: "") }
    @JvmStatic fun debug(tag: String, message: String?) { Log.d(tag, message ?: "") }
    @JvmStatic fun verbose(tag: String, message: String?) { Log.v(tag, message ?: "") }
}
