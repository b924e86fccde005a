/*
 * A data binding for one partner row that has no variables. The constructor lets mapBindings find
 * the root and the two views with ids and place them in an array, then casts the array entries
 * into the public fields. The dirty-flag methods only record whether a rebind is pending, because
 * executeBindings writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.SendoImageView;

/**
 * Binding of one partner row of the pay-later page: the partner's icon and name. Nothing is bound
 * from variables; the page writes both views itself.
 */
public class ItemRowPartnerBinding extends ViewDataBinding {
   /**
    * Null because the layout has no included layouts for mapBindings to resolve.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout rootLayout;
   public final SendoImageView icHeader;
   public final SddsSendoTextView tvPartnerName;

   static {
      // Slot 0 is the root, so the ids run from 1 and the array below has 3 slots.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.icHeader, 1);
      sViewsWithIds.put(R.id.tvPartnerName, 2);
   }

   public ItemRowPartnerBinding(DataBindingComponent bindingComponent, View root) {
      // The array size of 3 is the root in slot 0 plus icHeader in slot 1 and tvPartnerName in
      // slot 2, matching the indexes in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public ItemRowPartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // Every bit is set until invalidateAll, called at the end of this constructor, replaces the
      // value with the single bit 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.icHeader = (SendoImageView)bindings[1];
      this.tvPartnerName = (SddsSendoTextView)bindings[2];
      // The root's tag is cleared, then setRootTag links the root view to this binding.
      this.rootLayout.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // The flag is read and written only under this binding's own lock, so invalidateAll,
      // executeBindings and hasPendingBindings see one consistent value.
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole bind pass, so hasPendingBindings returns false from the
         // first pass on until invalidateAll sets the flag again.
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
      // There are no variables, so every variable id is refused.
      return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
