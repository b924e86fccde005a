package unnamed;

/**
 * The host app's side of the wallet SDK, registered through EvreVexCore.register.
 */
public interface EvreVexImplementation {
}
