/*
 * Shows a full-width custom toast with a loading message and tracks shown toasts in a static list.
 * Each show first cancels every tracked toast, so at most one stays tracked. The view comes from
 * view_l_toast with the message put into tv_loading. Any failure is logged and reported, not
 * thrown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class LoadingToastUtil {
    public static final String TAG = "k94";

    public static List<Toast> toasts = new ArrayList<>();

    public static void showLoadingToast(Context context, String msg) {
        showLoadingToast(context, msg, Toast.LENGTH_SHORT);
    }

    @SuppressLint("InflateParams")
    public static void showLoadingToast(Context context, String msg, int DURATION) {
        // A null context returns at once, so toasts that are already showing are not cancelled.
        if (context == null) return;
        // Cancelling before showing keeps only the newest toast on screen.
        cancelAllToasts();
        try {
            LayoutInflater infl = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View lToastView = infl.inflate(R.layout.view_l_toast, null);
            TextView msgView = lToastView.findViewById(R.id.tv_loading);
            msgView.setText(msg);

            Toast toastLoading = new Toast(context);
            // FILL_HORIZONTAL stretches the toast across the screen width.
            toastLoading.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
            toastLoading.setDuration(DURATION);
            toastLoading.setView(lToastView);
            toastLoading.show();
            toasts.add(toastLoading);
        } catch (Exception e) {
            LogUtil.log(TAG, "LToast" + e.toString());
            CrashReporter.report(e);
        }
    }

    public static void cancelAllToasts() {
        for (int i = 0; i < toasts.size(); i++) {
            if (toasts.get(i) != null) {
                toasts.get(i).cancel();
            }
        }
        // Clearing drops references to cancelled toasts so the static list does not grow.
        toasts.clear();
    }
}
