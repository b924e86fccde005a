package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the shipment-info screen (layout order_transport_info_fragment). It has no variables: the
 * screen looks up its carrier, status and list views under the root itself, so a rebind only
 * clears the dirty state.
 */
public class OrderTransportInfoFragmentBinding extends ViewDataBinding {
   public long mDirtyFlags;
   public final LinearLayout rootLayout;

   public OrderTransportInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
   }

   public OrderTransportInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // The layout tag is cleared so the root only carries the tag set by the binding.
      this.rootLayout.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int localFieldId, Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
