/*
 * Shows a non-cancelable popup whose layout is chosen by the caller and which only its OK button
 * closes. The Builder holds the context and layout id; create() inflates and sizes a new dialog
 * each time it runs, and show() calls create() before displaying it.
 */
package vn.evrevex.plugin.camera;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import unnamed.ViewIds;
import unnamed.StyleIds;

public class KycPopupDialog extends Dialog {

    public KycPopupDialog(Context context) {
        super(context, StyleIds.sp_kyc_popup_style);

    }

    public static class Builder {
        public KycPopupDialog dialog;
        public Context context;

        public int layoutResId;

        /**
         * The constructor builds nothing, so setLayoutResId must be called before create() or
         * show(); layoutResId starts at 0, which names no layout.
         */
        public Builder(Context context) {
            this.context = context;

        }

        public KycPopupDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogView = inflater.inflate(layoutResId, null);
            dialog = new KycPopupDialog(this.context);
            dialog.setCancelable(false);
            // The chosen layout must contain a view with the ok_button id, or this is null and
            // setting its listener throws.
            Button okButton = dialogView.findViewById(ViewIds.ok_button);

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setContentView(dialogView);
            dialog.getWindow().setLayout((int) dpToPx(344, context), WindowManager.LayoutParams.WRAP_CONTENT);

            return dialog;
        }

        public KycPopupDialog show() {
            dialog = this.create();
            dialog.show();
            return dialog;
        }

        public final float dpToPx(float dp, Context context){
            return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        }

        public KycPopupDialog.Builder setLayoutResId(int resId) {
            layoutResId = resId;
            return this;
        }

    }
}
