/*
 * Base for data bindings whose bound value is a NotifyItemViewModel2; getDataHolder returns the
 * public field, so subclass setters must store into dataHolder.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    public AbstractViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setDataHolder( NotifyItemViewModel2 bindViewModel);

    public NotifyItemViewModel2 getDataHolder() {
        return dataHolder;
    }

    public NotifyItemViewModel2 dataHolder;
}
