package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the SDDS snackbar with a title and a description; its view reads only the root.
 */
public abstract class SddsSnackbarTitleAndDes03Binding extends ViewDataBinding {
    protected SddsSnackbarTitleAndDes03Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
