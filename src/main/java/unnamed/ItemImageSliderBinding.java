package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelBig;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of item_image_slider, one thumbnail of the product image slider with its sold-out
 * badge; the generated subclass maps the views.
 */
public abstract class ItemImageSliderBinding extends ViewDataBinding {
    public final SddsImageView ivThumbnail;
    public final SddsBadgeLabelBig tvOutOfSource;

    protected ItemImageSliderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     SddsImageView ivThumbnail, SddsBadgeLabelBig tvOutOfSource) {
        super(bindingComponent, root, localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvOutOfSource = tvOutOfSource;
    }
}
