package unnamed

class NavigationItem2 {

    @u68("tag")
    val tag = ""

    @u68("title")
    val title = ""

    @u68("deeplink")
    val deeplink = ""

    @u68("icon")
    val icon = ""

    /**
     * Unlike the string fields, unseenCount is nullable, so a missing or null value can come
     * through.
     */
    @u68("unseen_count")
    val unseenCount: Int? = 0
}
