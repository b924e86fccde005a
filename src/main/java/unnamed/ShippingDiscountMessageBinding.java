/*
 * Binds a cart row that shows a shop's shipping discount message and its detail icon. The row
 * holder writes the public viewModel and isEditMode fields directly instead of going through
 * setVariable, then executes pending bindings. Because hasPendingBindings is true whenever
 * viewModel is set, each execution rewrites the message text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of cart_shipping_discount_msg_item, the shipping discount message of a shop with its detail icon.
 */
public class ShippingDiscountMessageBinding extends ViewDataBinding {

    /**
     * Gives the two inner views slots 1 and 2 in the bindings array. Slot 0 holds the root, which
     * the constructor reads as llShippingDiscount.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icDetail, 1);
        sViewsWithIds.put(R.id.tvShippingDiscount, 2);
    }

    public final LinearLayout llShippingDiscount;
    public final SddsImageView icDetail;
    public final SddsSendoTextView tvShippingDiscount;
    /** The shipping discount shown in this row. */
    public CartItem2.ShippingDiscount viewModel;
    /** Whether the cart is in edit mode. */
    public boolean isEditMode;

    public ShippingDiscountMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ShippingDiscountMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llShippingDiscount = (LinearLayout) bindings[0];
        this.icDetail = (SddsImageView) bindings[1];
        this.tvShippingDiscount = (SddsSendoTextView) bindings[2];
        this.llShippingDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending for as long as a view model is set, so executePendingBindings rebinds the text
        // on every call, not only after a change.
        return viewModel != null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; callers assign viewModel directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The holder assigns viewModel directly before executing; the row shows the free-shipping description.
        CartItem2.ShippingDiscount item = viewModel;
        if (item == null) {
            return;
        }
        // When the free shipping message is missing, the text is cleared rather than keeping the
        // value this recycled row showed before.
        tvShippingDiscount.setText(item.getFreeShippingMessage() != null ? item.getFreeShippingMessage().getDescription() : null);
    }
}
