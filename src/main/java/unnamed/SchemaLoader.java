package unnamed;

public final class SchemaLoader {
    /**
     * This is null when the full protobuf runtime is not on the classpath, so callers of
     * getFullSchema must handle null.
     */
    public static final MapFieldSchema FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapFieldSchema LITE_SCHEMA = new MapFieldSchema();

        /**
         * Loads the full runtime schema using reflection. If it can't be loaded, returns {@code null}.
         */
        private static MapFieldSchema loadSchemaForFullRuntime() {
            try {
                // The class is loaded by name. Any exception, not only a missing class, yields
                // null.
                Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
                return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
            } catch (Exception ignore) {
                // no full runtime
            }
            return null;
        }

        public static MapFieldSchema getFullSchema() {
            return FULL_SCHEMA;
        }

        public static MapFieldSchema getLiteSchema() {
            return LITE_SCHEMA;
        }
}
