package unnamed

/**
 * Keys of the listing filters: the Filter extras and the price-range params. The extras are
 * copied into the SendoFilter's query map, so the range keys are the listing's price params:
 * END_TIME_KEY holds the lower bound ("gtprice"), START_TIME_KEY the upper one ("ltprice").
 */
object AppConfig3 {
    /** Comma-joined option ids of a range-term filter's selected options. */
    @JvmField val SELECTED_VALUES_KEY: String = "selected_values"
    @JvmField val START_TIME_KEY: String = FilterKeys.RANGE_TO_KEY
    @JvmField val END_TIME_KEY: String = FilterKeys.RANGE_FROM_KEY

    /** Upper price bound; the v3 dialog flags it when it is below maxPriceKey. */
    @JvmField val minPriceKey: String = FilterKeys.RANGE_TO_KEY
    /** Lower price bound; a range option with this priceMin is shown selected. */
    @JvmField val maxPriceKey: String = FilterKeys.RANGE_FROM_KEY
    @JvmField val PARAM_MIN_PRICE: String = FilterKeys.RANGE_FROM_KEY
    @JvmField val PARAM_MAX_PRICE: String = FilterKeys.RANGE_TO_KEY
    /** Rating bounds of the range_rating filter, named as the price bounds are (a reading). */
    @JvmField val searchKeyMinKey: String = "gtrating"
    @JvmField val searchKeyMaxKey: String = "ltrating"

    @JvmField val cateIdPrefKey: String = unnamed.ProductPostBuilder.cateIdKey()
    @JvmField val nameKey: String = unnamed.ProductPostBuilder.cateNameKey()
    @JvmField val urlPathKey: String = FilterKeys.urlPathKey

    /** Listing-tab params of a category page that its opener may add to the SendoFilter. */
    @JvmField val KEY_CATEGORY_SLUG: String = "category_slug"
    @JvmField val KEY_CATEGORY_ID_PATH: String = "category_id_path"
    @JvmField val KEY_SELECTED_CATEGORY_ID: String = "selected_category_id"
    @JvmField val KEY_CATEGORY_LEVEL2: String = "category_level2_id"
    @JvmField val KEY_CATEGORY_LEVEL3: String = "category_level3_id"

    /** Params of the related-products list under the product page's shop panel (ProductShopPanel): the product and its related ids (readings). */
    @JvmField val PRODUCT_ID_PARAM: String = "product_id"
    @JvmField val RELATED_PARAM: String = "product_relateds"
    /** Flag the old listing filter sheet sends while its list refreshes (a reading of its name). */
    @JvmStatic fun refreshParam(): String = "refresh"

    /**
     * Starts the parameters of one product-service request: each call gives a fresh, empty map
     * that the caller fills and passes to the matching ProductService call.
     */
    object ProductPostBuilder {
        fun productRequestBuilder(): HashMap<String, String> = HashMap()
        fun builder(): HashMap<String, String> = HashMap()
        fun voucherBuilder(): HashMap<String, String> = HashMap()
        fun followBuilder(): HashMap<String, String> = HashMap()
        fun categoryBuilder(): HashMap<String, String> = HashMap()
        fun commentBuilder(): HashMap<String, String> = HashMap()
        fun productBuilder(): HashMap<String, String> = HashMap()
        fun searchBuilder(): HashMap<String, String> = HashMap()
        fun detailBuilder(): HashMap<String, String> = HashMap()
        fun filterBuilder(): HashMap<String, String> = HashMap()
        fun feedBuilder(): HashMap<String, String> = HashMap()
        fun shopBuilder(): HashMap<String, String> = HashMap()
        fun variantBuilder(): HashMap<String, String> = HashMap()
        fun discountBuilder(): HashMap<String, String> = HashMap()
        fun trackingBuilder(): HashMap<String, String> = HashMap()
        fun listingBuilder(): HashMap<String, String> = HashMap()
        fun reportBuilder(): HashMap<String, String> = HashMap()
        fun historyBuilder(): HashMap<String, String> = HashMap()
        fun ratingBuilder(): HashMap<String, String> = HashMap()
    }
}
