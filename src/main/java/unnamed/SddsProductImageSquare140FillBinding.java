package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of the 140dp square product image: the image the view loads into.
 */
public abstract class SddsProductImageSquare140FillBinding extends ViewDataBinding {
    public final SddsImageView ivImage;

    protected SddsProductImageSquare140FillBinding(Object bindingComponent, View root, int localFieldCount, SddsImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }
}
