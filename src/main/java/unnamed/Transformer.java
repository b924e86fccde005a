/*
 * Single-method interface that maps a Value to an Interpreter, so a lambda can implement it.
 */
package unnamed;

public interface Transformer {
  Interpreter transform(Value value);
}
