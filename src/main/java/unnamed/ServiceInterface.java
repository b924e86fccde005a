package unnamed;

import android.os.IInterface;

/**
 * Marker interface for a remote service binder interface.
 */
 public interface ServiceInterface extends IInterface {

}
