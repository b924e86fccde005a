package unnamed

/**
 * The home widgets' adapters extend the adapter base by this name; it is ProductListAdapter3 (which
 * waits on BaseActivity, so this waits with it).
 */
typealias BaseRecyclerAdapter<T> = ProductListAdapter3<T>
