/*
 * Binder task that sends an update-info request for a key to the connected service, passing the
 * package name, request extras and a callback, and fails the callback on RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class RequestUpdateInfoTask extends BinderTask {
    public final String key;
    public final TaskCompleter callback;
    public final UpdateServiceClient owner;

    @Override
    public final void execute() {
        try {
            ((BundleRemoteInterface)this.owner.connection.getService()).sendMessage(UpdateServiceClient.getPackageName(this.owner), UpdateServiceClient.createRequestExtras(this.owner, this.key), new UpdateInfoCallback(this.owner, this.callback, this.key));
        }
        catch(RemoteException e) {
            UpdateServiceClient.getLogger().logError(e, "requestUpdateInfo(%s)", this.key);
            // The error is logged with the key and then passed, wrapped, to callback so its task
            // ends in failure.
            this.callback.setException(new RuntimeException(e));
        }
    }

    public RequestUpdateInfoTask(UpdateServiceClient owner, TaskCompleter completer, String key, TaskCompleter callback) {
        super(completer);
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }
}
