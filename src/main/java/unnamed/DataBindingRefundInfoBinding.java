/*
 * Shows a RefundInfo's text in a text view through Android data binding. setRefundInfo and
 * invalidateAll each set a dirty bit under this object's lock and request a rebind.
 * executeBindings then takes and clears the bits and writes getText() into the inherited textView,
 * or writes null when no RefundInfo is set. The views come from a three-slot bindings array that
 * mapBindings fills from the layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.RefundInfo;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class DataBindingRefundInfoBinding extends ViewDataBinding_Base  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon view's id to slot 2 of the bindings array, which the second constructor casts
     * to ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        DataBindingRefundInfoBinding.sViewsWithIds.put(com.garlano.R.id.ivIcon, 2);
    }
    /**
     * Bit 0x1 marks a new RefundInfo and bit 0x2 marks a full invalidation. It is read and written
     * only while holding this object's monitor.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public DataBindingRefundInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks the runtime for 3 views: slot 0 is the root layout, slot 1 the text view and slot 2
        // the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, DataBindingRefundInfoBinding.sIncludes, DataBindingRefundInfoBinding.sViewsWithIds));
    }

    public DataBindingRefundInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (SddsSendoTextView)bindings[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // Overwrites the -1 set above with 2 and schedules the first bind, so the text view is
        // written once even before any RefundInfo arrives; it receives null text then.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        // Only id 125 is handled; any other id returns false and changes nothing. A non-null value
        // of another type fails the cast below.
        if (125 != variableId) {
            return false;
        }
        this.setRefundInfo((RefundInfo)variable);
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setRefundInfo(@Nullable final RefundInfo refundInfo) {
        this.refundInfo = refundInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long flags;
        synchronized (this) {
            // Reading and resetting happen in one locked step, so a change made while binding runs
            // sets fresh bits and leads to another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String refundInfoGetText = null;
        final RefundInfo currentRefundInfo = this.refundInfo;
        // Mask 0x3 covers both bits. For example, flags 0x1 after setRefundInfo or 0x2 after
        // invalidateAll each give a nonzero value and rewrite the text.
        final long refundInfoDirty = flags & 0x3L;
        if ((refundInfoDirty != 0L) && (currentRefundInfo != null)) {
            refundInfoGetText = currentRefundInfo.getText();
        }
        if (refundInfoDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, refundInfoGetText);
        }
    }
}
