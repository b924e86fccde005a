package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.cart.data.model.FreeShippingMessage;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of shipping_discount_message_bottom_sheet, the sheet that explains a shop's shipping discount, with its note.
 */
public class ShippingDiscountMessageSheetBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNote, 1);
    }

    public final LinearLayout llShippingDiscountSheet;
    public final SddsSendoTextView tvNote;
    /** The shipping discount message the sheet explains. */
    public FreeShippingMessage freeShippingMessage;

    public ShippingDiscountMessageSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ShippingDiscountMessageSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llShippingDiscountSheet = (LinearLayout) bindings[0];
        this.tvNote = (SddsSendoTextView) bindings[1];
        this.llShippingDiscountSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFreeShippingMessage(FreeShippingMessage freeShippingMessage) {
        this.freeShippingMessage = freeShippingMessage;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
