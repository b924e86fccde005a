/*
 * A Handler bound to whichever looper is passed in, with no behaviour of its own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler2 extends Handler {
   public MainThreadHandler2(Looper looper) {
      super(looper);
   }
}
