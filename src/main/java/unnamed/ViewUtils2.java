package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * The view helpers that the video player's dialogs (`InfoDialog`, `SpeedDialog`) call: a call on the main thread after
 * a delay, and a progress bar's tint.
 */
public final class ViewUtils2 {

    /** Called once the delay has passed, with the delay in milliseconds. */
    public interface DelayedCallback {
        void onDelayFinished(int delayMillis);
    }

    private ViewUtils2() {
    }

    public static void runDelayed(final int delayMillis, final DelayedCallback callback) {
        MainThreadExecutor.runDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onDelayFinished(delayMillis);
            }
        }, delayMillis);
    }

    public static void setProgressTint(ProgressBar progressBar, int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }
}
