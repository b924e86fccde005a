/*
 * Declares a single callback that receives a CallbackResult, so a lambda can implement it.
 */
package unnamed;

public interface ResultListener4 {
   void onResult(CallbackResult result);
}
