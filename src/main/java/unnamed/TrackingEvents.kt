/*
 * Defines a base class whose tracking hooks all do nothing by default, plus the event holders and
 * name constants that feed them. A screen view fans out from trackScreen(String) into the name
 * hook and then the view hook, while the ScreenProperties overload reaches only the name hook.
 * Events are built as mutable TrackingEvent objects whose alias properties write through to a few
 * backing fields, then handed to trackEvent or trackCustomEvent. Most nested objects hold only
 * fixed strings or Label wrappers, which Java reads as static members through @JvmField and
 * @JvmStatic.
 */
package unnamed

import android.content.Context
import com.garlano.core.models.ProductDetailTracking

/**
 * Base of the app's tracking tools (TrackingUtils hands every event and screen to each tool; a
 * tool overrides the hooks it serves), with the event types and the tracking names the screens
 * use.
 */
abstract class TrackingEvents {

    /** A screen's view, handed to each hook a tool may serve it by: its name (Google Analytics) and its view (the tracking server, Firebase). */
    open fun trackScreen(screenName: String) {
        // The name hook runs before the view hook for the same screenName, which matters only to a
        // subclass whose two hooks share state. A subclass that overrides this method replaces
        // both calls unless it calls super.
        trackScreenName(screenName)
        trackScreenView(screenName)
    }

    /**
     * Empty by default. Both trackScreen overloads reach it, so it is the one hook that sees every
     * screen with a non-null name, whichever overload the caller used.
     */
    open fun trackScreenName(screenName: String) {
    }

    /**
     * Empty by default and reached only from trackScreen(String), so a ScreenProperties screen
     * never arrives here through the base code.
     */
    open fun trackScreenView(screenName: String) {
    }

    open fun trackScreen(screenProperties: ScreenProperties) {
        // Only the name hook is called, and only for a non-null screenName. A null name drops the
        // screen silently, and the context is never passed on. Example: ScreenProperties with
        // screenName "cart_screen" reaches trackScreenName("cart_screen") but not trackScreenView.
        screenProperties.screenName?.let { trackScreenName(it) }
    }

    /**
     * This and the hooks below are empty defaults, so a tool that does not override one ignores
     * that kind of event without error.
     */
    open fun trackEvent(eventProperties: TrackingEvent) {
    }

    /**
     * Takes the same TrackingEvent type as trackEvent. The base class does not route between the
     * two, so which one a tool sees depends only on which the caller invoked.
     */
    open fun trackCustomEvent(eventProperties: TrackingEvent) {
    }

    /**
     * trackOrder and trackPurchase both take an Order and are independent hooks, and neither calls
     * the other.
     */
    open fun trackOrder(order: Order) {
    }

    open fun trackPurchase(order: Order) {
    }

    open fun trackProductDetail(productDetail: ProductDetailTracking) {
    }

    /**
     * Unlike the other product hooks, this one accepts null, so an override must handle a missing
     * productDetail.
     */
    open fun trackAddToCart(productDetail: ProductDetailTracking?) {
    }

    /**
     * trackAddToCart2 and trackProductAddToCart take a non-null product and are separate from
     * trackAddToCart; the base class links none of the three.
     */
    open fun trackAddToCart2(productDetail: ProductDetailTracking) {
    }

    open fun trackProductAddToCart(productDetail: ProductDetailTracking) {
    }

    open fun trackAppOpen() {
    }

    /**
     * Lifecycle hooks with no default behaviour. No method in this class calls them, so their
     * timing is set entirely by the caller.
     */
    open fun onPause() {
    }

    open fun onResume() {
    }

    /**
     * flushScreen, flush and reset are independent empty hooks: flush does not call flushScreen,
     * and reset does not flush first.
     */
    open fun flushScreen() {
    }

    open fun flush() {
    }

    open fun reset() {
    }

