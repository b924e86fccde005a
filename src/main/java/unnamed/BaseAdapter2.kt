package unnamed

/**
 * The name many adapters give [ProductListAdapter3] (the copies of HomeWidgetAdapter extend it
 * under both names).
 */
typealias BaseAdapter2<T> = ProductListAdapter3<T>
