/*
 * Enumerates two constants, PROTO2 and PROTO3, for choosing a schema variant.
 */
package unnamed;

public enum SchemaConfig {
    PROTO2, PROTO3
}
