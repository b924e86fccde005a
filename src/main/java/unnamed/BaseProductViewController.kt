package unnamed

/**
 * Base of the product detail screen's sections (shop panel, delivery, comments, recommendations,
 * attributes, ...): each is made with the binding of its block and whether the product's data had
 * loaded. The screen calls a section's hook with a tag when it binds or refreshes it; each section
 * overrides the hook it answers to, and by default a hook does nothing.
 */
abstract class BaseProductViewController<B>(
    private val sectionBinding: B,
    private val dataLoaded: Boolean?
) {
    open fun bind(vm: String?) {}

    open fun onBindData(s: String?) {}

    open fun onDataLoaded(viewType: String?) {}

    open fun onDataUpdated(data: String?) {}

    open fun onPrepare(transactionId: String?) {}

    open fun onSearchTextChanged(s: String?) {}

    open fun onSourceChanged(source: String?) {}

    open fun showFallback(errorCode: String?) {}
}
