/*
 * Data binding for a wallet voucher item: a root RelativeLayout in slot 0, a voucher view in slot
 * 1 and an image in slot 2, with no bound variables. dirtyFlags starts at -1, B sets it to 1 and
 * calls J, n clears it, and z reports whether it is nonzero. F never reports a change, and R
 * returns true for any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.ui.customview.WalletVoucherView;

public class WalletVoucherItemBinding extends WalletVoucherBindingBase {

    // Pending-binding flags; nonzero while a rebind is due
    public long dirtyFlags;

    public static final ViewDataBinding.i sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices are the slots that the three-argument constructor casts to the voucher
        // view and to the ImageView.
        sViewsWithIds.put(com.garlano.R.id.llVoucherLeft, 1);
        sViewsWithIds.put(com.garlano.R.id.ivVoucher, 2);
    }

    public WalletVoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void B() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        J();
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean z() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WalletVoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order image, voucher view, root, which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (WalletVoucherView) bindings[1], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // rootLayout is not declared here, so it comes from the superclass once the call above has
        // run.
        rootLayout.setTag(null);
        Q(root);
        B();
    }

    @Override
    public boolean R(int localFieldId, Object object) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
