package unnamed

/**
 * A member of a stream's chat room: its numeric id and the name shown before its messages.
 */
class Account(val id: Long, val username: String)
