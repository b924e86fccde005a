package unnamed

/**
 * Names the screens send with their tracking events, and the event shape the category screen
 * sends through [EventTracker]: clientId is the event's category, sessionId its action, and map
 * the string properties that go with it.
 */
object AppEnvironment {

    open class TrackingEvent : TrackingEvents.TrackingEvent() {
        var clientId: String?
            get() = category
            set(value) { category = value }
        var sessionId: String?
            get() = action
            set(value) { action = value }
        var map: HashMap<String, String> = HashMap()
    }

    object TrackingKeys {
        @JvmStatic fun categoryPage(): String = "category_page"
        @JvmStatic fun menuClick(): String = "menu_click"
        @JvmStatic fun dropDownClick(): String = "drop_down_click"
    }

    /** Category and action names of the home widgets' click events. */
    object recommendScreen {
        @JvmStatic fun screenName(): String = "home_recommend"
    }

    object Screen {
        const val HOME_CATEGORY: String = "home_category"
        const val CARD_ACTION: String = "card_action"
        const val BRAND_VIEW_MORE_ACTION: String = "brand_view_more_action"
        const val BRAND_ITEM_ACTION: String = "brand_item_action"
    }

    object trackingScreens {
        @JvmStatic fun newsFeed(): String = "news_feed"
    }

    object ScreenNames {
        @JvmStatic fun allCategories(): String = "all_categories"
    }
}
