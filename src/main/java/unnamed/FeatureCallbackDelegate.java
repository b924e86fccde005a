/*
 * Task call that hands the requested features, the all-required flag and the feature value to its
 * superclass. When invoked, it passes the client and the completion object straight to the remote
 * call held by its builder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class FeatureCallbackDelegate extends FeatureTaskCall {
    public final FeatureTaskCall.Builder callback;

    public FeatureCallbackDelegate(FeatureTaskCall.Builder callback, Feature[] requestedFeatures, boolean requireAll, int feature) {
        super(requestedFeatures, requireAll, feature);
        this.callback = callback;
    }

    @Override
    public final void invoke(com.google.android.gms.common.api.Api.AnyClient client, TaskCompletion completer) throws RemoteException {
        FeatureTaskCall.Builder.getRemoteCall(this.callback).accept(client, completer);
    }
}
