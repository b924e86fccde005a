/*
 * Data-binding holder for a layout with an image view, a relative container and an amount text
 * view, each kept as a final field. The static inflate methods build it from
 * LayoutIds3.chat_portal_order_image_item through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ProductImageItemBinding extends ViewDataBinding {

    public final SddsImageView imageView;

    public final RelativeLayout container;

    public final SddsSendoTextView tvAmount;

    public ProductImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SddsImageView imageView, RelativeLayout container, SddsSendoTextView tvAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.tvAmount = tvAmount;
    }

    public static ProductImageItemBinding inflate(LayoutInflater inflater) {
        return ProductImageItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ProductImageItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false for attaching, so the returned root is in no view hierarchy
        // yet and the caller must add it.
        return (ProductImageItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds3.chat_portal_order_image_item, null, false, component);
    }
}
