/*
 * Abstract data-binding base for a product card layout. It holds final references to a frame, two
 * image views, a linear layout, the card view and two pairs of price and text views. The
 * constructor passes the component, root view and local field count to ViewDataBinding and stores
 * each view. Concrete subclasses must implement the binding methods that ViewDataBinding leaves
 * abstract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final SddsImageView imageView;
    public final SddsImageView secondImageView;
    public final LinearLayout linearLayout;
    public final SddsBaseProductCard productCard;
    public final SddsPriceSendoTextView priceTextView;
    public final SddsSendoTextView textView;
    public final SddsPriceSendoTextView secondPriceTextView;
    public final SddsSendoTextView secondTextView;

    /**
     * Arguments are stored by position: the first image view becomes imageView and the second
     * becomes secondImageView, and the price/text pairs follow the same pattern. Both arguments of
     * a pair have the same type, so swapping them at a call site compiles and silently swaps the
     * views.
     */
    public ProductCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, SddsImageView sddsImageView, SddsImageView sddsImageView2, LinearLayout linearLayout, SddsBaseProductCard sddsBaseProductCard, SddsPriceSendoTextView sddsPriceSendoTextView, SddsSendoTextView sddsSendoTextView, SddsPriceSendoTextView sddsPriceSendoTextView2, SddsSendoTextView sddsSendoTextView2) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = sddsImageView;
        this.secondImageView = sddsImageView2;
        this.linearLayout = linearLayout;
        this.productCard = sddsBaseProductCard;
        this.priceTextView = sddsPriceSendoTextView;
        this.textView = sddsSendoTextView;
        this.secondPriceTextView = sddsPriceSendoTextView2;
        this.secondTextView = sddsSendoTextView2;
    }
}
