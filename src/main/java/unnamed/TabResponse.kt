package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The notification centre's tabs (RemoteNotifyService.getTab): data.items, one entry a tab, each
 * with its title, tag, unseen count, icon and deep link.
 */
class TabResponse {
    @SerializedName("data")
    var data: TabData? = null

    class TabData {
        @SerializedName("items")
        var items: List<Tab>? = null
    }

    class Tab {
        @SerializedName("title")
        var title: String? = null
        @SerializedName("tag")
        var tag: String? = null
        @SerializedName("unseen_count")
        var unseenCount: Int? = null
        @SerializedName("icon")
        var icon: String? = null
        @SerializedName("deeplink")
        var deeplink: String? = null
    }
}
