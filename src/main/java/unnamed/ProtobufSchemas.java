/*
 * Resolves the full schema reflectively once, during class initialization, and keeps null if the
 * class is absent or cannot be constructed; the lite schema is always created directly.
 */
package unnamed;

public final class ProtobufSchemas {
   public static final InstanceSchema fullSchema;
   public static final InstanceSchema liteSchema;

   static {
      InstanceSchema schema;
      try {
         schema = (InstanceSchema)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         schema = null;
      }

      fullSchema = schema;
      liteSchema = new InstanceSchema();
   }

   public static InstanceSchema getFullSchema() {
      return fullSchema;
   }

   public static InstanceSchema getLiteSchema() {
      return liteSchema;
   }
}
