package unnamed

/**
 * Base of the completion handlers (ErrorHandler): a handler is built with no arguments and is
 * called with the Throwable that ended the work it watches.
 */
abstract class HandlerBase