    /** One tracked event: its names and the properties sent with it (eventName, eventCategory, eventAction, eventLabel and properties are other names of name, category, action, label and params, which the tools read). */
    open class TrackingEvent {
        /**
         * Every field starts null or as a fresh empty map, so a tool reading an event must treat
         * each value as optional.
         */
        var id: String? = null
        var name: String? = null
        /**
         * Alias with no storage of its own: reading or writing eventName reads or writes name, so
         * setting both keeps only the last value written.
         */
        var eventName: String? get() = name; set(value) { name = value }
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var key: String? = null
        var message: String? = null
        var eventType: String? = null
        /**
         * eventCategory, eventAction and eventLabel write through in the same way, to category,
         * action and label, and none has a backing field.
         */
        var eventCategory: String? get() = category; set(value) { category = value }
        var eventAction: String? get() = action; set(value) { action = value }
        var eventLabel: String? get() = label; set(value) { label = value }
        var eventValue: String? = null
        var eventUrl: String? = null
        var eventResult: String? = null
        var content_name: String? = null
        var viewType: String? = null
        var tabName: String? = null
        var status: String? = null
        var source: String? = null
        var screenName: String? = null
        /**
         * properties, params and eventParams all refer to one map. Assigning any of them replaces
         * the map the other two return, and putting into one is visible through all. Example:
         * event.properties["x"] = 1 makes event.params["x"] return 1.
         */
        var properties: HashMap<String, Any?> get() = params; set(value) { params = value }
        /**
         * Each event instance starts with its own empty map, so entries put into one event do not
         * appear in another.
         */
        var params: HashMap<String, Any?> = HashMap()
        var eventParams: HashMap<String, Any?> get() = params; set(value) { params = value }
        /**
         * value and customAttributes are separate maps, not tied to params, so entries put there
         * are not seen through params, properties or eventParams.
         */
        var value: HashMap<String, Any?> = HashMap()
        var customAttributes: HashMap<String, Any?> = HashMap()
    }

    /**
     * Event, ClickEvent, TrackingEventBuilder and TrackingParams add no members, so every hook
     * that takes a TrackingEvent accepts them unchanged.
     */
    open class Event : TrackingEvent()

    open class ClickEvent : TrackingEvent()

    open class TrackingEventBuilder : TrackingEvent()

    open class TrackingParams : TrackingEvent()

    /** A screen view: the screen's name and the context it was shown in. */
    open class ScreenProperties {
        /**
         * Both fields start null, and a null screenName means trackScreen(ScreenProperties)
         * reaches no hook.
         */
        var screenName: String? = null
        var context: Context? = null

        /**
         * Same effect as assigning screenName directly, null included.
         */
        fun setScreen(screen: String?) {
            screenName = screen
        }
    }

    /** Tracking names that the screens send. */
    /** The product page's event names (ProductDeliveryHolder's more-info tap). */
    object TrackingEventNames {
        const val PRODUCT_DETAIL = "product_detail"
        const val VIEW_MORE_INFO = "view_more_info"
    }

    object Accessor {
        @JvmStatic fun slideShowScreenName(): String = "slide_show_screen_name"
    }

    object Actions {
        @JvmStatic fun getAddToCart(): String = "add_to_cart"
        /**
         * Many objects below return the same "category" string, so a value alone cannot tell which
         * object supplied it.
         */
        @JvmStatic fun getCategory(): String = "category"
        @JvmStatic fun getEdit(): String = "edit"
        @JvmStatic fun getProductImage(): String = "product_image"
    }

    object AnalyticsCategory {
        @JvmField val name: String = "analytics"
        @JvmField val CATEGORY: String = "category"
        @JvmField val CHAT_CATEGORY: String = "chat_category"
        @JvmField val CHAT_ITEM_CLICK: String = "chat_item_click"
    }

    object AnalyticsEventTypes {
        @JvmField val category: String = "category"
        @JvmField val eventName: String = "event_name"
        @JvmStatic fun getEventAction(): String = "event_action"
        @JvmStatic fun getEventType(): String = "event_type"
        @JvmStatic fun searchCategory(): String = "search"
        @JvmStatic fun suggestClickAction(): String = "suggest_click"
        @JvmStatic fun categorySuggestLabel(): String = "category_suggest"
        @JvmStatic fun keywordSuggestLabel(): String = "keyword_suggest"
        @JvmStatic fun shopSuggestLabel(): String = "shop_suggest"
        @JvmStatic fun shopClickName(): String = "search_shop_click"
    }

