package unnamed

/**
 * One place that the map's search suggests: the id the map picks it by, the text the list shows
 * and where it lies.
 */
class PlacePrediction(
    private val placeId: String,
    private val displayText: CharSequence,
    val latitude: Double,
    val longitude: Double
) {
    fun getPlaceId(): String = placeId

    fun getDisplayText(): CharSequence = displayText
}
