/*
 * Binds a cart item layout whose root LinearLayout holds an included footer binding and a product
 * RecyclerView. Changes are tracked as bits in dirtyFlags: 1 when the footer reports a change, 2
 * when a button is set, and 4 after a full invalidate. setBoundButton and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the flags under the lock, and
 * forwards the button to the footer when bit 2 or 4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

public class CartItemBinding2 extends CartItemBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Pending-change bits, read and written only inside synchronized(this). The constructor sets it
    * to -1 so that every bit is set, and its call to invalidateAll then narrows it to 4.
    */
   public long dirtyFlags;
   public final LinearLayout rootLayout;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.i(3);
      INCLUDES = includes;
      includes.a(0, new String[]{"child_cart_item_footer"}, new int[]{1}, new int[]{com.garlano.R.layout.child_cart_item_footer});
      SparseIntArray viewIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewIds;
      // Only the product list gets an id mapping, and it lands in bindings slot 2. Slot 1 is the
      // included footer and slot 0 is the root layout.
      viewIds.put(com.garlano.R.id.listProduct, 2);
   }

   public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
      // The count of 3 matches the three binding slots that the next constructor reads.
      this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
   }

   public CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (WideButtonLayoutBinding)bindings[1], (RecyclerView)bindings[2]);
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.footerBinding);
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      // Clears the root layout's own tag before setRootTag tags the root view with this binding.
      layout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final boolean onFooterChanged(WideButtonLayoutBinding footer, int fieldId) {
      // Only field id 0 counts as a footer change; any other id is left unhandled and returns
      // false.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.footerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the footer binding, which is the only observed field, since the super
      // call passes a count of 1.
      return localFieldId != 0 ? false : this.onFooterChanged((WideButtonLayoutBinding)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 6 is the bound button; any other id is left unhandled and returns false.
      if (6 == variableId) {
         this.setBoundButton((SddsBtnWide)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // The snapshot and the clear happen together under the lock, so flags set while binding
         // runs are kept for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SddsBtnWide button = this.mBoundButton;
      // Pass the button on when it changed or after a full invalidate
      if ((dirty & 6L) != 0L) {
         this.footerBinding.setBoundButton(button);
      }

      ViewDataBinding.p(this.footerBinding);
   }

   @Override
   public void setBoundButton(SddsBtnWide button) {
      this.mBoundButton = button;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      // Property id 6 matches the id that setVariable accepts.
      this.notifyPropertyChanged(6);
      super.J();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the footer also counts, even when this binding's own flags are clear.
      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }
}
