/*
 * Gives access to the rlRoot child of the shop voucher row, which the caller fills with voucher
 * views. The dirty flag goes through the usual cycle, set by invalidateAll in the constructor and
 * cleared by executeBindings, but no pass writes any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;

/** Binding of product_detail_voucher_shop: the shop's voucher row, whose rlRoot takes the voucher views. */
public class ProductDetailVoucherShopBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rlRoot is slot 1, a child of the layout root; the root itself is slot 0 and is only
        // cleared of its tag in the constructor.
        sViewsWithIds.put(R.id.rlRoot, 1);
    }

    public final RelativeLayout rlRoot;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailVoucherShopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProductDetailVoucherShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rlRoot = (RelativeLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
