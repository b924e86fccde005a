/*
 * Abstract data-binding base for a product rating layout. It keeps its rating bar, image
 * container, detail layout and three text views as final fields, set once in the constructor. It
 * also holds a product variable, which a subclass must store and bind through setProduct.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseProduct;
import com.garlano.sdds_component.sddsComponent.CustomRatingBar;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ProductRatingBinding3 extends ViewDataBinding {
    public final CustomRatingBar ratingBar;
    public final FrameLayout imageContainer;
    public final RelativeLayout detailLayout;
    public final SddsSendoTextView titleText;
    public final SddsSendoTextView priceText;
    public final SddsSendoTextView discountText;

    /**
     * The product currently bound. It is null until setProduct is called.
     */
    public BaseProduct product;

    public  ProductRatingBinding3(Object bindingComponent, View root, int localFieldCount, CustomRatingBar ratingBar, FrameLayout imageContainer, RelativeLayout detailLayout, SddsSendoTextView titleText, SddsSendoTextView priceText, SddsSendoTextView discountText) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.imageContainer = imageContainer;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
    }
    /**
     * Subclasses implement this to store the product for the layout's bindings.
     */
    public abstract void setProduct(BaseProduct product);

}