    object AppConfigHolder {
        /**
         * instance and config both return this same object, so AppConfigHolder.instance.X and
         * AppConfigHolder.X read the same values. From Java both are static getters.
         */
        @JvmStatic val instance: AppConfigHolder get() = this
        @JvmStatic val config: AppConfigHolder get() = this
        @JvmField val BRAND_TOOLTIP: String = "brand_tooltip"
        @JvmField val screenCode: String = "screen_code"
        @JvmField val screenName: String = "screen_name"
        @JvmField val shippingFeeScreen: String = "shipping_fee_screen"
        @JvmField val titleBaseShop: String = "title_base_shop"
        @JvmStatic fun brandTitle(): String = "brand_title"
        @JvmStatic fun cartScreen(): String = "cart_screen"
        @JvmStatic fun cancelOrderScreen(): String = "cancel_order_screen"
        @JvmStatic fun checkoutFailPage(): String = "checkout_fail_page"
        @JvmStatic fun checkoutPage(): String = "checkout_page"
        @JvmStatic fun checkoutSuccessPage(): String = "checkout_success_page"
        @JvmStatic fun eventTitle(): String = "event_title"
        @JvmStatic fun getCategory(): String = "category"
        @JvmStatic fun getLogoutAction(): String = "logout_action"
        @JvmStatic fun getRatingScreen(): String = "rating_screen"
        @JvmStatic fun getSenmallTitle(): String = "senmall_title"
        @JvmStatic fun orderUtilityTitle(): String = "order_utility_title"
        /**
         * Returns the same string as the screenName field above. The property and the function may
         * share a name because one is a field and the other a method.
         */
        @JvmStatic fun screenName(): String = "screen_name"
        @JvmStatic fun shippingAddressListScreen(): String = "shipping_address_list_screen"
        @JvmStatic fun trendingTitle(): String = "trending_title"
        @JvmStatic fun userEditScreen(): String = "user_edit_screen"
        @JvmStatic fun voiceSearchScreen(): String = "voice_search_screen"

        /**
         * Nested object reached as AppConfigHolder.Titles; its strings are not available through
         * the outer object's members.
         */
        object Titles {
            @JvmStatic fun bestSale(): String = "best_sale_screen"
            @JvmStatic fun promotion(): String = "promotion_screen"
        }
    }

    object BrandList {
        @JvmStatic fun getBrandItemClickAction(): String = "brand_item_click_action"
        @JvmStatic fun getEventCategory(): String = "event_category"
    }

    object CartEvents {
        @JvmField val action: String = "action"
        @JvmField val category: String = "category"
    }

    object Chat {
        /**
         * A Label, not a String: getAction() gives "chat_voucher_action", while getCategory() and
         * eventName() give "chat_voucher".
         */
        @JvmField val voucherAction = Label("chat_voucher")
        /**
         * CATEGORY and category hold the same "category" value in this object.
         */
        @JvmField val CATEGORY: String = "category"
        @JvmField val category: String = "category"
        @JvmStatic fun openChatAction(): String = "open_chat_action"
        @JvmStatic fun sendProductAction(): String = "send_product_action"
    }

    object ChatEvents {
        @JvmField val action: String = "action"
        @JvmField val category: String = "category"
        /**
         * Unlike in Chat, the two fields differ here: CATEGORY is "chat" and category is
         * "category", so a slip in letter case picks the other value.
         */
        @JvmField val CATEGORY: String = "chat"
        @JvmField val START_CHAT: String = "start_chat"
    }

    object CheckoutEvents {
        @JvmStatic fun category(): String = "category"
        @JvmStatic fun checkoutFail(): String = "checkout_fail"
        @JvmStatic fun trackingRevenueFail(): String = "tracking_revenue_fail"
    }

