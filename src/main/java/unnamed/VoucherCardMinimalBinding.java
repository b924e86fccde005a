/*
 * Binds a minimal voucher card with image, title, content and action button views. The constructor
 * fills five slots, with the container found by its binding tag and the other four by view id. It
 * passes them to the base class and schedules a rebind. setVariable accepts only the label
 * variable and stores it. executeBindings writes nothing to the views and only clears the dirty
 * bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class VoucherCardMinimalBinding extends VoucherCardMinimalBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by view id; slot 0, the container, comes from its binding tag.
        sViewsWithIds.put(ViewIds6.ivImage, 1);
        sViewsWithIds.put(ViewIds6.tvTitle, 2);
        sViewsWithIds.put(ViewIds6.tvContent, 3);
        sViewsWithIds.put(ViewIds6.btnAction, 4);
    }

    public VoucherCardMinimalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VoucherCardMinimalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observables; the slot order follows the base constructor: button, image,
        // container, content, title.
        super(bindingComponent, root, 0
                , (SddsSendoTextView) bindings[4]
                , (SddsProductImageSquare60Fill) bindings[1]
                , (LinearLayout) bindings[0]
                , (SddsSendoTextView) bindings[3]
                , (SddsSendoTextView) bindings[2]
        );
        // Only the container carried a binding tag, so it is the only one cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, where the flags are all ones, and after
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLabel(SddsMediumBtnIconAndLabel label) {
        mLabel = label;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.label == variableId) {
            setLabel((SddsMediumBtnIconAndLabel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the pass does, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit mask of bindings that still need to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
