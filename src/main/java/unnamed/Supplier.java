/*
 * Generic factory interface whose get() returns a T without taking arguments.
 */
package unnamed;

public interface Supplier<T> {

    T get();

}
