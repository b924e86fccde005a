/*
 * Supplies a value of type T on demand through get.
 */
package unnamed;

public interface ValueSupplier2<T> {
  T get();
}
