package unnamed

/**
 * Base of the cart's use cases: each one runs a single CartApi call and reports its result of type T
 * to the Subscriber the caller passes; the call itself is named by each use case (loadCart, fetch,
 * execute, fetchCartTotal).
 */
abstract class UseCase<T>
