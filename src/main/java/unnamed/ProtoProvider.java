/*
 * A contract for a source that reports readiness and returns an e0 and a Syntax.
 */
package unnamed;

public interface ProtoProvider {

  boolean isReady();

  com.google.protobuf.e0 getMessage();

  Syntax getSchema();
}
