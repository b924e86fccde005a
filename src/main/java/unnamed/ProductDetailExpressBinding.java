/*
 * Wraps the delivery block's root LinearLayout, its section header and its delivery list, and
 * keeps the product and the header icon as variables. Each setter raises the dirty flag and
 * requests a rebind. The next binding pass clears the flag and writes the delivery title string to
 * the header. The product and icon are only held for their getters. hasPendingBindings reports the
 * flag, so one pass settles the binding until the next set or invalidateAll.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader04;

/**
 * Binds product_detail_express, the product page's delivery block (ProductDetailExpress): its
 * header, which opens the delivery groups sheet, and the list of the product's delivery blocks.
 */
public class ProductDetailExpressBinding extends ViewDataBinding {

    public final LinearLayout llExpress;
    public final SddsSectionHeader04 sddsSectionHeader04;
    public final RecyclerView gridViewProductDetailFastDelivery;

    private ProductDetail mProductDetail;
    private SddsBigBtnIcon mIcon;

    public ProductDetailExpressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is the outer LinearLayout itself; the cast throws ClassCastException if the
        // inflated root is another type.
        llExpress = (LinearLayout) root;
        sddsSectionHeader04 = root.findViewById(R.id.sddsSectionHeader04);
        gridViewProductDetailFastDelivery = root.findViewById(R.id.gridViewProductDetailFastDelivery);
        root.setTag(null);
        setRootTag(root);
    }

    public ProductDetail getProductDetail() {
        return mProductDetail;
    }

    public void setProductDetail(ProductDetail productDetail) {
        mProductDetail = productDetail;
        dirty = true;
        requestRebind();
    }

    public SddsBigBtnIcon getIcon() {
        return mIcon;
    }

    public void setIcon(SddsBigBtnIcon icon) {
        mIcon = icon;
        dirty = true;
        requestRebind();
    }

    /** Whether a variable changed since the last binding pass. */
    private boolean dirty = true;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a setter called during the pass marks the binding dirty again.
        dirty = false;
        // The title is read from resources on every pass; neither mProductDetail nor mIcon is read
        // here.
        SddsSectionHeader04.setTitle(sddsSectionHeader04, getRoot().getContext().getString(R.string.product_detail_delivery_title));
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
