/*
 * Handles a row click by playing a pulse animation on the clicked view. It keeps the adapter, item
 * and position so PulseAnimationCallback can report the click once the animation ends.
 */
package unnamed;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;

public class PulseClickListener implements View.OnClickListener {

    public final PlaylistFolderAdapter adapter;
    public final EventData item;
    public final int position;

    public PulseClickListener(PlaylistFolderAdapter adapter, EventData item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AnimationHelper.animate(v, Techniques.Pulse, new PulseAnimationCallback(this));
    }
}
