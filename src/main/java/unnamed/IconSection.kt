/*
 * Gson model of a section that holds a list of icon styles and one text banner.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IconSection {
    @SerializedName("icons")
    val icons: List<BannerStyle> = ArrayList()

    @SerializedName("text")
    val text: ContentBanner = ContentBanner()

}
