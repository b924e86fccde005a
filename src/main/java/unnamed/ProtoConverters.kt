package unnamed

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Binary bodies: a service method declared to return ByteArray receives the raw bytes; every other
 * type is left to the next converter.
 */
object ProtoConverters {
    @JvmStatic
    fun create(): Converter.Factory = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
            if (type == ByteArray::class.java) Converter<ResponseBody, ByteArray> { it.use { body -> body.bytes() } } else null
    }
}
