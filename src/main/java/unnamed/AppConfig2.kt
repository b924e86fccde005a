/*
 * Holds app-wide constants in one singleton: server and chat endpoints, preference and
 * intent-extra keys, paging and layout numbers, deep-link action codes and web links. These are
 * grouped into nested objects, each loaded on first access. Most members are read-only. debugMode,
 * baseUrl, chatHost, chatPort and ListConfig.maxItems are var, so any code that sets them changes
 * what every later reader sees, including the isDebugMode and isLoggingEnabled getters.
 */
package unnamed

import android.os.Environment
import androidx.core.util.Pair

/**
 * Application configuration constants and enums
 */
object AppConfig2 {

    object ChatHost {
        /**
         * A var, so the chat host can be swapped at runtime. Code that copied the value earlier
         * keeps the old host.
         */
        var chatHost: String = "chat.marketplace.example"
        // The chat connection's port on chatHost (plain XMPP client port).
        var chatPort: Int = 5222
    }

    val appPackage: String = "com.sendoseller"
    val partnerIdKey: String = "partnerID"
    val apiVersion = 1
    /**
     * isDebugMode and isLoggingEnabled read this field again on each access, so setting it
     * switches both at once.
     */
    var debugMode = false
    /**
     * Ends in a slash. Being a var, it can be pointed at another server while the app runs.
     */
    var baseUrl: String = "https://mapi.marketplace.example/"
    val dataKey: String = "data"
    val listingSourceType: String = "listing"
    val totalUnreadKey: String = "totalUnread"

    /**
     * Each environment carries an int code in env. The others use 10 to 14, and NONE alone has a
     * negative code, -1.
     */
    enum class ServerEnv(val env: Int) {
        TEST(10),
        PILOT(11),
        STAGING(12),
        PRO(13),
        STAGING_DGS(14),
        NONE(-1);
    }

    // Image size suffixes keyed by pixel width
    val imageSizes: List<Pair<Int, String>> = listOf(
        Pair(60, "_simg_27f6c3_60x60_maxb"),
        Pair(100, "_simg_3a7818_100x100_maxb"),
        Pair(120, "_simg_3c46c2_120x120_maxb"),
        Pair(140, "_simg_65b58a_140x140_maxb"),
        Pair(160, "_simg_05209c_160x160_maxb"),
        Pair(180, "_simg_81f506_180x180_maxb"),
        Pair(200, "_simg_ce2f5e_200x200_maxb"),
        Pair(220, "_simg_695dbd_220x220_maxb"),
        Pair(240, "_simg_64ea7a_240x240_maxb"),
        Pair(250, "_simg_b5529c_250x250_maxb"),
        Pair(300, "_simg_e9a061_300x300_maxb"),
        Pair(308, "_simg_d055e6_308x308_maxb"),
        Pair(360, "_simg_2ad34a_360x360_maxb"),
        Pair(500, "_simg_de2fe0_500x500_maxb"),
        Pair(600, "_simg_6a7980_600x600_maxb"),
        Pair(700, "_simg_70aaf2_700x700_maxb"),
        Pair(800, "_simg_e55c46_800x800_maxb")
    )

    // Storage paths
    object StoragePaths {
        val tempPath: String = "/temp"
        // Built from the public Pictures directory when StoragePaths is first touched, and never
        // recomputed after that. Unlike tempPath and photosPath, which are bare fragments, it is
        // an absolute path.
        val sendoPicturesPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/Marketplace"
        val photosPath: String = "/photos"
    }

    // Unread message keys
    object UnreadKeys {
        val totalMessageUnseenKey: String = "TOTAL_MESSAGE_UNSEEN"
    }

