/*
 * Holds the app's fixed settings: navigation header entries, image size suffixes, bundle keys,
 * preference keys, paging sizes, retry counts, timeouts and feature switches. The nested objects
 * group the home screen start-up, timing and bundle keys.
 */
package unnamed

import com.garlano.R

object AppConstants {
    /**
     * Each pair is a drawable resource and its title string resource, listed in the order the
     * navigation header shows them.
     */
    val NAV_HEADER_ITEMS = listOf(
        Pair(R.drawable.ic_nav_home, R.string.nav_header_title_home),
        Pair(R.drawable.ic_nav_menu, R.string.nav_header_title_menu_v2),
        Pair(R.drawable.ic_nav_trending, R.string.nav_header_title_trending),
        Pair(R.drawable.ic_installment, R.string.nav_header_title_installment),
        Pair(R.drawable.ic_nav_promo, R.string.nav_header_title_promo),
        Pair(R.drawable.ic_nav_best_sale, R.string.nav_header_title_best_sale),
        Pair(R.drawable.ic_nav_event, R.string.nav_header_title_event)
    )
    /**
     * Each pair maps a pixel size to its suffix string, sorted ascending from 60 to 800, so a
     * lookup by size can stop at the first size large enough.
     */
    val IMAGE_SIZE_SUFFIXES = listOf(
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

    /** The home screen's start-up: the preference that records that the intro was shown. */
    object Common {
        fun introShownKey(): String = "KEY_INTRO_SHOWN"
    }

    object Timing {
        /** How long the home screen waits before its intro and popup, in ms. */
        fun popupDelay(): Long = 1500L
    }
    
    /**
     * The const entries are inlined at compile time, while the plain val entries are read through
     * a getter; the values are used the same way.
     */
    object BundleKeys {
        const val PRODUCT_DETAIL_DATA = "PRODUCT_DETAIL_DATA"
        const val CHAT_ID_DATA = "CHAT_ID_DATA"
        const val SHOP_INFO_DATA = "SHOP_INFO_DATA"
        val CHAT_DETAIL_BACK_TITLE = "CHAT_DETAIL_BACK_TITLE"
        const val CHAT_HISTORY_OBJECT = "CHAT_HISTORY_OBJECT"
        val FROM_PRODUCT_DETAIL = "FROM_PRODUCT_DETAIL"
        const val FROM_CHAT_HISTORY = "FROM_CHAT_HISTORY"
        val FROM_CARD = "FROM_CARD"

        /**
         * These page sizes and the record cap live with the bundle keys, separate from PAGE_SIZE,
         * DEFAULT_PAGE_SIZE and MIN_PAGE_SIZE further down.
         */
        const val HISTORY_PAGE_SIZE = 30
        const val DETAIL_PAGE_SIZE = 20
        const val MAX_RECORD_COUNT = 500
    }

    const val partnerIdKey: String = "partnerID"
    const val buyerAppPath: String = "com.garlano.buyer/v4.0"
    const val sellerAppPackage: String = "com.sendoseller"
    /**
     * Starts false; isDebugEnabled only reads it.
     */
    private var debugEnabled: Boolean = false
    fun isDebugEnabled(): Boolean = debugEnabled
    const val PAGE_SIZE: Int = 4
    const val MaxStaleDay: Int = 20
    const val photosGlideTag: String = "photos_glide"
    /**
     * 24 × 60 × 60 = 86400 seconds.
     */
    const val secondsForADay: Int = 86400
    const val keyParamData: String = "data"
    const val introOpenedKey: String = "intro_opened"

    const val maxAttemp: Int = 20
    const val waiting30: Int = 30
    const val maxRetryCount: Int = 1

    const val retryCount: Int = 1
    const val TIMEOUT_SECONDS = 30
    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes; this fits in an Int.
     */
    const val CACHE_MAX_BYTES = 250 * 1024 * 1024
    const val DEFAULT_PAGE_SIZE: Int = 100

    const val MIN_PAGE_SIZE: Int = 50

    const val DELAY_TIME = 500L

    const val BUILD_VERSION_VALIDATE = true
    const val ENABLE_CAMERA = true

    const val ENABLE_EVENT_TRACKING = true
}
