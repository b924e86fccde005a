/*
 * Exposes a single boolean query that reports whether a connection is currently established.
 */
package unnamed;

public interface ConnectionState2 {
   boolean isConnected();
}
