/*
 * Builds an iOS-look dialog from a fixed layout. The Builder collects a title, a message or custom
 * view, button texts and listeners. create inflates the layout, fills or hides each part, wires
 * the buttons and caps the window size. show calls create and then shows the result, so each show
 * builds a fresh dialog. Button texts come from string resources through setPositiveButton and
 * setNegativeButton, which must run before create.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlano.R;

public class IosStyleDialog extends Dialog {
    public IosStyleDialog(Context context) {
        super(context, R.style.ios_dialog_style);
    }

    public static class Builder {
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * The dialog from the latest create. Each dialog's click handlers act on that dialog
         * itself.
         */
        public IosStyleDialog dialog;
        public Context context;
        public boolean cancelable = true;
        public CharSequence title;
        public CharSequence message;
        public View customView;
        public CharSequence positiveText;
        public CharSequence negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public IosStyleDialog create() {
            View view = LayoutInflater.from(context).inflate(R.layout.sp_ios_dialog, null);


            dialog = new IosStyleDialog(context);
            // The anonymous listeners capture this local final copy; reading the field instead
            // would reach whichever dialog was built last.
            final IosStyleDialog built = dialog;
            dialog.setCancelable(cancelable);
            TextView titleView = view.findViewById(R.id.title);
            TextView msgView = view.findViewById(R.id.message);
            Button cancelBtn = view.findViewById(R.id.cancel_btn);
            Button confirmBtn = view.findViewById(R.id.confirm_btn);
            View horizontal_line = view.findViewById(R.id.horizontal_line);
            View vertical_line = view.findViewById(R.id.vertical_line);
            View buttonsPanel = view.findViewById(R.id.btns_panel);

            // TextUtils.isEmpty treats null and "" alike, so a missing title removes the title row
            // with GONE rather than showing a blank line.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }

            // A custom view replaces everything inside message_layout, including the message
            // TextView, so message is ignored when both are set.
            if (customView != null) {
                LinearLayout messageLayout = view.findViewById(R.id.message_layout);
                messageLayout.removeAllViews();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageLayout.addView(customView, lp);
            } else {
                msgView.setText(message);
            }
            // With neither text set, setPositiveButton fills positiveText with the default OK
            // string and a null listener, which lets the block below wire the confirm button. It
            // also changes the builder, so a later create takes the positive-only branch with the
            // same visual result.
            if (positiveText == null && negativeText == null) {
                setPositiveButton(R.string.ios_dialog_default_ok, null);
                confirmBtn.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
                cancelBtn.setVisibility(View.GONE);
                vertical_line.setVisibility(View.GONE);
            } else if (positiveText != null && negativeText == null) {
                confirmBtn.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
                cancelBtn.setVisibility(View.GONE);
                vertical_line.setVisibility(View.GONE);
            } else if (positiveText == null && negativeText != null) {
                confirmBtn.setVisibility(View.GONE);
                cancelBtn.setBackgroundResource(R.drawable.iosdialog_sigle_btn_selector);
                vertical_line.setVisibility(View.GONE);
            }
            if (positiveText != null) {
                confirmBtn.setText(positiveText);
                confirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, and the dialog is dismissed even when
                        // no listener was given.
                        if (positiveListener != null) {
                            positiveListener.onClick(built, DialogInterface.BUTTON_POSITIVE);
                        }
                        built.dismiss();
                    }
                });
            }
            if (negativeText != null) {
                cancelBtn.setText(negativeText);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(built, DialogInterface.BUTTON_NEGATIVE);
                        }
                        built.dismiss();
                    }
                });
            }
            // The view is measured with no constraints to get the content's natural size before
            // the window size is chosen.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int measuredHeight = view.getMeasuredHeight();
            final int measuredWidth = view.getMeasuredWidth();
            WindowManager manager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            @SuppressWarnings("deprecation")
            Display display = manager.getDefaultDisplay();
            display.getMetrics(metrics);
            // The height cap is 80% of screen height. On a 1920 px display availableHeight is
            // 1536, so content measuring 1600 px is clamped to it, while 1200 px keeps
            // WRAP_CONTENT.
            int availableHeight = (int) (metrics.heightPixels * 0.8);
            // The width cap is 270 dp converted with dpToPx; at 480 dpi that is 270 × 3 = 810 px.
            int maxWidth = (int) dpToPx(270, context);
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    width, height);
            if (measuredHeight >= availableHeight) {
                lp.height = availableHeight;
            }
            if (measuredWidth >= maxWidth) {
                lp.width = maxWidth;
            }
            dialog.setContentView(view, lp);
            return dialog;
        }

        public Builder setNegativeButton(int negativeTextId,
                                         OnClickListener negativeListener) {
            this.negativeText = context.getText(negativeTextId);
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButton(int positiveTextId,
                                         OnClickListener positiveListener) {
            this.positiveText = context.getText(positiveTextId);
            this.positiveListener = positiveListener;
            return this;
        }

        public IosStyleDialog show() {
            dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Scales by densityDpi / 160, the baseline density, so 1 dp equals 1 px at 160 dpi.
         */
        public final float dpToPx(float dp, Context context) {
            return dp
                    * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        }
    }
}
