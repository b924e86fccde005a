/*
 * Binds the pay-later guide page. The constructor maps twelve slots and passes the guide views to
 * the PayLaterLegacyBinding constructor. setModel stores the model, sets dirty bit 1 and requests
 * a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags together, and if
 * either bit is set, it loads the partner icon into imageView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.PartnerPaymentModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.EmptyView;
import com.garlano.ui.customview.SendoImageView;

/**
 * Binds the pay-later guide page (activity_pay_later_payment): the partner's picture from the
 * model; the headers, rows, steps and partner list are written by the page and its renderer. The
 * layout has no barrier, guidelines, spaces or total line, so those stay null.
 */
public class ActivityPayLaterPaymentBinding extends PayLaterLegacyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.scrollViewGuide, 1);
        sViewsWithIds.put(R.id.llPartners, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.p_fragmentContainer, 5);
        sViewsWithIds.put(R.id.layoutContainer, 6);
        sViewsWithIds.put(R.id.layoutFooter, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.textView4, 11);
    }

    public ActivityPayLaterPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root at slot 0 and the eleven ids from the table at slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityPayLaterPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index matches the number given to that id in the table above, and the
        // argument order has to match the superclass constructor's parameters.
        super(bindingComponent, root, 0, null, (ScrollView) bindings[1], (LinearLayout) bindings[2], (EmptyView) bindings[3],
                null, null, null, null, null,
                (SendoImageView) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], null, null, (SddsSendoTextView) bindings[8], (SddsSendoTextView) bindings[9],
                (SddsSendoTextView) bindings[10], (SddsSendoTextView) bindings[11], null);
        // Everything is marked pending until invalidateAll sets its own bit.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag now that the root is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything" and stays separate from the model's bit 1. The first
            // pass after construction therefore binds the icon even if no model was ever set.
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
        // Only the model variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.model != i) {
            return false;
        }
        // The cast throws if the value is not a PartnerPaymentModel.
        setModel((PartnerPaymentModel) obj);
        return true;
    }

    @Override
    public void setModel(@Nullable PartnerPaymentModel model) {
        // The model is stored before its bit is set, so the next pass reads the new model.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets anything observing this binding's model property know that it changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The model is not observed (zero local fields), so a change inside the same model object
        // shows only after setModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setModel that arrives during the
            // pass sets bit 1 again and leads to another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PartnerPaymentModel model = this.mModel;
        // Mask 3 covers both bits. Example: after invalidateAll the flags are 2, 2 & 3 = 2, and
        // the icon is bound.
        if ((j & 3) != 0) {
            // With no model, null is passed, so setImageUrl receives no address for the partner
            // picture.
            SendoImageView.setImageUrl(this.imageView, model != null ? model.getPartnerIcon() : null);
        }
    }
}
