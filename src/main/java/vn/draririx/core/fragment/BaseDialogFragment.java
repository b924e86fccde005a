/*
 * Base dialog fragment that sets a frameless custom style in its constructor and leaves the
 * content view to subclasses. onCreateView takes the root from createContentView, and
 * onViewCreated then runs initialize. If initialize throws, the error is logged, a short error
 * toast is shown and the dialog is dismissed, so a failing setup closes the dialog instead of
 * leaving it open.
 */
package vn.draririx.core.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import unnamed.CoreIds;
import unnamed.CoreStrings;
import unnamed.CoreStyles;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Only read here, through getDismissible; nothing in this class changes it, so callers or
     * subclasses set it.
     */
    public boolean dismissible = true;

    public BaseDialogFragment() {
        setStyle(STYLE_NO_FRAME, CoreStyles.Core_CustomDialog);
    }

    public boolean getDismissible() {
        return dismissible;
    }

    public void showToast(int messageId) {
        // Ids of zero or below are skipped, so 0 can be passed to mean no message.
        if (messageId > 0) {
            Toast.makeText(getContext(), messageId, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createContentView(inflater, container);
        rootView.findViewById(CoreIds.layout_progress);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {

            initialize(savedInstanceState);

        } catch (Exception ex) {
            Log.e("BaseDialogFragment", "onViewCreated", ex);
            Toast.makeText(getContext(), CoreStrings.core_client_bugs_error_message, Toast.LENGTH_SHORT).show();

            dismiss();
        }
    }

    public void onStateChanged(boolean isIdle) {
        // Do nothing.
    }

    public void onReady() {
        // Do nothing.
    }

    /**
     * Initialize view objects and data.
     */
    public void initialize(Bundle savedInstanceState) {
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

}
