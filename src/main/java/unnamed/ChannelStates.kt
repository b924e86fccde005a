/*
 * Declares six named ChannelSignal constants, which Java callers see as plain static fields
 * through @JvmField.
 */
package unnamed

@JvmField
val emptyState = ChannelSignal("EMPTY")
@JvmField
val offerSuccess = ChannelSignal("OFFER_SUCCESS")
@JvmField
val offerFailed = ChannelSignal("OFFER_FAILED")
@JvmField
val pollFailed = ChannelSignal("POLL_FAILED")
@JvmField
val enqueueFailed = ChannelSignal("ENQUEUE_FAILED")
@JvmField
val onCloseHandlerInvoked = ChannelSignal("ON_CLOSE_HANDLER_INVOKED")
