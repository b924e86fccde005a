/*
 * Gson model for three tab titles; toString labels itself FinalRankTitle rather than using this
 * class's name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RankTitleTabs2(
    @SerializedName("tab1")
    val tab1: String? = "",
    @SerializedName("tab2")
    val tab2: String? = "",
    @SerializedName("tab3")
    val tab3: String? = ""
) {
    override fun toString(): String {
        return "FinalRankTitle(tab1=$tab1, tab2=$tab2, tab3=$tab3)"
    }
}
