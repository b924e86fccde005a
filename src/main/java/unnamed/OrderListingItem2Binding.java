/*
 * Data-binding class for an order row whose only variable is the order: setting it marks the
 * binding dirty and schedules a rebind, and executeBindings then clears the flags without writing
 * to any view. mDirtyFlags is state guarded by synchronizing on the binding: bit 0x1 marks the
 * order as changed, bit 0x2 the rest of the row, and invalidateAll sets both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.user.model.Order;

/**
 * Binds order_listing_item_2, one row of the order list. OrderAdapter hands each row its order
 * through setVariable(BR.order, ...) and styles the status label itself.
 */
public class OrderListingItem2Binding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public Order mOrder;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public OrderListingItem2Binding(DataBindingComponent bindingComponent, View root) {
      // No view has a mapped id, so the bindings array has one slot, with the root at index 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private OrderListingItem2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x3 sets the order bit and the row bit together, so hasPendingBindings stays true until
         // executeBindings clears them.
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

   public void setOrder(Order order) {
      this.mOrder = order;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.order);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any other variable id is refused and reported with false.
      if (BR.order == variableId) {
         setOrder((Order) variable);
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
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
