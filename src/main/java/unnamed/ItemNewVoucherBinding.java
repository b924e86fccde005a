/*
 * Voucher card binding. The constructor maps the root LinearLayout and the card into a two-slot
 * array, gives the card to the parent binding and marks bits 0x1 and 0x2 dirty. setVoucher stores
 * the voucher, ORs in 0x1, notifies observers of the voucher property and requests a rebind.
 * executeBindings then passes the voucher to the card's static setVoucher, but only when 0x1 was
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

/**
 * Binds item_new_voucher, a voucher card of the voucher list; the bound voucher goes to the card.
 */
public class ItemNewVoucherBinding extends OutdatedVoucherItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.voucherCard, 1);
   }

   public ItemNewVoucherBinding(DataBindingComponent bindingComponent, View root) {
      // 2 sizes the bindings array for the root and the card; the root in slot 0 must be a
      // LinearLayout, or the cast below fails.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ItemNewVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[1] is the view mapped from the voucherCard id; the parent keeps it as
      // voucherCard.
      super(bindingComponent, root, 0, (SddsMasterVoucherCardV2) bindings[1]);
      this.mDirtyFlags = -1L;
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 0x3L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void setVoucher(BaseVoucher voucher) {
      this.voucher = voucher;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      // Lets listeners that observe this binding as an Observable learn that the voucher property
      // changed.
      notifyPropertyChanged(BR.voucher);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only BR.voucher is accepted; any other id returns false and leaves the binding unchanged.
      boolean variableSet = true;
      if (BR.voucher == variableId) {
         setVoucher((BaseVoucher) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      BaseVoucher voucher = this.voucher;
      if ((dirtyFlags & 0x1L) != 0) {
         SddsMasterVoucherCardV2.setVoucher(this.voucherCard, voucher);
      }
   }
}
