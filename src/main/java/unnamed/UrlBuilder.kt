package unnamed

import android.net.Uri

/**
 * Builds the SendoClick request URLs from an input's params: the OS (sda) call on the
 * recommendation host, the serve (piggy) call on the API host. Array values (sku_ids[]) repeat
 * their key once per item; null values are left out.
 */
object UrlBuilder {
    @JvmStatic
    fun buildSdaUrl(params: Map<String, Any?>, extraParams: Map<String, Any?>?): String =
        build(ApiUrlConfig.defaultBaseUrl + "sda", params, extraParams)

    @JvmStatic
    fun buildServeUrl(params: Map<String, Any?>, extraParams: Map<String, Any?>?): String =
        build(ApiUrlConfig.apiUrl + "serve", params, extraParams)

    /** The zone code a page's serve results and tracking are filed under, e.g. HOME -> "sdc_home". */
    @JvmStatic
    fun pageTypeCode(page: String?): String = "sdc_" + (page ?: "").lowercase()

    private fun build(base: String, params: Map<String, Any?>, extraParams: Map<String, Any?>?): String {
        val builder = Uri.parse(base).buildUpon()
        for ((key, value) in params + (extraParams ?: emptyMap())) {
            when (value) {
                null -> {}
                is Array<*> -> value.forEach { if (it != null) builder.appendQueryParameter(key, it.toString()) }
                is Iterable<*> -> value.forEach { if (it != null) builder.appendQueryParameter(key, it.toString()) }
                else -> builder.appendQueryParameter(key, value.toString())
            }
        }
        return builder.build().toString()
    }
}
