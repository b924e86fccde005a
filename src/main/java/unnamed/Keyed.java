/*
 * Comparable items that expose a key, a numeric kind and a validity check.
 */
package unnamed;

public abstract interface Keyed extends Comparable {
    Key getKey();

    int getKind();

    boolean isValid();
}
