/*
 * Binds an order reply item layout that has no variables or binding expressions, so the
 * constructors only resolve eleven view slots and pass them to the base class. Setting a variable,
 * a field change and executeBindings only clear or report the single first-bind flag, so
 * hasPendingBindings is true only until the first executeBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public class OrderReplyItemBinding extends OrderReplyItemBindingBase {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 10; slot 0 is the root layout llRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llShadowOrder, 1);
        sViewsWithIds.put(ViewIds.rl_badgeStatus, 2);
        sViewsWithIds.put(ViewIds.tvBadgeStatus, 3);
        sViewsWithIds.put(ViewIds.tvDeliveryTime, 4);
        sViewsWithIds.put(ViewIds.llDivider, 5);
        sViewsWithIds.put(ViewIds.tvContent, 6);
        sViewsWithIds.put(ViewIds.rvImageProduct, 7);
        sViewsWithIds.put(ViewIds.rvButton, 8);
        sViewsWithIds.put(ViewIds.llReplyView, 9);
        sViewsWithIds.put(ViewIds.tvTimeMini, 10);
    }

    public OrderReplyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange has no slot to route.
        super(bindingComponent, root, 0
            , (SddsDividerLine) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            , (SddsSendoTextView) bindings[3]
            , (SendoTextView) bindings[6]
            , (SendoTextView) bindings[4]
            , (SddsSendoTextView) bindings[10]
            );
        // Clears the root's binding tag once mapBindings has used it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag this binding defines; it just marks a bind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

     @Override
    public void executeBindings() {
        // No view updates happen here; clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
