/*
 * Error handler base: subclasses implement handleError to deal with a Throwable.
 */
package unnamed

abstract class ErrorHandler : HandlerBase(), OneArgFunction<Throwable, UnitValue> {
    abstract fun handleError(throwable: Throwable)
}
