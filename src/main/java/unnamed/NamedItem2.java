/*
 * Extends BaseAnnotated with getName, which returns a DiagnosticSink rather than text.
 */
package unnamed;

public interface NamedItem2 extends BaseAnnotated {
   DiagnosticSink getName();
}
