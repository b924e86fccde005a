/*
 * Callbacks for a connection's lifecycle: connected with a hint bundle, failed with a result, and
 * suspended with a cause code and a reconnecting flag.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
  public void onConnectionFailed(ConnectionResult result);

  public void onConnected(Bundle connectionHint);

  public void onConnectionSuspended(int cause, boolean reconnecting);

}