    object DeleteAddress {
        @JvmStatic fun eventName(): String = "event_name"
        @JvmStatic fun multipleLabel(): String = "multiple_label"
        @JvmStatic fun singleLabel(): String = "single_label"
    }

    object EventKeys {
        /**
         * EVENT_ACTION and eventAction hold the same "event_action" string, while eventCategory
         * ("event_category") and category() ("category") differ.
         */
        @JvmField val EVENT_ACTION: String = "event_action"
        @JvmField val FOOD_ACTION: String = "food_action"
        @JvmField val HOME_CATEGORY: String = "home_category"
        @JvmField val UTILITY_ACTION: String = "utility_action"
        @JvmField val actionKey: String = "action_key"
        @JvmField val appStart: String = "app_start"
        @JvmField val bestSellerAction: String = "best_seller_action"
        @JvmField val clickCategory: String = "click_category"
        @JvmField val clickName: String = "click_name"
        @JvmField val eventAction: String = "event_action"
        @JvmField val eventCategory: String = "event_category"
        @JvmField val eventName: String = "event_name"
        @JvmField val firstOpen: String = "first_open"
        @JvmField val homeBannerCategory: String = "home_banner_category"
        @JvmField val indexKey: String = "index_key"
        @JvmField val labelKey: String = "label_key"
        @JvmField val positionKey: String = "position_key"
        @JvmField val sitemapAction: String = "sitemap_action"
        @JvmField val trendingAction: String = "trending_action"
        @JvmStatic fun action(): String = "action"
        @JvmStatic fun category(): String = "category"
        @JvmStatic fun sslErrorEvent(): String = "ssl_error_event"
        @JvmStatic fun webViewScreen(): String = "web_view_screen"
    }

    object EventKeys2 {
        @JvmStatic val instance: EventKeys2 get() = this
        @JvmField val clickWidgetOrderAction: String = "click_widget_order_action"
        @JvmField val closeWidgetOrderAction: String = "close_widget_order_action"
        @JvmField val eventName: String = "event_name"
        @JvmField val eventValue: String = "event_value"
        @JvmField val widgetOrderCategory: String = "widget_order_category"
        @JvmStatic fun productClickKey(): String = "product_click_key"
        @JvmStatic fun productClickValue(): String = "product_click_value"
    }

    object EventNames {
        @JvmField val signUpByPhoneSuccessId: String = "sign_up_by_phone_success_id"
        @JvmField val signUpByPhoneSuccessName: String = "sign_up_by_phone_success_name"
        @JvmStatic fun changeQuantity(): String = "change_quantity"
        @JvmStatic fun clickProduct(): String = "click_product"
        @JvmStatic fun editAttribute(): String = "edit_attribute"
        @JvmStatic fun eventType(): String = "event_type"
        @JvmStatic fun removeProduct(): String = "remove_product"
    }

    object FavouriteTabs {
        @JvmField val productTab: String = "product_tab"
        @JvmField val screen: String = "screen"
        @JvmField val shopTab: String = "shop_tab"
    }


    object InstalledApps {
        @JvmStatic fun dataKey(): String = "data"
        @JvmStatic fun eventName(): String = "installed_apps"
        @JvmStatic fun typeKey(): String = "type"
        @JvmStatic fun userIdKey(): String = "user_id"
    }

    object OrderDetail {
        @JvmStatic fun cancelSuccessAction(): String = "cancel_success_action"
        @JvmStatic fun category(): String = "category"
        @JvmStatic fun chatAction(): String = "chat_action"
        @JvmStatic fun claimAction(): String = "claim_action"
    }

