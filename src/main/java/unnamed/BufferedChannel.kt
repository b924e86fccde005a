package unnamed

/**
 * Channel that falls back to buffering an offered element when no receiver takes it.
 */
internal open class BufferedChannel<E>(
        onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * Both flags are fixed true and cannot be changed by subclasses.
     */
    final override fun r(): Boolean = true
    final override fun s(): Boolean = true

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            if (result === OFFER_SUCCESS) return OFFER_SUCCESS
            if (result === OFFER_FAILED) {
                // try to buffer the element, otherwise retry
                val sendResult = k(element) ?: return OFFER_SUCCESS
                if (sendResult is Closed<*>) return sendResult
                // Any other result means the state changed meanwhile, so the offer is tried again.
                continue
            }
            // Anything besides success, failure or Closed breaks the offerInternal contract.
            if (result !is Closed<*>) error("Invalid offerInternal result $result")
            return result
        }
    }
}
