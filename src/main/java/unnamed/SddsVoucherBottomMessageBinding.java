/*
 * Binds the voucher message strip, whose LinearLayout root goes to VoucherBottomMessageBinding as
 * container, and carries one variable, the message. setVariable with BR.message calls setMessage,
 * which stores the text, sets bit 0x1, notifies observers of BR.message and requests a rebind.
 * executeBindings then only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds sdds_voucher_bottom_message, the message strip under a voucher card.
 */
public class SddsVoucherBottomMessageBinding extends VoucherBottomMessageBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public SddsVoucherBottomMessageBinding(DataBindingComponent bindingComponent, View root) {
      // One slot: the root, which is also the container.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private SddsVoucherBottomMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x3 marks the message bit and a full-rebind bit together.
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
   public void setMessage(String message) {
      this.mMessage = message;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      // Listeners for BR.message are told before the rebind is requested.
      notifyPropertyChanged(BR.message);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.message == variableId) {
         // A non-String value throws ClassCastException here; null passes the cast and is stored.
         setMessage((String) variable);
      } else {
         // Other ids return false, telling the caller the variable is not part of this layout.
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
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