    object OrderDetailEvents {
        @JvmStatic fun getCategory(): String = "category"
        @JvmStatic fun getRatingWithImages(): String = "rating_with_images"
        @JvmStatic fun getRatingWithoutImages(): String = "rating_without_images"
        @JvmStatic fun getSubmitRating(): String = "submit_rating"
        // The order list's tab picked by the user, first to sixth.
        @JvmField val tabSelected: String = "order_tab_selected"
        @JvmField val firstTab: String = "tab_1"
        @JvmField val secondTab: String = "tab_2"
        @JvmField val thirdTab: String = "tab_3"
        @JvmField val fourthTab: String = "tab_4"
        @JvmField val fifthTab: String = "tab_5"
        @JvmField val sixthTab: String = "tab_6"
    }

    object OrderEvents {
        @JvmStatic fun category(): String = "category"
        @JvmStatic fun checkoutSuccessTime(): String = "checkout_success_time"
    }

    object Promo {
        @JvmStatic fun category(): String = "promotion"
        @JvmStatic fun eventName(): String = "promotion_open"
    }

    // A link the router could not open (DeepLinkRouter falls back to home).
    object DeepLinkFailure {
        /**
         * Uses the same "deeplink" category as TrackingConfig, so only the action separates these
         * events from the ones TrackingConfig names.
         */
        @JvmField val category: String = "deeplink"
        @JvmField val action: String = "deeplink_failure"
    }

    // Screen of the offers web page.
    object Offers {
        @JvmField val pageView: String = "offers_page"
    }

    // Links the router opens in a web page, a Flutter page or a native screen.
    object TrackingConfig {
        @JvmField val category: String = "deeplink"
        @JvmField val actionEventWeb: String = "open_event_web"
        @JvmField val actionDigital: String = "open_digital_utility"
        @JvmField val actionEvent: String = "open_event"
        @JvmField val actionFlashSale: String = "open_flash_sale"
        @JvmField val actionLending: String = "open_lending"
    }

    object Screen {
        @JvmField val input_otp_pop_up: String = "input_otp_pop_up"
        @JvmField val screenTitle: String = "screen_title"
        @JvmStatic fun categoryScreen(): String = "category_screen"
        @JvmStatic fun getAction(): String = "action"
        @JvmStatic fun getCategory(): String = "category"
    }

    object ScreenCode {
        @JvmField val signUp: String = "sign_up"
        @JvmStatic fun brandScreen(): String = "brand_screen"
        @JvmStatic fun eventScreen(): String = "event_screen"
        @JvmStatic fun forgetPasswordScreen(): String = "forget_password_screen"
        @JvmStatic fun getAppsflyerEventName(): String = "appsflyer_event_name"
        @JvmStatic fun loginScreen(): String = "login_screen"
        @JvmStatic fun profile(): String = "profile"
        @JvmStatic fun trendingScreen(): String = "trending_screen"
    }

    object ScreenName {
        @JvmField val PRODUCT_LIST: String = "product_list"
        @JvmStatic fun home(): String = "home"
    }

    object ScreenNames {
        @JvmStatic fun shopInfoDetail(): String = "shop_info_detail"
    }

    object ScreenTitles {
        @JvmStatic fun getNotifyScreenTitle(): String = "notify_screen_title"
        @JvmStatic fun getSettingScreenTitle(): String = "setting_screen_title"
    }

    object Screens {
        @JvmStatic val instance: Screens get() = this
        @JvmStatic fun getBrandListScreen(): String = "brand_list_screen"
        @JvmStatic fun getCategoryScreen(): String = "category_screen"
        @JvmStatic fun orderDetail(): String = "order_detail"
        @JvmStatic fun orderList(): String = "order_list"
    }

    object Shop {
        @JvmField val CALL_SHOP: String = "call_shop"
        @JvmField val CATEGORY: String = "category"
        @JvmField val VIEW_SHOP: String = "view_shop"
    }

