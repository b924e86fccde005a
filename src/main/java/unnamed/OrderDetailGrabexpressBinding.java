/*
 * Data binding for the GrabExpress block. It maps only the root view and has no ids of its own.
 * setShipmentInfo stores the shipment and marks a rebind, but executeBindings only clears the
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds order_detail_grabexpress, the GrabExpress block included in the order detail. It has no
 * variables.
 */
public class OrderDetailGrabexpressBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // With no id table, only the root fills the bindings array, hence the count of 1 below.
      sViewsWithIds = null;
   }

   public OrderDetailGrabexpressBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private OrderDetailGrabexpressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // The flags hold -1 only until invalidateAll sets them to 1.
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   /** The order's shipment, which the including order detail hands down before it binds this block. */
   public com.garlano.user.model.ShipmentInfoOrder mShipmentInfo;

   /**
    * Sets the single dirty bit, so hasPendingBindings is true until the next executeBindings.
    */
   public void setShipmentInfo(com.garlano.user.model.ShipmentInfoOrder shipmentInfo) {
      this.mShipmentInfo = shipmentInfo;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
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
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, so a generic setVariable call does not store the shipment;
      // only setShipmentInfo does.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      // Clearing the bit under the lock is the whole pass; no view is written.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
