/*
 * A binding for a row of six views: the root and five views with ids, all cast from the bindings
 * array. The binding keeps no dirty flags, so executeBindings has nothing to do and
 * hasPendingBindings is always false. voucher is a plain public field, not a binding variable:
 * setVariable refuses every id, and writing the field triggers no rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.ui.customview.WalletVoucherView;

/**
 * Binding of item_voucher_black_friday, one voucher of the black friday list: the voucher card, its value, time, shop image and save button.
 */
public class ItemVoucherBlackFridayBinding extends ViewDataBinding {

    /**
     * Slot 0 of the bindings array is the root, so the five ids take slots 1 to 5, and the array
     * size passed to mapBindings is 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutVoucher, 1);
        sViewsWithIds.put(R.id.txtValue, 2);
        sViewsWithIds.put(R.id.txtTime, 3);
        sViewsWithIds.put(R.id.imgShop, 4);
        sViewsWithIds.put(R.id.txtSaved, 5);
    }

    public final LinearLayout llVoucherBlackFriday;
    public final WalletVoucherView layoutVoucher;
    public final SendoTextView txtValue;
    public final SendoTextView txtTime;
    public final SddsImageView imgShop;
    public final SendoTextView txtSaved;
    /** The voucher shown in this row. */
    public BaseVoucher voucher;

    public ItemVoucherBlackFridayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemVoucherBlackFridayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or the constructor throws
        // ClassCastException. For example, slot 1 must hold a WalletVoucherView.
        this.llVoucherBlackFriday = (LinearLayout) bindings[0];
        this.layoutVoucher = (WalletVoucherView) bindings[1];
        this.txtValue = (SendoTextView) bindings[2];
        this.txtTime = (SendoTextView) bindings[3];
        this.imgShop = (SddsImageView) bindings[4];
        this.txtSaved = (SendoTextView) bindings[5];
        this.llVoucherBlackFriday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // requestRebind schedules a pass, but with an empty executeBindings the pass writes
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The value is always false, so executePendingBindings never has work to do.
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
