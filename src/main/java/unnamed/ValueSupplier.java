/*
 * Single-method source of an untyped value, fetched by calling get.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
