/*
 * A List extension that adds a copy, an immutable form, element access by index and writeTo.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
   List<?> copyAsList();

   ProtoList makeImmutable();

   Object getElement(int index);

   void writeTo(com.google.crypto.tink.shaded.protobuf.g bytes);
}
