package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the voucher list's loading placeholder item binding; it binds no views.
 */
public abstract class LoadingItemBinding extends ViewDataBinding {

    protected LoadingItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
