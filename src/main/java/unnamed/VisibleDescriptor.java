/*
 * A Declaration that also reports its Visibility through getVisibility.
 */
package unnamed;

public interface VisibleDescriptor extends Declaration {
   Visibility getVisibility();
}
