package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The message a list shows in place of its items when it has none.
 */
public class EmptyStateView {
    public final View view;

    public EmptyStateView(View view) {
        this.view = view;
    }

    public void setMessage(int messageId) {
        if (view instanceof TextView) {
            ((TextView) view).setText(messageId);
        }
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
