/*
 * Abstract hook for attaching one throwable as suppressed under another, plus a shared empty
 * array.
 */
package unnamed;

public abstract class SuppressionStrategy {
  public static final Throwable[] EMPTY_THROWABLE_ARRAY = new Throwable[0];

  public abstract void addSuppressed(Throwable main, Throwable t);
}
