package unnamed

/**
 * The name the home screen gives [ChatXmppClient].
 */
typealias ChatSocket = ChatXmppClient
