/*
 * Error subclass that carries only a message and adds no state.
 */
package unnamed

class MessageError(message: String) : Error(message)
