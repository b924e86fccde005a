/*
 * A data binding for a toast-style layout with a LinearLayout root, an icon, a content text view,
 * and close and action buttons. mapBindings fills five slots, and the second constructor passes
 * them on to BadgeBinding. The binding has no variables and no observed fields, so a binding pass
 * only clears its single dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToastBindingImpl extends BadgeBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to the views with ids. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toastIcon, 1);
        sViewsWithIds.put(ViewIds.tv_content, 2);
        sViewsWithIds.put(ViewIds.btn_close, 3);
        sViewsWithIds.put(ViewIds.btnAction, 4);
    }

    public ToastBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel) bindings[4]
            , (com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[1]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[2]
            );

        // Clears the root container's tag that was used for binding lookup.
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. It replaces the initial all-ones value, and
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
