package unnamed

import retrofit2.Converter

/** The JSON converter of the clients ApiClientFactory builds: the app's own (LoganSquare, then Gson). */
object ConverterFactoryProvider {
    @JvmStatic
    fun create(): Converter.Factory = JsonConverters.create()
}
