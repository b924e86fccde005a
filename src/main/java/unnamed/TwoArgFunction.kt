package unnamed

/**
 * Two-argument function type usable with call syntax, e.g. f(x, y).
 */
interface TwoArgFunction<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
