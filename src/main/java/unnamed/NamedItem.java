/*
 * An interface for items that expose their name as a DiagnosticSink.
 */
package unnamed;

public interface NamedItem {
  DiagnosticSink getName();
}
