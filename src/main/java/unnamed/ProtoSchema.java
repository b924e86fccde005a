/*
 * Declares per-type operations on untyped messages: creation, parsing a byte range, merging,
 * writing, sizing, hashing, comparing, freezing and initialization checks.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema<T> {
    boolean isInitialized(Object o);

    void makeImmutable(Object o);
    void mergeFrom(Object o, Object obj);

    void parseFrom(Object o, byte[] bytes, int offset, int limit, ExtensionRegistry2 registry) throws IOException;

    void writeTo(Object o, CodedWriter writer) throws IOException;

    int getHashCode(Object o);
    int getSerializedSize(Object o);

    Object newInstance();

    boolean valuesEqual(Object o, Object obj);
}
