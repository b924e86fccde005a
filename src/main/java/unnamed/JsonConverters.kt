/*
 * Builds one Retrofit converter factory that reads and writes JSON bodies. For each body type, the
 * factory uses LoganSquare when LoganSquare supports the class or the list element class, and
 * otherwise hands the call to Gson's factory. Because the fallback is called inside this factory,
 * a Retrofit built with create() alone still has a converter for every type Gson can handle.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * JSON bodies of the app's services. Models with a LoganSquare mapper are read and written through
 * it; all other types go through Gson.
 */
object JsonConverters {
    @JvmStatic
    fun create(): Converter.Factory = LoganSquareConverterFactory(GsonConverterFactory.create())

    private class LoganSquareConverterFactory(private val fallback: Converter.Factory) : Converter.Factory() {

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            // A list of models (List<X>, Kotlin's List<out X> too) is LoganSquare's as well.
            val item = ((type as? ParameterizedType)?.takeIf { it.rawType == List::class.java }?.actualTypeArguments?.get(0)
                .let { if (it is WildcardType) it.upperBounds[0] else it }) as? Class<*>
            // Worked cases: List<out Foo> is a ParameterizedType with raw type List and a wildcard
            // argument whose upper bound is Foo, so item is Foo. Map<String, Foo> has a raw type
            // other than List, and List<List<Foo>> has an argument that is not a Class, so item is
            // null in both cases. body.use closes the body even when parsing throws.
            if (item != null && LoganSquare.supports(item)) {
                return Converter<ResponseBody, Any> { body -> body.use { LoganSquare.parseList(it.byteStream(), item) } }
            }
            // A generic type other than a List of supported models is not a Class, so it goes to
            // Gson.
            val cls = type as? Class<*> ?: return fallback.responseBodyConverter(type, annotations, retrofit)
            if (!LoganSquare.supports(cls)) return fallback.responseBodyConverter(type, annotations, retrofit)
            return Converter<ResponseBody, Any> { body -> body.use { LoganSquare.parse(it.byteStream(), cls) } }
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit): Converter<*, RequestBody>? {
            // Only a plain class can be a LoganSquare request body. A List argument is not a
            // Class, so it is written by Gson.
            val cls = type as? Class<*>
            if (cls == null || !LoganSquare.supports(cls)) {
                return fallback.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            }
            // The model is serialized to a string and sent with a UTF-8 JSON media type.
            return Converter<Any, RequestBody> { value ->
                LoganSquare.serialize(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
            }
        }
    }
}
