/*
 * Binds a notification item's title, amount text and timestamp to three text views. Setting the
 * item, or a change to its context property, sets bit value 1 in mDirtyFlags, and invalidateAll
 * sets the flags to 2. executeBindings swaps the flags for 0 under the lock and, when either bit
 * is set, reads the item and writes all three texts. The title goes through Html.fromHtml so its
 * markup shows as styled text.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.SendoTextView;

public class HeaderBinding extends BaseDataBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, and the constructor's invalidateAll replaces it with 2;
     * executeBindings looks only at bit values 1 and 2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        // Maps the llBackground id to slot 4 of the array that mapBindings fills; the
        // three-argument constructor casts that slot to LinearLayout.
        sViewsWithIds.put(ViewIds.llBackground, 4);
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1, but 2 still passes the mask of
            // 3 in executeBindings, so the full rebind still runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (BR.item == variableId) {
            this.setItem((NotifyItemViewModel)variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setItem(NotifyItemViewModel item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public final boolean onChangeItem(NotifyItemViewModel item, int fieldId) {
        // Only a change to the context property marks the binding dirty and returns true; any
        // other field id returns false.
        if (fieldId == BR.context) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotifyItemViewModel item = this.mItem;
        CharSequence notificationTitle = null;
        String timestamp = null;
        String amountText = null;
        // Flags 1 (item changed) and 2 (invalidateAll) both give a nonzero result here; 0 skips
        // every view update.
        long maskedFlags = flags & 3L;
        String title = null;
        if (maskedFlags != 0L) {
            if (item != null) {
                timestamp = item.getTimestamp();
                amountText = item.getAmountText();
                title = item.getTitle();
            } else {
                title = null;
            }
            notificationTitle = title != null ? Html.fromHtml(title) : null;
        }
        if ((maskedFlags != 0L)) {
            TextViewBindingAdapter.setText(this.tvTitle, notificationTitle);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvTimestamp, timestamp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single registration at index 0 made by
        // setItem, and hands slots 4 to 1 to the superclass.
        super(bindingComponent, root, 1, (LinearLayout)bindings[4], (SendoTextView)bindings[3], (SendoTextView)bindings[2], (SendoTextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);

        this.tvTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTimestamp.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((NotifyItemViewModel)object, fieldId);
        }
        return false;
    }
}
