/*
 * Single start callback that takes no arguments.
 */
package unnamed;

public interface StartListener {
   void onStart();
}
