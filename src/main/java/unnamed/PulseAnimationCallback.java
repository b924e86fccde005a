/*
 * Completes a pulse-animated click. When the animation ends, it passes the item and position held
 * by the PulseClickListener to the adapter's listener, if one is set; the other animation events
 * are ignored.
 */
package unnamed;

public class PulseAnimationCallback implements AnimationHelper.AnimationListener {

    public final PulseClickListener clickListener;

    public PulseAnimationCallback(PulseClickListener pulseClickListener) {
        this.clickListener = pulseClickListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
        if (clickListener.adapter.getListener() != null) {
            clickListener.adapter.getListener().onItemClicked(clickListener.item,
                    clickListener.position);
        }
    }

    @Override
    public void onRepeat() {
    }
}
