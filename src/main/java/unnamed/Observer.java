package unnamed;

import android.view.View;

/**
 * Click callback of a data binding (what data binding generates as generated/callback/OnClickListener):
 * a view click is handed to the binding's onClick together with the source id the binding gave
 * this listener, so one binding can tell its clickable views apart.
 */
public final class Observer implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public Observer(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
