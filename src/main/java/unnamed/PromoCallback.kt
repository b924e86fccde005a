package unnamed

/**
 * Told when the buyer takes up the home screen's promotion.
 */
interface PromoCallback {
    fun onTriggered()
}
