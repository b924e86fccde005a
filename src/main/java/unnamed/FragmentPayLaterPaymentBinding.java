/*
 * Maps the pay-later guide page's eight ids to slots 1 to 8 of a nine-slot array, with slot 0 for
 * the ScrollView root, and passes the mapped views and nulls up to PartnerPaymentBinding's
 * constructor. The only bound value is the partner icon: setting the model sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings loads the icon whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.model.PartnerPaymentModel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoImageView;

/**
 * Binds one partner's page of the pay-later guide (fragment_pay_later_payment): the partner's
 * picture from the model; the headers, rows and steps are written by the renderer. The layout has
 * no barrier, guidelines, spaces or first text, so those stay null.
 */
public class FragmentPayLaterPaymentBinding extends PartnerPaymentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ScrollView rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.layoutContainer, 2);
        sViewsWithIds.put(R.id.layoutFooter, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.layoutActions, 8);
    }

    public FragmentPayLaterPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentPayLaterPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null,
                (SendoImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], null, null,
                null, (SddsSendoTextView) bindings[4], (SddsSendoTextView) bindings[5], (SddsSendoTextView) bindings[6],
                (SddsSendoTextView) bindings[7], (LinearLayout) bindings[8]);
        // -1 marks every bit dirty until the invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a pending model bit is dropped, yet the rebind
            // still loads the icon because bit 2 alone passes the check in executeBindings.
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
        return false;
    }

    @Override
    public void setPartnerPaymentModel(@Nullable PartnerPaymentModel partnerPaymentModel) {
        this.mPartnerPaymentModel = partnerPaymentModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        // Flags are taken and cleared under the lock, so a model set during the run marks the
        // binding dirty again for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PartnerPaymentModel model = this.mPartnerPaymentModel;
        // Mask 3 covers both bits: after setPartnerPaymentModel alone j is 1, and after
        // invalidateAll j is 2; either gives a nonzero result, and a null model passes a null url.
        if ((j & 3) != 0) {
            SendoImageView.setImageUrl(this.imageView, model != null ? model.getPartnerIcon() : null);
        }
    }
}
