/*
 * Binds the voucher sheet's layout. The public constructor has mapBindings find the root and five
 * views by id, and the private one stores them in final fields and schedules a first rebind. Each
 * of the three setters stores its value and requests a rebind. When that rebind runs,
 * executeBindings turns the product selection into the apply button's enabled state and gives both
 * buttons the same click handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

/**
 * Binding of cart_sendo_voucher_fragment, the platform voucher sheet: the code field with its redeem button, the
 * voucher tabs and their pager, and the apply button.
 */
public class VoucherBindingBase extends ViewDataBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 is the root, so the
     * five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edtVoucherCode, 1);
        sViewsWithIds.put(R.id.btnRedeem, 2);
        sViewsWithIds.put(R.id.tabVoucher, 3);
        sViewsWithIds.put(R.id.vpVoucher, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
    }

    public final LinearLayout llSendoVoucher;
    public final SddsTextfield edtVoucherCode;
    public final SddsBigBtnLabel btnRedeem;
    public final TabLayout tabVoucher;
    public final ViewPager2 vpVoucher;
    public final SddsBtnWide btnApply;
    /** Whether products are chosen in the cart; the vouchers can only be applied then. */
    protected Boolean mIsSelectedProduct;
    protected RedeemVoucherViewModel mVoucherViewModel;
    protected View.OnClickListener mHandlers;

    public VoucherBindingBase(DataBindingComponent bindingComponent, View root) {
        // The 6 is the slot count: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VoucherBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast index must match the slot given to that id in sViewsWithIds. If one changes
        // without the other, a field gets the wrong view or the cast throws ClassCastException.
        this.llSendoVoucher = (LinearLayout) bindings[0];
        this.edtVoucherCode = (SddsTextfield) bindings[1];
        this.btnRedeem = (SddsBigBtnLabel) bindings[2];
        this.tabVoucher = (TabLayout) bindings[3];
        this.vpVoucher = (ViewPager2) bindings[4];
        this.btnApply = (SddsBtnWide) bindings[5];
        this.llSendoVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Boolean getIsSelectedProduct() {
        return mIsSelectedProduct;
    }

    /**
     * The views change only when the requested rebind runs executeBindings, not inside this
     * setter.
     */
    public void setIsSelectedProduct(Boolean isSelectedProduct) {
        this.mIsSelectedProduct = isSelectedProduct;
        requestRebind();
    }

    public RedeemVoucherViewModel getVoucherViewModel() {
        return mVoucherViewModel;
    }

    public void setVoucherViewModel(RedeemVoucherViewModel voucherViewModel) {
        this.mVoucherViewModel = voucherViewModel;
        requestRebind();
    }

    public View.OnClickListener getHandlers() {
        return mHandlers;
    }

    public void setHandlers(View.OnClickListener handlers) {
        this.mHandlers = handlers;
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
        // The apply button is enabled only when products are chosen.
        if (mIsSelectedProduct != null) {
            // A null selection is skipped, so the button keeps its current state. For example,
            // false disables the button, while null after false leaves it disabled.
            btnApply.setEnabled(mIsSelectedProduct);
        }
        // Both buttons share one listener, so the handler has to tell them apart by the view it
        // receives.
        btnRedeem.setOnClickListener(mHandlers);
        btnApply.setOnClickListener(mHandlers);
    }
}
