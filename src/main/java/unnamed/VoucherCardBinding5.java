/*
 * Binds a layout holding two voucher cards. The constructor maps the views into five slots, passes
 * them to the base class and schedules a first binding pass. setVariable accepts only the voucher
 * variable. The only view update is turning on the shadow of both cards, which executeBindings
 * applies when invalidateAll's bit 0x2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardViewV2;

public class VoucherCardBinding5 extends VoucherCardBinding5Base {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The value text and the right icon are found by view id in slots 3 and 4; slots 0 to 2 are
     * filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds6.tvVoucherValue, 3);
        sViewsWithIds.put(ViewIds6.iconVoucherRight, 4);
    }

    public VoucherCardBinding5(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of slots mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VoucherCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observables; the slot order follows the base constructor: icon, value text,
        // container, first card, second card.
        super(bindingComponent, root, 0
                , (SddsImageView) bindings[4]
                , (SddsSendoTextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (SddsVoucherCardViewV2) bindings[1]
                , (SddsVoucherCardViewV2) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.firstVoucherCard.setTag(null);
        this.secondVoucherCard.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the shadows.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVoucher(BaseVoucher voucher) {
        mVoucher = voucher;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value that is not a BaseVoucher throws ClassCastException at
        // the cast.
        if (BR.voucher == variableId) {
            setVoucher((BaseVoucher) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change made during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstVoucherCard.setIsShowShadow(true);
            this.secondVoucherCard.setIsShowShadow(true);
        }
    }
    // bit mask of bindings that still need to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
