/*
 * Field schema for repeated fields stored as MutableProtoList and read or written at a raw field
 * offset through UnsafeUtil.
 */
package unnamed;

import java.util.List;

public final class ListFieldSchema extends FieldSchema {
   public ListFieldSchema(SchemaBase base) {
      super(null);
   }

   @Override
   public final void makeImmutable(Object message, long offset) {
      ((MutableProtoList)UnsafeUtil.getObject(message, offset)).makeImmutable();
   }

   @Override
   public final void mergeList(Object message, Object otherMessage, long offset) {
      MutableProtoList mine = (MutableProtoList)UnsafeUtil.getObject(message, offset);
      List other = (MutableProtoList)UnsafeUtil.getObject(otherMessage, offset);
      int size = mine.size();
      int otherSize = other.size();
      // Appending happens only when both lists are non-empty; an unmodifiable target is first
      // copied with room for both lists.
      if (size > 0 && otherSize > 0) {
         if (!mine.isModifiable()) {
            mine = mine.mutableCopyWithCapacity(otherSize + size);
         }

         mine.addAll(other);
      }

      // An empty target takes the other message's list instance itself. For sizes 2 and 0, mine
      // stays as it is; for sizes 2 and 3, mine ends up holding five.
      UnsafeUtil.putObject(message, offset, size > 0 ? mine : other);
   }
}
