package unnamed

/** Default parts of the network inspector. */
object Defaults {
    @JvmStatic
    fun logger(): (String) -> Unit = { message -> Logger.logInfo("CacheInterceptor", message) }
}
