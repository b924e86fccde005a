/*
 * Reports connectivity by getting the ConnectionState status for the context and policy and
 * mapping it to a boolean.
 */
package unnamed;

import android.content.Context;

public final class NetworkConnectivityChecker implements ConnectivityChecker {

  public final Context context;
  public final ConnectionPolicy connectionPolicy;

  public NetworkConnectivityChecker(Context context, ConnectionPolicy connectionPolicy) {
    this.context = context;
    this.connectionPolicy = connectionPolicy;
  }

  public boolean isStateConnected(ConnectionState.Status state) {
    switch (state) {
      case CONNECTED:
      // UNKNOWN and NO_PERMISSION count as connected, so only the other statuses report offline.
      case UNKNOWN:
      case NO_PERMISSION:
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean isConnected() {
    return isStateConnected(ConnectionState.getStatus(context, connectionPolicy));
  }
}
