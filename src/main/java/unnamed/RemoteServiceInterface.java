package unnamed;

import android.os.IInterface;

/**
 * an interface for remote service communication.
 */
public interface RemoteServiceInterface extends IInterface {

}
