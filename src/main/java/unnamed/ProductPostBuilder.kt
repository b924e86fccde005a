package unnamed

/**
 * Keys the product list screens read from the SendoFilter, the fragment arguments and the shared
 * prefs. Where FilterKeys already names a key this points at it.
 */
object ProductPostBuilder {
    /** Filter param whose non-empty value marks a listing opened from a survey link. */
    @JvmStatic fun getDtUrlPrefixAlias(): String = "dt_url_prefix_alias"

    /** The category path of a listing's filter, as the category screens set it and the filter sheet reads it. */
    @JvmStatic fun catePathKey(): String = FilterKeys.categoryPathKey()

    /** Shared-prefs key of the last category the user opened. */
    @JvmStatic fun cateIdKey(): String = "cate_id"

    @JvmStatic fun cateNameKey(): String = FilterKeys.categoryNameKey()

    @JvmStatic fun titleParamKey(): String = FilterKeys.titleKey

    /** Filter param holding the category path the category list is loaded for. */
    @JvmStatic fun getParamKey(): String = FilterKeys.categoryPathKey()
}
