package unnamed;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

/**
 * Callback to be run if an API client connection attempt fails.
 */
public final class ConnectionFailureTask extends LockedAction {
  public final ConnectionResult connectionResult;
  public final ConnectionListener owner2;

  /**
   * owner goes to the superclass as the lock holder; owner2 supplies the client that receives the
   * failure.
   */
  public ConnectionFailureTask(ConnectionListener owner2, LockOwner owner, ConnectionResult connectionResult) {
    super(owner);
    this.owner2 = owner2;
    this.connectionResult = connectionResult;
  }

  /**
   * Runs only while the owner's lock is held.
   */
  @Override
  @GuardedBy("owner")
  public final void execute() {
    // Hands the failed connection result to the listener's client.
    ConnectingClient.handleConnectionFailure(owner2.client, connectionResult);
  }
}
