/*
 * A callback with a single no-argument method for reporting cancellation.
 */
package unnamed;

public interface CancelListener {
   void onCanceled();
}
