/*
 * Field kinds, each paired with a default value; the enum and message kinds default to null.
 */
package unnamed;

public enum FieldType {
   INT(0),
   LONG(0L),
   FLOAT(0.0F),
   DOUBLE(0.0D),
   BOOLEAN(false),
   STRING(""),
   BYTE_STRING(ByteBufferSource.EMPTY),
   ENUM((Object)null),
   MESSAGE((Object)null);

   public final Object value;

   private FieldType(Object value) {
      this.value = value;
   }
}
