/*
 * Declares an abstract type whose subclasses report an integer kind and a label.
 */
package unnamed;

public abstract class LabeledItem2 {
    public abstract int getKind();
    public abstract CharSequence getLabel();
}
