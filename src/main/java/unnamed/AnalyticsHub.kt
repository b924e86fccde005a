package unnamed

/**
 * The name many screens give [TrackingUtils]' companion (the process-wide tracker holder).
 */
typealias AnalyticsHub = TrackingUtils.AnalyticsHub
