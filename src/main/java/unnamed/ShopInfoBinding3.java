/*
 * Data binding for a shop-info layout with two linear layouts and one bound ShopInfoDetail
 * variable. Dirty state lives in dirtyFlags, guarded by the instance lock: bit 1 marks a detail
 * field change and the value 2 is written by B. n clears the flags, while z reports whether any
 * are pending. F routes field-change callbacks to onDetailChanged, and R routes variable
 * assignments to setDetail.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.ShopInfoDetail;

public class ShopInfoBinding3 extends BaseDataBinding3 {
    public static final ViewDataBinding.i sIncludes = null;
    public static final SparseIntArray sViews = null;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public long dirtyFlags;

    public ShopInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 2, sIncludes, sViews));
    }

    /**
     * Only field id 0 marks the binding dirty; any other id returns false, so that change is
     * ignored.
     */
    public final boolean onDetailChanged(ShopInfoDetail shopInfoDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean z() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void B() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        J();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean F(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDetailChanged((ShopInfoDetail) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean R(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 144 is taken as the detail; any other id returns false to report it
        // unhandled.
        if (144 != variableId) {
            handled = false;
        } else {
            setDetail((ShopInfoDetail) variable);
        }
        return handled;
    }


    public ShopInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Starts with every bit set until B replaces the flags with 2.
        this.dirtyFlags = -1L;
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        Q(root);
        B();
    }

    public void setDetail(ShopInfoDetail detail) {
        this.detail = detail;
    }
}
