/*
 * Finds the attribute dialog's views once, through the id table, and exposes them as fields for
 * the dialog code to fill and wire. The product and confirm button variables are only held for
 * callers to read back, since the binding pass writes nothing into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of cart_attribute_layout, the cart's dialog for changing a product's attributes: the
 * header with the product image and close button, the attribute list and the confirm views. The
 * variables are the product being edited and the confirm button the dialog was built with.
 */
public class CartAttributeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root layout,
     * so the ids take slots 1 to 6 and the array has 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llAttributeHeader, 1);
        sViewsWithIds.put(R.id.ivAttributeLogoShop, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.rcvAttribute, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }

    public final LinearLayout rootLayout;
    public final LinearLayout llAttributeHeader;
    public final ImageView ivAttributeLogoShop;
    public final ImageView imgClose;
    public final RecyclerView rcvAttribute;
    public final SddsSendoTextView tvConfirm;
    public final SddsBtnWide btnConfirm;

    private ProductDetail mProductDetail;
    private SddsBtnWide mConfirmButton;

    public CartAttributeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and puts the root in slot 0 and each view
        // listed in the id table into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CartAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.llAttributeHeader = (LinearLayout) bindings[1];
        this.ivAttributeLogoShop = (ImageView) bindings[2];
        this.imgClose = (ImageView) bindings[3];
        this.rcvAttribute = (RecyclerView) bindings[4];
        this.tvConfirm = (SddsSendoTextView) bindings[5];
        this.btnConfirm = (SddsBtnWide) bindings[6];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil looks for it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProductDetail getProductDetail() {
        return mProductDetail;
    }

    public void setProductDetail(ProductDetail productDetail) {
        // Only stores the product; no binding pass is scheduled and no view changes.
        this.mProductDetail = productDetail;
    }

    public SddsBtnWide getConfirmButton() {
        return mConfirmButton;
    }

    public void setConfirmButton(SddsBtnWide confirmButton) {
        // Likewise only stores the button for getConfirmButton to return.
        this.mConfirmButton = confirmButton;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending, since executeBindings has nothing to write into the views.
        return false;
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
    }
}
