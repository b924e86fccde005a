/*
 * Builds absolute image URLs on a media host picked by the stored app environment. getBaseUrl
 * reads the APP_ENVIRONMENT int from preferences on every call, and normalizeImageUrl calls it to
 * prefix relative paths, so a changed preference affects later results.
 */
package unnamed

import android.text.TextUtils
import unnamed.AppConfig2.ServerEnv

object ImageUrls {
    private  var httpsUrl= "https://media.cdn.example/"
    private var httpsStagingUrl = "https://media-staging.cdn.example/"
    private var httpUrl= "http://media.cdn.example/"
    private var httpStagingUrl = "http://media-staging.cdn.example/"

    fun getBaseUrl(isHttps:Boolean):String{
        val env = SharedPrefsManager.getInstance().getInt("APP_ENVIRONMENT")
        // Only STAGING selects the staging host; TEST, PILOT, PRO and any unknown value all map to
        // the production host.
        return when(env){
            ServerEnv.TEST.env -> {
                if(isHttps) httpsUrl else httpUrl
            }
            ServerEnv.PILOT.env -> {
                if(isHttps) httpsUrl else httpUrl
            }

            ServerEnv.STAGING.env ->{
                if(isHttps) httpsStagingUrl else httpStagingUrl
            }
            ServerEnv.PRO.env ->{
                if(isHttps) httpsUrl else httpUrl
            }
            else -> {
                if(isHttps) httpsUrl else httpUrl
            }
        }
    }
    fun normalizeImageUrl(imageUrl: String?): String {
        if (TextUtils.isEmpty(imageUrl))
            return ""
        var url_ = imageUrl!!
        if (url_.startsWith("https://"))
            return url_
        if (url_.startsWith("http://"))
            return url_.replace("http://", "https://")
        if (url_.startsWith(getBaseUrl(true)))
            return url_.replace("http:/m", "http://m")
        // Strings reaching here start with neither scheme. One leading slash is dropped so the
        // join has a single slash, e.g. "/a/b.jpg" becomes the https base plus "a/b.jpg".
        if (!url_.startsWith(getBaseUrl(false)) && !url_.startsWith(getBaseUrl(true))) {
            if (url_.startsWith("/")) {
                url_ = url_.substring(1)
            }
            url_ = imageUrl.let { getBaseUrl(true) + url_ }
        }
        return url_
    }
}
