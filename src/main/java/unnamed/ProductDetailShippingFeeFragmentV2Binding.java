/*
 * Declares the shipping fee dialog's views as final fields that a subclass passes in already
 * found, so this class does no view lookup of its own. It keeps one ProductDetail for
 * getProductDetail and leaves setProductDetail abstract. Storing the product and binding from it
 * therefore belong entirely to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.ProductDetail;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Binding of product_detail_shipping_fee_fragment_v2, the product page's shipping fee dialog
 * (ProductDetailShippingFeeFragment): the views its layout names and the product it shows; the
 * generated ShippingFilterBinding fills them and binds the campaign text.
 */
public abstract class ProductDetailShippingFeeFragmentV2Binding extends ViewDataBinding {
    public final View divider;
    public final EmptyView emptyView;
    public final CardView filterHeader;
    public final EmptyView flNoLocation;
    public final LinearLayout header;
    public final ImageView imgClose;
    public final LinearLayout llChooseShipping;
    public final LinearLayout llChooseShippingInfo;
    public final LinearLayout llFreeShip;
    public final RecyclerView lvShippingFee;
    public final Spinner spnListCity;
    public final SendoTextView campaignText;
    public final TextView tvShippingConfirm;
    public final TextView tvSupportShip;
    public final SendoTextView tvTitle;

    /**
     * Protected so the subclass's setProductDetail can write it; getProductDetail returns null
     * until that happens.
     */
    protected ProductDetail productDetail;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size the observed-field
     * tracking for the subclass's bindings.
     */
    protected ProductDetailShippingFeeFragmentV2Binding(DataBindingComponent component, View root, int localFieldCount,
            View divider, EmptyView emptyView, CardView filterHeader, EmptyView flNoLocation, LinearLayout header,
            ImageView imgClose, LinearLayout llChooseShipping, LinearLayout llChooseShippingInfo, LinearLayout llFreeShip,
            RecyclerView lvShippingFee, Spinner spnListCity, SendoTextView campaignText, TextView tvShippingConfirm,
            TextView tvSupportShip, SendoTextView tvTitle) {
        // The base constructor runs before any view is assigned, so nothing here may read the view
        // fields first.
        super(component, root, localFieldCount);
        this.divider = divider;
        this.emptyView = emptyView;
        this.filterHeader = filterHeader;
        this.flNoLocation = flNoLocation;
        this.header = header;
        this.imgClose = imgClose;
        this.llChooseShipping = llChooseShipping;
        this.llChooseShippingInfo = llChooseShippingInfo;
        this.llFreeShip = llFreeShip;
        this.lvShippingFee = lvShippingFee;
        this.spnListCity = spnListCity;
        this.campaignText = campaignText;
        this.tvShippingConfirm = tvShippingConfirm;
        this.tvSupportShip = tvSupportShip;
        this.tvTitle = tvTitle;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    /**
     * Abstract: the subclass decides how the product is stored and what the rebind writes.
     */
    public abstract void setProductDetail(ProductDetail productDetail);
}
