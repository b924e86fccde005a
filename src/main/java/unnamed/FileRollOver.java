/*
 * Contract for rolling a file over and for cancelling a time-based roll-over.
 */
package unnamed;

import java.io.IOException;

public interface FileRollOver {

   boolean rollFileOver() throws IOException;

   void cancelTimeBasedFileRollOver();
}
