/*
 * Holds the voucher list tab's views and the values the tab sets on them, and writes those values
 * to the views in executeBindings. Each setter stores its value and raises the one dirty bit, so a
 * change to any value rebinds every view on the next frame. The title is always written. The
 * description is hidden when it is null. The empty flag switches between the list and the empty
 * note.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;

/**
 * Binding of fragment_voucher_list: the tab's title and description above the voucher list, and
 * the empty note shown in its place when the tab has no voucher.
 */
public class FragmentVoucherListBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0, the root, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
        sViewsWithIds.put(R.id.rvVouchers, 3);
        sViewsWithIds.put(R.id.tvEmptyVoucher, 4);
    }

    public final LinearLayout containerRoot;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final RecyclerView rvVouchers;
    public final TextView tvEmptyVoucher;

    private Boolean mSelectedProduct;
    private String mTitle;
    private String mDescription;
    private Boolean mEmpty;
    private Boolean mHasActiveVoucher;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the one bit this
     * class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoucherListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentVoucherListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.containerRoot = (LinearLayout) bindings[0];
        this.tvTitle = (TextView) bindings[1];
        this.tvDescription = (TextView) bindings[2];
        this.rvVouchers = (RecyclerView) bindings[3];
        this.tvEmptyVoucher = (TextView) bindings[4];
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Boolean getSelectedProduct() {
        return mSelectedProduct;
    }

    public void setSelectedProduct(Boolean selectedProduct) {
        this.mSelectedProduct = selectedProduct;
        markDirty();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        markDirty();
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
        markDirty();
    }

    public Boolean getEmpty() {
        return mEmpty;
    }

    public void setEmpty(Boolean empty) {
        this.mEmpty = empty;
        markDirty();
    }

    public Boolean getHasActiveVoucher() {
        return mHasActiveVoucher;
    }

    public void setHasActiveVoucher(Boolean hasActiveVoucher) {
        this.mHasActiveVoucher = hasActiveVoucher;
        markDirty();
    }

    /**
     * One bit covers all five values, so setting any of them redraws the whole tab. requestRebind
     * schedules the pass rather than running it at once.
     */
    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after any setter or invalidateAll, until executeBindings clears it.
            return mDirtyFlags != 0;
        }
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
        // Cleared before the values are read, so a setter called during the pass raises the bit
        // again and another pass follows.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null mEmpty into false, so an unset flag shows the list.
        // setEmpty(true) hides rvVouchers and shows tvEmptyVoucher; setEmpty(false) or
        // setEmpty(null) does the opposite.
        boolean empty = safeUnbox(mEmpty);
        tvTitle.setText(mTitle);
        tvDescription.setText(mDescription);
        // Only null hides the description; an empty string leaves the view visible with no text.
        tvDescription.setVisibility(mDescription != null ? View.VISIBLE : View.GONE);
        // An empty tab shows its note instead of the list.
        rvVouchers.setVisibility(empty ? View.GONE : View.VISIBLE);
        tvEmptyVoucher.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
