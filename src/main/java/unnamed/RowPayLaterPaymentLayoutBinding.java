/*
 * Maps the row's views out of the inflated layout and keeps a dirty bitmask, writing the model's
 * term into termText when executeBindings runs. setModel and setVariable store the model and set
 * bit 1, while invalidateAll sets bit 2; each of them schedules a rebind through requestRebind.
 * executeBindings takes and clears the mask under the same lock before it writes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.PayLaterPaymentModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds a PayLaterPaymentModel's term to the tenure row; the amounts are formatted and written by
 * the renderer.
 */
public class RowPayLaterPaymentLayoutBinding extends RowPayLaterPaymentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Bit 1 means the model changed, bit 2 means a full rebind, and 0 means nothing is pending;
     * only read or written under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.termText, 1);
        sViewsWithIds.put(R.id.paymentText, 2);
        sViewsWithIds.put(R.id.totalPaymentText, 3);
        sViewsWithIds.put(R.id.interestRateText, 4);
    }

    public RowPayLaterPaymentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: the root at 0 and the four text views at the slots given
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowPayLaterPaymentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsSendoTextView) bindings[1], (SddsSendoTextView) bindings[2], (SddsSendoTextView) bindings[3], (SddsSendoTextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The -1 set above marks every bit until invalidateAll narrows it to 2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the model id is taken; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.model != i) {
            return false;
        }
        setModel((PayLaterPaymentModel) obj);
        return true;
    }

    @Override
    public void setModel(@Nullable PayLaterPaymentModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked (0 was passed as the field count), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayLaterPaymentModel model = this.mModel;
        // Mask 3 covers both bits: after setModel(m) the mask is 1, 1 & 3 is 1, and termText gets
        // m.getTerm(); a null model writes null text.
        if ((j & 3) != 0) {
            this.termText.setText(model != null ? model.getTerm() : null);
        }
    }
}
