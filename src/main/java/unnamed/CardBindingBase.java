package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Base binding of item_see_more: the "see more" card at the end of a stream's product strip. */
public abstract class CardBindingBase extends ViewDataBinding {

    public final CardView cardView;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