    object ShopEvents {
        /**
         * LABEL and clickEvent are Labels. For example, clickEvent.getAction() gives
         * "shop_click_action" and clickEvent.getCategory() gives "shop_click".
         */
        @JvmField val LABEL = Label("shop_label")
        @JvmField val clickEvent = Label("shop_click")
        @JvmField val ADD_TO_CART: String = "add_to_cart"
        @JvmField val BENEFITS_LIST: String = "benefits_list"
        @JvmField val BUY_NOW: String = "buy_now"
        @JvmField val CATEGORY: String = "category"
        @JvmField val CHAT: String = "chat"
        @JvmField val EVENT_NAME: String = "event_name"
        @JvmField val OPEN_RATING_LIST: String = "open_rating_list"
        @JvmField val PRODUCT_RATING: String = "product_rating"
        @JvmField val RATING_CATEGORY: String = "rating_category"
        @JvmField val SHIPPING_CLICK: String = "shipping_click"
        @JvmField val VIEW_ALL_RATINGS: String = "view_all_ratings"
        @JvmField val defaultEvent: String = "default_event"
        @JvmField val eventValue: String = "event_value"
        @JvmStatic fun chooseAttributeAction(): String = "choose_attribute_action"
        @JvmStatic fun eventAction(): String = "event_action"
        /**
         * Returns a new empty map on each call, unlike the maps in Keys, so entries put into one
         * result are not seen by the next call.
         */
        @JvmStatic fun buildParams(): HashMap<String, Any?> = HashMap()
    }

    object Signup {
        @JvmField val content_name_signup_otp_email: String = "content_name_signup_otp_email"
        @JvmField val key_signup: String = "key_signup"
    }

    object Source {
        @JvmStatic fun followShopAction(): String = "follow_shop_action"
        @JvmStatic fun openMenuAction(): String = "open_menu_action"
        @JvmStatic fun shopInfoCategory(): String = "shop_info_category"
        @JvmStatic fun sortBestSaleAction(): String = "sort_best_sale_action"
        @JvmStatic fun sortNewAction(): String = "sort_new_action"
        @JvmStatic fun sortPromotionAction(): String = "sort_promotion_action"
    }

    object SponsorProductEvent {
        @JvmStatic fun getAction(): String = "action"
        @JvmStatic fun getCategory(): String = "category"
    }

    object Status {
        /**
         * Reached as Status.Click; the nesting only groups the three click outcomes under one
         * name.
         */
        object Click {
            @JvmStatic fun completed(): String = "completed"
            @JvmStatic fun failed(): String = "failed"
            @JvmStatic fun started(): String = "started"
        }
    }

    object TrackingSession {
        @JvmStatic fun getEventAction(): String = "event_action"
        @JvmStatic fun getEventCategory(): String = "event_category"
    }

    object TrackingStatus {
        @JvmField val SYNC_TELINACIRA: String = "sync_telinacira"
        @JvmField val eventName: String = "event_name"
        @JvmField val status: String = "status"
        @JvmStatic fun action(): String = "action"
        @JvmStatic fun actionSent(): String = "action_sent"
        @JvmStatic fun category(): String = "category"
        @JvmStatic fun currentSource(): String = "current_source"
        @JvmStatic fun currentStatus(): String = "current_status"
        @JvmStatic fun defaultAction(): String = "default_action"
        @JvmStatic fun getStatusType(): String = "status_type"
        @JvmStatic fun getStatusValue(): String = "status_value"
        @JvmStatic fun inAppAction(): String = "in_app_action"
        @JvmStatic fun netcoreAction(): String = "netcore_action"
        @JvmStatic fun notificationCategory(): String = "notification_category"
        @JvmStatic fun orderPushAction(): String = "order_push_action"
        @JvmStatic fun permissionDenied(): String = "permission_denied"
        @JvmStatic fun permissionGranted(): String = "permission_granted"
        @JvmStatic fun privateOfferAction(): String = "private_offer_action"
        @JvmStatic fun pushwooshAction(): String = "pushwoosh_action"
        @JvmStatic fun redirectAction(): String = "redirect_action"
        @JvmStatic fun salesforceAction(): String = "salesforce_action"
        @JvmStatic fun sourceKey(): String = "source_key"
    }

