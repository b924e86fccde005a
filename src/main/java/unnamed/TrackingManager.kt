package unnamed

/** The app's tracking hub (TrackingUtils) under the name the product, cart and home screens use. */
typealias TrackingManager = TrackingUtils
