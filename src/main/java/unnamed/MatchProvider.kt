package unnamed

/**
 * A match that exposes a holder for itself and its group values.
 */
interface MatchProvider {
    /**
     * A new holder wrapping this match.
     */
    val matchHolder: MatchHolder
        get() = MatchHolder(this)

    class MatchHolder(
        val match: MatchProvider
    )

    /**
     * The group values of this match.
     */
    val groupValues: List<String?>?
}
