/*
 * Data-binding holder for an unread order notification item. It keeps the container layout and a
 * RatingViewModel2 variable. The setter is abstract and left to a subclass, while the getter just
 * reads the field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NotifyItemOrderUnreadBinding extends ViewDataBinding {
    public RatingViewModel2 sharedViewModel;

    public final LinearLayout layoutContainer;

    public NotifyItemOrderUnreadBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.layoutContainer = linearLayout;
    }

    public abstract void setSharedViewModel(RatingViewModel2 sharedViewModel);

    public RatingViewModel2 getSharedViewModel() {
        return sharedViewModel;
    }
}
