package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;

/**
 * Base of the notification footer row binding (item_notification_footer): the row's
 * background and its title, amount and time texts, bound to a NotifyItemViewModel.
 */
public abstract class BaseDataBinding2 extends ViewDataBinding {
    public final LinearLayout llBackground;
    public final SendoTextView tvAmount;
    public final SendoTextView tvTimestamp;
    public final SendoTextView tvTitle;

    protected NotifyItemViewModel mItem;

    public BaseDataBinding2(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout llBackground, SendoTextView tvAmount,
                            SendoTextView tvTimestamp, SendoTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llBackground = llBackground;
        this.tvAmount = tvAmount;
        this.tvTimestamp = tvTimestamp;
        this.tvTitle = tvTitle;
    }

    public NotifyItemViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(NotifyItemViewModel item);
}
