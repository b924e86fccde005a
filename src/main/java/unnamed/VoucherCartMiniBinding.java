/*
 * Binds a compact voucher card to a BaseVoucher. setVoucher stores the voucher, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the object's lock. When either bit is set, it shows the image and hides the action
 * label for a voucher saved to the wallet, or does the reverse otherwise. Bit 2 also applies the
 * label's default style. The constructors map eight views into slots and hand them to
 * VoucherCardBinding4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsShadowLayout;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardView;

public class VoucherCartMiniBinding extends VoucherCardBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 to 7 come from these ids. Slots 0 to 2 hold the shadow layout, action label and
        // voucher image, which are not in this map, and their tags are cleared in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.garlano.R.id.voucherCartMini, 3);
        viewsWithIds.put(com.garlano.R.id.tvValue, 4);
        viewsWithIds.put(com.garlano.R.id.guideline, 5);
        viewsWithIds.put(com.garlano.R.id.btnDetail, 6);
        viewsWithIds.put(com.garlano.R.id.guideline2, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 2, so the first
     * pass sets visibility and applies the default label style.
     */
    public long mDirtyFlags = -1L;

    public VoucherCartMiniBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 171 is the only id accepted, and setVoucher passes the same id to notifyPropertyChanged,
        // so the two must stay equal.
        if (171 == variableId) {
            setVoucher((BaseVoucher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoucher(BaseVoucher Voucher) {
        this.voucher = Voucher;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a setVoucher during this pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voucherImageAndroidAppVisibility = 0;
        int actionLabelAndroidAppVisibility = 0;
        BaseVoucher voucher = this.voucher;
        Boolean voucherIsSavedWalletVar = null;
        boolean voucherIsSavedWallet = false;

        if ((dirtyFlags & 3L) != 0) {

            if (voucher != null) {
                voucherIsSavedWalletVar = voucher.isSavedWallet();
            }

            // safeUnbox turns a null Boolean, as when no voucher is set, into false, so a missing
            // voucher shows the label and hides the image.
            voucherIsSavedWallet = safeUnbox(voucherIsSavedWalletVar);
            if ((dirtyFlags & 3L) != 0) {
                if (voucherIsSavedWallet) {
                    // Records the chosen branch in the local copy of the flags only.
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // a saved voucher hides the action label and shows the image
            actionLabelAndroidAppVisibility = voucherIsSavedWallet
                    ? View.INVISIBLE
                    : View.VISIBLE;
            voucherImageAndroidAppVisibility = voucherIsSavedWallet
                    ? View.VISIBLE
                    : View.INVISIBLE;
        }
        // Example: after setVoucher with a saved voucher the flags are 1, so the label turns
        // INVISIBLE and the image VISIBLE, and the style block below is skipped.
        if ((3L & dirtyFlags) != 0) {

            this.actionLabel.setVisibility(actionLabelAndroidAppVisibility);
            this.voucherImage.setVisibility(voucherImageAndroidAppVisibility);
        }
        // Bit 2 comes only from invalidateAll, so the default style with argument 4 is applied on
        // the first pass and after each full invalidation, not on every voucher change.
        if ((dirtyFlags & 2L) != 0) {

            SddsSmallBtnLabel.setStyleDefault(this.actionLabel, 4);
        }
    }

    public VoucherCartMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VoucherCardBinding4's parameter order, not slot order: slot 6,
        // btnDetail, comes first and slot 0, the shadow layout, is sixth.
        super(bindingComponent, root, 0
                , (SddsSendoTextView) bindings[6]
                , (SddsSmallBtnLabel) bindings[1]
                , (Guideline) bindings[5]
                , (Guideline) bindings[7]
                , (SddsImageView) bindings[2]
                , (SddsShadowLayout) bindings[0]
                , (SddsSendoTextView) bindings[4]
                , (SddsVoucherCardView) bindings[3]
        );
        // These three views are matched outside viewsWithIds, so their tags are cleared before
        // setRootTag tags the root with this binding.
        this.actionLabel.setTag(null);
        this.voucherImage.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
