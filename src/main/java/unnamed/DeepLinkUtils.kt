/*
 * Turns a full URL or a bare path into a link on one fixed base host, then appends
 * ref=home_widget. Blank input gives a fixed default page, and "sale" and "/sale" both become the
 * base plus "/sale".
 */
package unnamed

import android.net.Uri

object DeepLinkUtils {
    fun  getDeepLinkUrl(urlOrPath: String): String {
        var uri = if (urlOrPath.isBlank()) {
            Uri.parse("https://www.shop.example/tien-ich")
        } else {
            Uri.parse(urlOrPath)
        }

        if (uri.host.isNullOrBlank()) {
            uri = Uri.parse("https://www.shop.example${if (urlOrPath.startsWith("/")) "" else "/"}${urlOrPath}")
        }

        uri = uri.buildUpon()
                .appendQueryParameter("ref", "home_widget")
                .build()

        val res = uri.toString()
        println("DeepLinkUtils.getDeepLinkUrl: urlOrPath=${urlOrPath}, res=${res}")
        return res
    }
}
