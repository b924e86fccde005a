/*
 * An internal callback that is either canceled or handed a ComponentHolder result.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface ResultListener3 {
   void cancel();

   void notifyResult(ComponentHolder holder);
}
