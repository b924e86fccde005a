// Stand-in for Firebase Performance's FirebasePerfOkHttpClient, which no registry reached here serves: runs the call without timing it.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
