/*
 * A status listener that, when a pending result completes, removes that result from the collection
 * returned by PendingResultRegistry.getPendingResults for its registry. The registry and result
 * are fixed at construction.
 */
package unnamed;

import unnamed.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final PendingResultRegistry registry;
    public final BasePendingResult result;

    public PendingResultRemover(PendingResultRegistry registry, BasePendingResult result) {
        this.registry = registry;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        PendingResultRegistry.getPendingResults(this.registry).remove(this.result);
    }
}
