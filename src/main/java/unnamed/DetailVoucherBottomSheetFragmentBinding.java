/*
 * Binds the voucher detail sheet: the title, a condition text rendered as HTML and a used-time
 * text, all taken from the VoucherData set on the binding. Setters record a dirty bit and request
 * a rebind. executeBindings takes and clears the bits under the lock, and rewrites the three texts
 * only when the voucher bit or the full-invalidation bit is among them.
 */
package unnamed;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.cart.data.model.VoucherData;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;

/**
 * Binding of detail_voucher_bottom_sheet_fragment: the voucher's title, condition and used-time
 * details and the confirm button. Dirty bits: 0x1 isSelectedProduct, 0x2 voucherData, 0x4 a full
 * invalidation.
 */
public class DetailVoucherBottomSheetFragmentBinding extends ViewDataBinding {

    /**
     * Slot numbers in the bindings array; slot 0 is the root LinearLayout, hence five slots in
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvVoucherTitle, 1);
        sViewsWithIds.put(R.id.tvConditionDetail, 2);
        sViewsWithIds.put(R.id.tvUsedTimeDetail, 3);
        sViewsWithIds.put(R.id.confirmButton, 4);
    }

    public final LinearLayout containerRoot;
    public final TextView tvVoucherTitle;
    public final TextView tvConditionDetail;
    public final TextView tvUsedTimeDetail;
    public final SddsBigBtnLabel confirmButton;

    private Boolean mIsSelectedProduct;
    private VoucherData mVoucherData;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, so the first
     * pass always rewrites the texts.
     */
    private long mDirtyFlags = -1L;

    public DetailVoucherBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DetailVoucherBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerRoot = (LinearLayout) bindings[0];
        this.tvVoucherTitle = (TextView) bindings[1];
        this.tvConditionDetail = (TextView) bindings[2];
        this.tvUsedTimeDetail = (TextView) bindings[3];
        this.confirmButton = (SddsBigBtnLabel) bindings[4];
        // Clears the tag the layout put on the root view.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Boolean getIsSelectedProduct() {
        return mIsSelectedProduct;
    }

    public void setIsSelectedProduct(Boolean isSelectedProduct) {
        this.mIsSelectedProduct = isSelectedProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public VoucherData getVoucherData() {
        return mVoucherData;
    }

    public void setVoucherData(VoucherData voucherData) {
        this.mVoucherData = voucherData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the two variables can be set only through their typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the same lock as the read, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // 0x6 covers voucherData and full invalidation. Example: after only setIsSelectedProduct
        // the flags are 0x1, and 0x1 & 0x6 is 0, so no view changes.
        if ((dirtyFlags & 0x6L) != 0) {
            VoucherData voucherData = mVoucherData;
            String conditionDetail = voucherData != null ? voucherData.getVoucherConditionDetail() : null;
            String usedTimeDetail = voucherData != null ? voucherData.getVoucherUsedTimeDetail() : null;
            // A null voucher clears the title, and through the nulls above it also hides both
            // detail rows.
            tvVoucherTitle.setText(voucherData != null ? voucherData.getVoucherTitle() : null);
            // A detail that is missing hides its row.
            tvConditionDetail.setText(conditionDetail != null ? Html.fromHtml(conditionDetail) : null);
            tvConditionDetail.setVisibility(conditionDetail != null ? View.VISIBLE : View.GONE);
            tvUsedTimeDetail.setText(usedTimeDetail);
            tvUsedTimeDetail.setVisibility(usedTimeDetail != null ? View.VISIBLE : View.GONE);
        }
    }
}
