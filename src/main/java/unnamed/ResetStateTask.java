/*
 * Resets the owner's task queue helper when run. It first releases the helper, then clears its
 * stored reference and sets its flag to false.
 */
package unnamed;

public final class ResetStateTask extends BinderTask {
    public final ServiceOwner owner;

    public ResetStateTask(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void execute() {
        TaskQueueHelper.release(this.owner.helper);
        TaskQueueHelper.setReference(this.owner.helper, null);
        TaskQueueHelper.setFlag(this.owner.helper, false);
    }
}
