/*
 * Completes a remote service connection. While holding the manager's lock, it clears the
 * connecting state and, only if the client is not already connected, logs the event and installs
 * this connection as the client's service.
 */
package unnamed;

public final class ServiceConnectRunnable implements Runnable {
  @Override
  public final void run() {
    synchronized (this.owner) {
      RemoteServiceManager.setConnecting(this.owner, false);
      if (!this.owner.client.isConnected()) {
        this.owner.client.host.getLogger().verbose().log("Connected to remote service");
        this.owner.client.setService(this.connection);
      } 
      return;
    } 
  }
  
  public ServiceConnectRunnable(RemoteServiceManager owner, RemoteService connection) {
    this.owner = owner;
    this.connection = connection;
  }
  
  public final RemoteServiceManager owner;
  
  public final RemoteService connection;
}
