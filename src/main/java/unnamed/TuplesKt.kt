package unnamed

/**
 * Returns a [Pair2] of this value and [that].
 */
infix fun <A, B> A.to(that: B): Pair2<A, B> = Pair2(this, that)
