/*
 * Shows a dialog with no window title that first displays a title beside a tinted progress bar,
 * then swaps the bar for the content text. The constructor only stores the strings. onCreate
 * inflates dlg_info, tints the bar with colorPrimary, sets the title and schedules the swap
 * through ViewUtils2.runDelayed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class InfoDialog extends Dialog {
    public final String tag = getClass().getSimpleName();
    public Context context;
    public ProgressBar progressBar;
    public TextView titleView;
    public String title;
    public String content;

    public InfoDialog(Context context, String title, String content) {
        super(context);
        this.context = context;
        // Window features must be requested before any content is added, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.dlg_info);
        progressBar = findViewById(PlayerViewIds.pb);
        ViewUtils2.setProgressTint(progressBar, ContextCompat.getColor(context, ColorIds.colorPrimary));
        titleView = findViewById(PlayerViewIds.tv_title);
        final TextView contentView = findViewById(PlayerViewIds.tv_content);
        titleView.setText(title);
        ViewUtils2.runDelayed(1000, new ViewUtils2.DelayedCallback() {
            @Override
            public void onDelayFinished(int delayMillis) {
                contentView.setText(content);
                progressBar.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        });
    }
}
