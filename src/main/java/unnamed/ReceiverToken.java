package unnamed;

/**
 * The token that ForwardingReceiver is made with; LocationReceiverRegistry passes none, and the
 * receiver does not keep it.
 */
public final class ReceiverToken {
}