    /**
     * Codes are not in declaration order: DEFAULT is 2003 but comes after LIKE_SHOP_INFO at 2013,
     * and CHAT_HISTORY at 2025 follows NOTIFY at 2026. So an ordinal never equals a code, and
     * mapping must go through toInt. Each code here is unique.
     */
    enum class DeepLinkAction(private val code: Int) {
        CHECK_OUT_COMBO(1999),
        CHECK_OUT(2000),
        CHAT(2001),
        COMMENT(2002),
        USER_PROFILE(2004),
        ORDER(2005),
        LIKE_PRODUCT(2006),
        LIKE_FEED(2007),
        FOLLOW_SHOP(2008),
        FOLLOW_SHOP_RECOMMEND(2009),
        LIKE_FEED_DETAIL(2010),
        COMMEND_FEED_DETAIL(2011),
        FOLLOW_SHOP_FEED_DETAIL(2012),
        LIKE_SHOP_INFO(2013),
        DEFAULT(2003),
        LINKED_EVREVEX_WALLET(2015),
        CHANGE_VOUCHER(2016),
        ADDRESS(2017),
        FAVOURITE(2018),
        FAVOURITE_SHOP(2019),
        VOUCHER(2020),
        LOTUS_SCORE(2021),
        EVREVEX(2022),
        WISH_LIST(2014),
        FLASH_SALE(2023),
        SENDO_FLUTTER(2024),
        NOTIFY(2026),
        CHAT_HISTORY(2025),
        LIKE_RATING(2027),
        UPDATE_PROFILE(2028),
        UPDATE_ORDER_DETAIL(2029),
        LIST_CARD_EVREVEX(2030),
        RATING_VIEW_IN_USER(2031),
        CLAIM(2032),
        FOLLOW_SHOP_IN_PRODUCT_DETAIL(2033),
        SAVE_VOUCHER(2034),
        BUY_GROUP(2035),
        CHECKOUT_CART_NEW(2036),
        DEEP_LINK_LANDING_PAGE(2037),
        CHAT_PORTAL(2038),
        DEVICES_MANAGE(2039),
        REPORT_PRODUCT_IN_PRODUCT_DETAIL(2040);

        /**
         * Exposes the private code, the only way outside code can read it; for example,
         * CHAT.toInt() gives 2001.
         */
        fun toInt(): Int {
            return code
        }
    }
    // Payment
    object PaymentConfig {
        val evreVexMethod: String = "evrevex"
        val codMethod: String = "cod"
        val shippingTvcCount = 3
        val shippingTvcKey = "ecom_shipping_shop_tvc"
    }


    // Update type
    object UpdateKeys {
        val forceUpdateKey = "force_update"
        val suggestUpdateKey = "suggess_update"
    }

    object CountConfig {
        val maxCountA = 10
        val maxCountB = 10
    }

    val featureEnabled = true
    val featureEnabledB = true
    val featureEnabledC = true

    val timeoutSeconds = 30

    /**
     * A getter, not a stored copy: like isLoggingEnabled, it reads debugMode at every call, so
     * both follow later changes.
     */
    val isDebugMode: Boolean
        get() = debugMode

    val isLoggingEnabled: Boolean
        get() = debugMode

    /**
     * featureEnabled is a val set to true, so this getter always returns true.
     */
    val isFeatureEnabled: Boolean
        get() = featureEnabled

    // Callers written against a singleton instance reach the same object.
    val instance: AppConfig2
        get() = this

    val pageSize = 100

    /**
     * A Long because of the L suffix, so it passes to Long millisecond parameters without
     * conversion.
     */
    val delayMillis = 500L

    object LayoutConfig {
        // Layout constants
        val thumbnailSize = 60
        val columnCountA = 2
        val columnCountB = 3
        val spanCount = 6
        val itemSpacing = 4
        val itemSpacingSmall = 2
        val viewTypeA = 1
        val viewTypeB = 2
        val scaleLarge = 0.9f
        val stateA = 1
        val stateB = 4
        val scaleSmall = 0.8f
        val lineCount = 2
        val maxLines = 3
        val pageLimit = 1000
        val tileSize = 16
        val minWidth = 11
        val flagA = 1
        val flagB = 1
        val flagC = 1

    }

    val pageSizeSmall = 50

    /**
     * 86400 seconds is 24 × 60 × 60, one day.
     */
    val cacheTtlSeconds = 86400

