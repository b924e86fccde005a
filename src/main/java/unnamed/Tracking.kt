package unnamed

/** The app's tracking events and their names stand as TrackingEvents; the order and rating screens also use them under this name. */
typealias Tracking = TrackingEvents
