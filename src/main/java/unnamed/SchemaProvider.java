/*
 * Interface exposing a schema object, a SchemaConfig and a readiness flag.
 */
package unnamed;

public interface SchemaProvider {

  com.google.crypto.tink.shaded.protobuf.f0 getSchema();

  SchemaConfig getConfig();

  boolean isReady();
}