    /**
     * 262144000 equals 250 × 1024 × 1024.
     */
    val maxCacheSize = 262144000

    // Email login tracking
    val emailLoginHistoryKey = "EMAIL_LOGIN_HISTORY"
    val emailLoginRecentKey = "EMAIL_LOGIN_RECENT"

    val maxTitleLength = 112

    /**
     * Page numbering starts at 1 here, not 0.
     */
    val pageStart = 1
    val introOpenedKey = "intro_opened"

    // List configuration
    object ListConfig {
        val ratioLarge = 70f
        /**
         * The only var in ListConfig, so this item cap can change at runtime while its neighbours
         * stay fixed.
         */
        var maxItems = 300

        val thresholdA = 55
        val columnCount = 2
        val thresholdB = 25
        val thresholdC = 50

        object BatchConfig {
            val batchSize = 5
            val maxBatchItems = 1000
        }

        object FilterTypes {
            val tagSelector: String = "TagSelector"
            val blank: String = "Blank"
            val switchType: String = "Switch"
            val rangeTerm: String = "RangeTerm"
            val brandTerm: String = "BrandTerm"
            val colorTerm: String = "ColorTerm"
            val defaultTerm: String = "DefaultTerm"
            val normalType: String = "normal"
            val rangeType: String = "range"
            val rangeRatingType: String = "range_rating"
            val maxCount: Int = 10000
        }
    }

    object ChatExtras {
        val chatIdData: String = "CHAT_ID_DATA"
        val productDetailData: String = "PRODUCT_DETAIL_DATA"
        val shopInfoData: String = "SHOP_INFO_DATA"
        val pageSizeChat = 30
        val pageSizeChatSmall = 20
        val maxChatLength = 500
        val isFromNotifyKey = "IS_FROM_NOTIFY"
        val chatHistoryObjectKey = "CHAT_HISTORY_OBJECT"
        val fromChatHistoryKey = "FROM_CHAT_HISTORY"
        val chatShortcutKey = "CHAT_SHORTCUT"
        val listChatShortcutKey = "LIST_CHAT_SHORTCUT"
        val chatPortalKey = "CHAT_PORTAL"
        val chatDetailBackTitleKey = "CHAT_DETAIL_BACK_TITLE"
        val chatOpenFromOrderDetailKey = "CHAT_OPEN_FROM_ODER_DETAIL"
        val fromProductDetailKey = "FROM_PRODUCT_DETAIL"
        val fromNotificationScreenKey = "FROM_NOTIFICATION_SCREEN"
        val removeBadgeNumberKey = "REMOVE_BADGE_NUMBER_ICON_APP"
        val fromCardKey = "FROM_CARD"
        val fromUrlKey = "FROM_URL"
        val newSessionKey = "NEW_SESSION"
    }

    // forceType of the config's force_app entry: a path that must update, or one that may.
    object ForceUpdateType {
        /**
         * const val makes these compile-time constants, inlined at each use and allowed in
         * annotations, unlike the plain val fields elsewhere.
         */
        const val force = "force"
        const val suggest = "suggest"
    }

    object WebLinks {
        val trendingUrl = "https://www.marketplace.example/xu-huong/"
        val installmentUrl = "https://www.marketplace.example/su-kien/tra-gop-0-phan-tram/"
        val bestSellerUrl = "https://www.marketplace.example/ban-chay/"
        val brandUrl = "https://www.marketplace.example/thuong-hieu/"
        val eventUrl = "https://www.marketplace.example/su-kien/"
        val forgetPasswordUrl = "https://id.marketplace.example/Account/ForgetPassword"
        val flashSaleUrl = "https://www.marketplace.example/mall/flash-sale/ "
        val loanUrl = "https://www.marketplace.example/tai-chinh?screenName=loanlist"
        val orderUtilityUrl = "https://profile.marketplace.example/don-hang-tien-ich"
        val kredivoUrl = "https://www.marketplace.example/su-kien/uu-dai-kredivo"
        val vietinBankUrl = "https://www.marketplace.example/su-kien/the-VietinBank-Marketplace"
    }
}
