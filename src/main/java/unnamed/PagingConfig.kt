package unnamed

/** Paging of the home recommendation list (HomeRecommendFragment): pages count from 1, 20 products a page. */
object PagingConfig {
    fun firstPage(): Int = 1
    fun pageSize(): Int = 20
}
