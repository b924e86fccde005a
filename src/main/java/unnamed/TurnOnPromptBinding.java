/*
 * Data binding for a prompt layout that finds six views and binds no data. It observes no fields
 * and stores no variables, so its only state is one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class TurnOnPromptBinding extends ViewBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public TurnOnPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed fields. Slot 0 is found through its layout tag; slots 1
        // to 5 are found by id through sViewsWithIds.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[5], (RelativeLayout) bindings[4], (SddsImageView) bindings[2], (RelativeLayout) bindings[0], (LinearLayout) bindings[1], (SddsSendoTextView) bindings[3]);
        this.dirtyFlags = -1;

        super.rlAction.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bit, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so no variable is ever reported
        // as unknown.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(LayoutIds.llRootView, 1);
        sViewsWithIds.put(LayoutIds.ivPrefixIcon, 2);
        sViewsWithIds.put(LayoutIds.tvContent, 3);
        sViewsWithIds.put(LayoutIds.btnTurnOn, 4);
        sViewsWithIds.put(LayoutIds.btnLater, 5);
    }

    public TurnOnPromptBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 6-slot array: slot 0 plus the five id-mapped slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
}
