package unnamed

/**
 * A screen that shows the categories a [CategoryPresenter] loads: the loaded list arrives in
 * loadCategories and a failed load in showEmptyView. It is the presenter's [ResultCallback3].
 */
interface OnCategoryLoad<T> : ResultCallback3<T> {
    fun loadCategories(b: T?)
    fun showEmptyView(s: String?)

    override fun onItem(item: T) = loadCategories(item)
    override fun onError2(error: String) = showEmptyView(error)
    override fun onComplete() {}
}
