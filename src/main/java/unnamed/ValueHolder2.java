package unnamed;

/**
 * Holds a value.
 */
public interface ValueHolder2 extends ValueContainer {

  /** Returns the held value. */
  Object getValue();
}
