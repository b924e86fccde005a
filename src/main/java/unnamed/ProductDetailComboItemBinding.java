package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.model.DetailsProductComboDiscount;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

/** Binding of product_detail_combo_discount_page_item: one product of a combo discount (checkbox, picture, prices, attribute button). */
public class ProductDetailComboItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.productLayout, 3);
        sViewsWithIds.put(R.id.labelButton, 4);
        sViewsWithIds.put(R.id.discountText, 5);
        sViewsWithIds.put(R.id.originalPriceText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public final LinearLayout rootLayout;
    public final CheckBox checkBox;
    public final ImageView image;
    public final LinearLayout productLayout;
    public final SddsSmallBtnLabel labelButton;
    public final TextView discountText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final View divider;
    private DetailsProductComboDiscount mDiscount;
    private long mDirtyFlags = -1L;

    public ProductDetailComboItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProductDetailComboItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.checkBox = (CheckBox) bindings[1];
        this.image = (ImageView) bindings[2];
        this.productLayout = (LinearLayout) bindings[3];
        this.labelButton = (SddsSmallBtnLabel) bindings[4];
        this.discountText = (TextView) bindings[5];
        this.originalPriceText = (TextView) bindings[6];
        this.priceText = (TextView) bindings[7];
        this.divider = (View) bindings[8];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDiscount(DetailsProductComboDiscount discount) {
        this.mDiscount = discount;
    }

    public DetailsProductComboDiscount getDiscount() {
        return mDiscount;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
