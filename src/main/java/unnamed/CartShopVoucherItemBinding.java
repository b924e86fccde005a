/*
 * Binds a shop voucher row of the cart on top of ShopVoucherItemBinding. The three mapped views go
 * to the parent constructor, and the minimal card also becomes the parent's voucherCard. Setting
 * item or selected marks a bit in mDirtyFlags and requests a rebind. executeBindings then clears
 * the flags and writes the voucher label into the text view when the item bit or the invalidate
 * bit is set. The selected value is stored but changes no view here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardMinimal;

/**
 * Binding of cart_shop_voucher_item (the name the cart module's mapper gives it), a shop's voucher row in the cart:
 * the minimal voucher card and the row's label, which reads the shop voucher's label (the redeem result, an error or
 * fallback message, or the count of the shop's vouchers).
 */
public class CartShopVoucherItemBinding extends ShopVoucherItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.minimalCard, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    /**
     * Bits are 0x1 item changed, 0x2 selected changed and 0x4 full invalidate. The start value -1
     * sets every bit, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public CartShopVoucherItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CartShopVoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsVoucherCardMinimal) bindings[1], (LinearLayout) bindings[0],
                (SddsSendoTextView) bindings[2]);
        // After this, the parent's voucherCard and minimalCard are the same view.
        this.voucherCard = this.minimalCard;
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the invalidate bit alone, e.g. 0x3 becomes 0x4;
            // executeBindings still rewrites the label because its mask includes 0x4.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CartItem2.ShopVoucher) variable);
            return true;
        }
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CartItem2.ShopVoucher item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running meanwhile cannot lose its
            // bit: the bit lands in the fresh 0 and its requestRebind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem2.ShopVoucher shopVoucher = this.item;
        // Mask 0x5 covers item and invalidate but not selected, so flags of 0x2 alone skip the
        // text. A null item leaves the previous label in place.
        if ((dirtyFlags & 0x5L) != 0 && shopVoucher != null) {
            this.textView.setText(shopVoucher.getVoucherLabel());
        }
    }
}
