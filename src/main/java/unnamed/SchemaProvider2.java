/*
 * Single-method interface that returns an m0 typed to the message class passed in.
 */
package unnamed;

public interface SchemaProvider2 {

    <T> com.google.crypto.tink.shaded.protobuf.m0<T> getSchema(Class<T> messageType);
}
