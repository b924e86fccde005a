package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the SDDS regular row with an action; its view reads only the root.
 */
public abstract class SddsItemRegularRowWithActionBinding extends ViewDataBinding {
    protected SddsItemRegularRowWithActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
