/*
 * Abstract holder for the 11 views of one combo product row and its item. The constructor passes
 * the component, root and observable field count to ViewDataBinding, then stores each view in a
 * public final field in parameter order. setItem is left to the subclass. getItem returns mItem,
 * so an implementation must assign it there for the getter to see the new item.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.garlano.model.DetailsProductComboDiscount;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

/**
 * Binding of product_detail_combo_discount_page_item: one product of a combo discount (checkbox,
 * picture, name, final price, price, discount percent, chosen attributes and the attribute button).
 * Its implementation, ComboDiscountItemBinding, binds the item's name, picture and prices.
 */
public abstract class ProductDetailComboItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final SddsDividerLine divider;
    public final SddsImageView ivProduct;
    public final RelativeLayout rlInfo;
    public final RelativeLayout rlProduct;
    public final SddsSmallBtnLabel tvChooseProductAttr;
    public final SddsSendoTextView tvFinalPrice;
    public final SddsSendoTextView tvPrice;
    public final SddsSendoTextView tvProductAttr;
    public final SddsSendoTextView tvName;
    public final SddsSendoTextView tvDiscount;

    /** The combo item this row shows. */
    protected DetailsProductComboDiscount mItem;

    protected ProductDetailComboItemBinding(Object bindingComponent, View root, int localFieldCount,
                                            CheckBox checkBox, SddsDividerLine divider, SddsImageView ivProduct,
                                            RelativeLayout rlInfo, RelativeLayout rlProduct,
                                            SddsSmallBtnLabel tvChooseProductAttr, SddsSendoTextView tvFinalPrice,
                                            SddsSendoTextView tvPrice, SddsSendoTextView tvProductAttr,
                                            SddsSendoTextView tvName, SddsSendoTextView tvDiscount) {
        // ViewDataBinding sizes its table of observable-field listeners from localFieldCount, so
        // the subclass must pass the number of fields it observes.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.divider = divider;
        this.ivProduct = ivProduct;
        this.rlInfo = rlInfo;
        this.rlProduct = rlProduct;
        this.tvChooseProductAttr = tvChooseProductAttr;
        this.tvFinalPrice = tvFinalPrice;
        this.tvPrice = tvPrice;
        this.tvProductAttr = tvProductAttr;
        this.tvName = tvName;
        this.tvDiscount = tvDiscount;
    }

    /**
     * Implementations store the item in mItem and refresh the row's name, picture and prices from
     * it.
     */
    public abstract void setItem(DetailsProductComboDiscount item);

    public DetailsProductComboDiscount getItem() {
        // Returns the last item a setItem implementation stored in mItem, or null before any.
        return mItem;
    }
}
