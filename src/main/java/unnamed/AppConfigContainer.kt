/*
 * Gson model wrapping the icon section read from the "app" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AppConfigContainer {

    @SerializedName("app")
    var app: IconSection = IconSection()

}
