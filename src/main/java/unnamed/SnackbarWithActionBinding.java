package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the SDDS snackbar with an action; its view reads only the root.
 */
public abstract class SnackbarWithActionBinding extends ViewDataBinding {
    protected SnackbarWithActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
