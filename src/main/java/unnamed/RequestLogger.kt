package unnamed

import okhttp3.Request

/** Logs the requests the app sends (method, address and headers) while logging is on. */
object RequestLogger {
    @JvmStatic
    fun log(request: Request) {
        Logger.logInfo("~@Interceptor REQ", "${request.method} ${request.url}\n${request.headers}")
    }
}
