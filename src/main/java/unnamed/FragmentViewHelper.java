package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches whether a fragment's root view is on screen while the fragment is started, and tells its
 * listener when that changes (View.VISIBLE or View.GONE) and when the view is first shown.
 */
public final class FragmentViewHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface Listener {
        void onViewStateChanged(int position);

        void onViewShown();
    }

    private final Activity activity;
    private final View rootView;
    private final Listener listener;
    private int state = -1;
    private boolean shown;

    public FragmentViewHelper(Activity activity, View rootView, Listener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
    }

    public void start() {
        if (rootView == null) return;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        onGlobalLayout();
    }

    public void stop() {
        if (rootView == null) return;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        state = -1;
    }

    @Override
    public void onGlobalLayout() {
        boolean visible = rootView.isShown() && rootView.getGlobalVisibleRect(new Rect());
        int newState = visible ? View.VISIBLE : View.GONE;
        if (newState == state) return;
        state = newState;
        listener.onViewStateChanged(newState);
        if (visible && !shown) {
            shown = true;
            listener.onViewShown();
        }
    }
}
