/*
 * Data binding for a campaign list item layout that has no bound variables: it maps nine views by
 * index, hands eight child views to the base class and keeps only the root layout itself. Its
 * dirty flag only records that a first rebind is pending, and executing bindings just clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class CampaignItemBinding extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds13.ivProduct, 1);
        sViewsWithIds.put(ViewIds13.tvTitleCampaign, 2);
        sViewsWithIds.put(ViewIds13.tvCampaignDescription, 3);
        sViewsWithIds.put(ViewIds13.tvSubCampaignDescription, 4);
        sViewsWithIds.put(ViewIds13.llButtonCampaign, 5);
        sViewsWithIds.put(ViewIds13.btnCampaign, 6);
        sViewsWithIds.put(ViewIds13.llReplyView, 7);
        sViewsWithIds.put(ViewIds13.tvTimeMini, 8);
    }

    public CampaignItemBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0 plus the eight ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, NO_INCLUDES, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to views; clearing the flag is what ends
            // the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding ever sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public CampaignItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base by position, e.g. slot 6 (btnCampaign) first and slot 2
        // (tvTitleCampaign) last, so this order must match the base constructor's parameters.
        super(bindingComponent, view, 0, (SddsSendoTextView) bindings[6], (SddsImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (SddsSendoTextView) bindings[3], (SddsSendoTextView) bindings[4], (SddsSendoTextView) bindings[8], (SddsSendoTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll below replaces it with 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller never sees a variable rejected even though none is
        // stored.
        return true;
    }
}
