/*
 * Two-way conversion between a value of type T and its text form.
 */
package unnamed;

public interface StringCodec<T> {

    T decode(String text);

    String encode(T value);
}
