package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

/**
 * Binds one voucher to the card view, which is also the layout root.
 */
public class VoucherCardBinding7 extends VoucherBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public VoucherCardBinding7(DataBindingComponent bindingComponent, View root) {
        // Maps 1 view: the voucher card at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VoucherCardBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsMasterVoucherCardV2) bindings[0]);
        this.voucherCard.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full refresh. It falls inside the mask 3, so the voucher is rebound.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 171 must match the id passed to notifyPropertyChanged in setVoucher.
        if (171 == variableId) {
            this.setVoucher((BaseVoucher) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVoucher(BaseVoucher voucher) {
        this.voucher = voucher;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a voucher set during binding schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseVoucher voucher = this.voucher;
        long dirty = dirtyFlags & 3L;
        if (dirty != 0L) {
            // A null voucher is passed to the card as is.
            SddsMasterVoucherCardV2.setVoucher(this.voucherCard, voucher);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
