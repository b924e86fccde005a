/*
 * Single-method interface that maps one object to another, untyped on both sides.
 */
package unnamed;

public interface Transformer3 {
    Object transform(Object data);
}
