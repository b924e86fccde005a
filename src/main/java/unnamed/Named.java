/*
 * Declares one accessor that returns a name as a CharSequence, so not necessarily a String.
 */
package unnamed;

public interface Named {
   CharSequence getName();
}
