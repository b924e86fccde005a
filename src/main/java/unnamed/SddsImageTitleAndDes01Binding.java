package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the SDDS snackbar with an image, a title and a description; its view reads only the root.
 */
public abstract class SddsImageTitleAndDes01Binding extends ViewDataBinding {
    protected SddsImageTitleAndDes01Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
