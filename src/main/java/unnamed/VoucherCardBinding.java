/*
 * Data binding for a voucher card layout whose root is an SddsMasterVoucherCardV2, bound to a
 * BaseVoucher variable. setVariable or setVoucher stores the voucher, sets dirty bit 1, notifies
 * BR.voucher and requests a rebind. executeBindings then reads and clears the flags, and if bit 1
 * or bit 2 was set it passes the current voucher to SddsMasterVoucherCardV2.setVoucher. Bit 2
 * comes from invalidateAll, which the constructor calls, so the first pass binds the card even
 * with a null voucher.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

public class VoucherCardBinding extends OutdatedVoucherItemBinding {
    /**
     * Both tables are null, so no view is looked up by id. The single slot passed to mapBindings
     * holds the root, and the constructor casts it to the voucher card.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public VoucherCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is replaced by 2. executeBindings
            // rebinds either way because it tests mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.voucher is handled. Any other id returns false and leaves the voucher unchanged.
        if (BR.voucher != variableId) {
            return false;
        }
        setVoucher((BaseVoucher) variable);
        return true;
    }

    @Override
    public void setVoucher(BaseVoucher baseVoucher) {
        this.voucher = baseVoucher;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.voucher);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseVoucher baseVoucher = this.voucher;
        // Example: flags 1 after setVoucher, or 2 after invalidateAll, both give a nonzero result
        // with mask 3 and rebind the card. Flags 0 skip the call. A null voucher is still passed
        // through.
        if ((dirtyFlags & 3) != 0) {
            SddsMasterVoucherCardV2.setVoucher(this.voucherCard, baseVoucher);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public VoucherCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (SddsMasterVoucherCardV2) bindings[0]);
        // -1 marks everything dirty until invalidateAll at the end sets the flags to 2.
        this.dirtyFlags = -1L;
        this.voucherCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
