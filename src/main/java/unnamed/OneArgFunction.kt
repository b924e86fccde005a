package unnamed

/**
 * Single-argument function type usable with call syntax, e.g. f(x).
 */
interface OneArgFunction<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
