package unnamed

/**
 * The trail of screens the user opened from one entry point (category, listing, product). The
 * category screen starts a new trail before it opens a listing.
 */
class NavigationState private constructor() {
    private val trail = ArrayList<String>()

    fun reset() {
        synchronized(trail) { trail.clear() }
    }

    companion object {
        private val instance = NavigationState()

        @JvmStatic
        fun getInstance(): NavigationState = instance
    }
}
