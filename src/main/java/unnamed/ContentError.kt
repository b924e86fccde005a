/*
 * Defines an Error subclass that carries only its message; because it extends Error rather than
 * Exception, handlers that catch Exception do not catch it.
 */
package unnamed

class ContentError(message: String) : Error(message)
