/*
 * A single-method conversion from a value of type F to one of type T.
 */
package unnamed;

public interface Converter4<F, T> {
   T convert(F from);

}
