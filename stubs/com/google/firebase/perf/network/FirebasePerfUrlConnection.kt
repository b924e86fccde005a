// Stand-in for Firebase Performance's URL instrumentation, which no registry reached here serves: hands back the connection and stream unmeasured.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection

    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
