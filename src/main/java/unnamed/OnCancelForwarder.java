/*
 * A cancellation listener that forwards onCanceled to cancel on whatever TaskCompleter.unwrap
 * returns for its owner.
 */
package unnamed;

public final class OnCancelForwarder implements OnCancelListener {
    public final TaskCompleter owner;

    @Override
    public final void onCanceled() {
        TaskCompleter.unwrap(this.owner).cancel();
    }

    public OnCancelForwarder(TaskCompleter owner) {
        this.owner = owner;
    }
}
