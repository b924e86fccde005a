/*
 * Builds the same non-cancelable popup as the confirm dialog in this package, from the same
 * layout, message and 344 dp width, but leaves the negative button visible so both buttons can be
 * wired. The Builder constructor does all the setup, the setters wrap the caller's listeners and
 * show() displays the dialog.
 */
package vn.evrevex.plugin.camera;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.StyleIds;
import unnamed.StringIds;

public class KycInfoDialog extends Dialog {

    public KycInfoDialog(Context context) {
        super(context, StyleIds.sp_kyc_confirm_popup_style);

    }

    public static class Builder {
        public KycInfoDialog dialog;
        public Context context;
        public Button positiveButton, negativeButton;
        public TextView messageView;

        public Builder(Context context) {
            this.context = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(LayoutIds.sp_layout_kycpopup3, null);
            dialog = new KycInfoDialog(this.context);
            // Back presses and touches outside the window do not close the dialog; only the button
            // handlers below dismiss it.
            dialog.setCancelable(false);
            positiveButton = dialogView.findViewById(ViewIds.positive_button);
            negativeButton = dialogView.findViewById(ViewIds.negative_button);
            messageView = dialogView.findViewById(ViewIds.popup_content);

            messageView.setText(StringIds.sp_kycpopup3_content_identify);

            dialog.setContentView(dialogView);
            // The window is sized after setContentView; width is dpToPx(344) truncated, so 440 dpi
            // (scale 2.75) gives 946 px, and height wraps the content.
            dialog.getWindow().setLayout((int) dpToPx(344, this.context), WindowManager.LayoutParams.WRAP_CONTENT);

        }

        public KycInfoDialog show() {
            dialog.show();
            return dialog;
        }

        public final float dpToPx(float dp, Context context){
            return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        }

        public KycInfoDialog.Builder setPositiveButtonListener(final View.OnClickListener listener) {

            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs before the caller's listener, so the listener sees the dialog
                    // already dismissed.
                    dialog.dismiss();
                    listener.onClick(v);
                }
            });

            // Returns the builder so listener setters and show() can be chained.
            return this;
        }

        public KycInfoDialog.Builder setNegativeButtonListener(final View.OnClickListener listener) {

            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onClick(v);
                }
            });

            return this;
        }

    }
}