    object TrackingSurvey {
        @JvmStatic fun getAction(): String = "action"
        @JvmStatic fun getActionResult(): String = "action_result"
        @JvmStatic fun getActionView(): String = "action_view"
        @JvmStatic fun getCategory(): String = "category"
        @JvmStatic fun getKeyAction(): String = "key_action"
        @JvmStatic fun getKeyDeepLink(): String = "key_deep_link"
        @JvmStatic fun getKeyScreen(): String = "key_screen"
        @JvmStatic fun getKeyStatusCode(): String = "key_status_code"
    }

    object UpdateDeclined {
        /**
         * UpdateDeclined and UpdateDownloaded share the "update_app" category and differ only in
         * their event name.
         */
        @JvmStatic fun category(): String = "update_app"
        @JvmStatic fun eventName(): String = "update_app_declined"
    }

    object UpdateDownloaded {
        @JvmStatic fun category(): String = "update_app"
        @JvmStatic fun eventName(): String = "update_app_downloaded"
    }

    object UserEvent {
        @JvmField val ACTION: String = "action"
        @JvmField val CATEGORY: String = "category"
    }

    object TrackingSource {
        @JvmStatic fun sourceAction(): String = "source_action"
        @JvmStatic fun sourceCategory(): String = "source_category"
    }

    object TrackingOrder {
        @JvmStatic fun action(): String = "action"
        @JvmStatic fun category(): String = "category"
    }

    object TrackingNotification {
        @JvmStatic fun action(): String = "action"
        @JvmStatic fun category(): String = "category"
    }

    object Constants {
        @JvmStatic fun awardedTabAction(): String = "awarded_tab_action"
        @JvmStatic fun category(): String = "category"
        @JvmStatic fun usedTabAction(): String = "used_tab_action"
    }

    object NotifyTracking {
        @JvmStatic fun getEventTabName(): String = "event_tab_name"
        @JvmStatic fun getMyTabName(): String = "my_tab_name"
        @JvmStatic fun getNotifyScreenName(): String = "notify_screen_name"
    }

    object SearchBarEvents {
        @JvmStatic fun action(): String = "action"
        @JvmStatic fun category(): String = "category"
    }

    object PopupEvent {
        @JvmField val name: String = "name"
        @JvmField val source: String = "source"
    }



    object Keys {
        @JvmField val checkoutEventName: String = "checkout"
        /**
         * Each map is one HashMap created when Keys is first accessed. Every read of the field
         * returns that same instance, so an entry one caller puts is seen by all later readers.
         */
        @JvmField val checkoutProperties: HashMap<String, Any?> = hashMapOf("step" to "checkout")
        @JvmField val checkoutLoginProperties: HashMap<String, Any?> = hashMapOf("step" to "login")
        @JvmField val verifyPhoneProperties: HashMap<String, Any?> = hashMapOf("step" to "verify_phone")
    }

    /**
     * Wraps one string: toLabel, eventName and getCategory all return it unchanged, and getAction
     * appends "_action". Example: Label("home").getAction() returns "home_action".
     */
    class Label(@JvmField val value: String) {
        fun toLabel(): String = value
        fun eventName(): String = value
        fun getAction(): String = "${value}_action"
        fun getCategory(): String = value
    }

    object Names {
        /**
         * home.value is "home", the same string that ScreenName.home() returns.
         */
        @JvmField val home = Label("home")
    }

    object SearchVoice {
        @JvmStatic val instance: SearchVoice get() = this
        fun screenInfo(): String = "voice_search"
    }

    object ChatScreen {
        @JvmField val screenName: String = "chat_screen"
        @JvmField val screenPath: String = "shop_info/chat"
    }

    object ClickChat {
        /**
         * The category "shop_info" is a different string from Source.shopInfoCategory(), which
         * returns "shop_info_category".
         */
        @JvmField val CATEGORY: String = "shop_info"
        @JvmField val actionName: String = "click_chat"
    }

    /** The category and action of a birthday voucher's redeem tap (VoucherBirthdayAdapter). */
    object Defaults {
        @JvmStatic fun category(): String = "voucher_birthday"
        @JvmStatic fun action(): String = "redeem_voucher"
    }

}
