package unnamed

/**
 * The order list screen's tab source (the tabs of ListOrderActivity, loaded from the order repository) under the
 * name the app component and the screen inject it by.
 */
typealias ListOrderRepository = OrderTabsProvider
