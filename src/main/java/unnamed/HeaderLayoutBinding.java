package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a feed row's header: the "live at" title and its remind action. */
public abstract class HeaderLayoutBinding extends ViewDataBinding {

    public final TextView headerTitle;
    public final View headerAction;

    protected HeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView headerTitle, View headerAction) {
        super(bindingComponent, root, localFieldCount);
        this.headerTitle = headerTitle;
        this.headerAction = headerAction;
    }
}
