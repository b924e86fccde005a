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

    @JvmField val cateIdPrefKey: String = unnamed.ProductPostBuilder.cateIdKey()
    @JvmField val nameKey: String = unnamed.ProductPostBuilder.cateNameKey()
    @JvmField val urlPathKey: String = FilterKeys.urlPathKey
}
