package unnamed

/**
 * Where a product view came from, read from the deep link's query by TrackingUtils.buildSourceInfo.
 */
class SourceInfo {
    var sourceBlockId: String = ""
    var sourceId: String = ""
    var sourcePageId: String = ""
    var sourcePosition: String = ""
    var sourceUrl: String = ""
    var trackId: String = ""
    var gclid: String = ""
}
