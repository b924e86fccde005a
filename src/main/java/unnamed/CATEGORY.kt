package unnamed

/**
 * The tracking event the category screen sends when the server returns no categories (the
 * cached list is shown instead).
 */
object CATEGORY {
    const val eventName: String = "category_null_data"
    const val eventValue: String = "category"
}
