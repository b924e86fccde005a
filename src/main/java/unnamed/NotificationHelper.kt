/*
 * Supplies helpers for the notification screens: tinting icons, formatting dates, converting dp to
 * pixels and building inbox API URLs. getEnvironment maps the APP_ENVIRONMENT int stored in
 * SharedPrefsManager to "staging" when it equals the staging env value, and to "production" for
 * any other value. Each URL builder calls getEnvironment, picks the host for that environment and
 * appends its own endpoint path and query.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date

object NotificationHelper {
    fun getTintedDrawable(context: Context, icon: Int, newColor: Int): Drawable {
        // mutate gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource. The !! throws if getDrawable returns null.
        val drawable1 = ContextCompat.getDrawable(context, icon)!!.mutate()
        // SRC_IN keeps the icon's shape and alpha and replaces its colors, so a grey icon comes
        // out solid newColor.
        drawable1.colorFilter = PorterDuffColorFilter(
            newColor,
            PorterDuff.Mode.SRC_IN
        )
        return drawable1
    }

    fun formatDate(time: Long?): String {
        // The d/M pattern has no zero padding, so the fifth day of the third month prints as 5/3
        // followed by the four-digit year, in the default time zone.
        val sdf = SimpleDateFormat("d/M/yyyy")

        // A null time makes the !! throw a NullPointerException.
        return sdf.format(Date(time!!))
    }

    fun getEnvironment(): String {
        val environment = SharedPrefsManager.instance.getInt("APP_ENVIRONMENT")
        return if (environment == AppConfig2.ServerEnv.STAGING.env) {
            "staging"
        } else if (environment == AppConfig2.ServerEnv.PRO.env) {
            "production"
        } else {
            "production"
        }
    }

    fun buildMessagesUrl(type: String, page: String, size: String): String {
        val env = getEnvironment()
        // An empty type drops the tag parameter. For example, type "promo", page "2" and size "20"
        // give /v2/messages?tag=promo&limit=20&page=2&return_suggestion_products=1.
        val messages_endpoint = if (type != "") {
            "/v2/messages" + "?tag=" + type + "&limit=" + size + "&page=" + page + "&return_suggestion_products=1"
        } else {
            "/v2/messages" + "?limit=" + size + "&page=" + page + "&return_suggestion_products=1"
        }
        return if (env == "staging") {
            "https://notification-stg.example/api" + messages_endpoint
        } else if (env == "production") {
            "https://notification-inbox.example/api" + messages_endpoint
        } else {
            ""
        }
    }

    fun buildSuggestionUrl(page: String, limit: String): String {
        val env = getEnvironment()
        val messages_suggestion_endpoint =
            "/v2/suggestion-products" + "?page=" + page + "&limit=" + limit
        // Both branches use the inbox host for suggestions, unlike the message and tab builders,
        // which use a separate host for staging.
        return if (env == "staging") {
            "https://notification-inbox.example/api" + messages_suggestion_endpoint
        } else if (env == "production") {
            "https://notification-inbox.example/api" + messages_suggestion_endpoint
        } else {
            ""
        }
    }

    fun buildMessageDetailUrl(listMessageID: List<String>, tag: String): String {
        val env = getEnvironment()
        val messages_detail_endpoint: String
        // When ids are given, they are joined by commas after a single message_id key and the tag
        // is not used, so ["a", "b"] gives /v2/messages?message_id=a,b. An empty list sends only
        // the tag.
        if (listMessageID.size > 0) {
            var i = 0
            var message_id = ""
            while (i < listMessageID.size) {
                message_id = if (i == 0) {
                    message_id + "?message_id=" + listMessageID[i]
                } else {
                    message_id + "," + listMessageID[i]
                }
                i++
            }
            messages_detail_endpoint = "/v2/messages" + message_id
        } else {
            messages_detail_endpoint = "/v2/messages" + "?tag=" + tag
        }
        return when (env) {
            "staging" -> {
                "https://notification-stg.example/api" + messages_detail_endpoint
            }
            "production" -> {
                "https://notification-inbox.example/api" + messages_detail_endpoint
            }
            else -> {
                ""
            }
        }
    }

    fun buildTabsUrl(): String {
        val env = getEnvironment()
        val tabs_endpoint: String = "/v2/tabs"
        return when (env) {
            "staging" -> {
                "https://notification-stg.example/api" + tabs_endpoint
            }
            "production" -> {
                "https://notification-inbox.example/api" + tabs_endpoint
            }
            else -> {
                ""
            }
        }
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on device density
     */
    fun dpToPx(dp: Float, context: Context): Int {
        // applyDimension multiplies dp by the display density, and toInt truncates the result: at
        // density 2.75, 10dp gives 27.5 and returns 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }
}
