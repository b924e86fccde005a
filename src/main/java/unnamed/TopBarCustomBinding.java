package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the product detail's top bar (back, cart and chat buttons), included in the product detail layout.
 */
public abstract class TopBarCustomBinding extends ViewDataBinding {

    protected TopBarCustomBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
