/*
 * Holds a shop's name, city and badge icons, read by Gson from capitalized keys. The setters are
 * private, so outside deserialization the class itself must assign them.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ShopInfo2 {
    @SerializedName("Name")
    var name = ""
        private set
    @SerializedName("City_name")
    var cityName = ""
        private set
    @SerializedName("Badge_icons")
    var badgeIcons: List<ImageSources> = ArrayList()
        private set

}
