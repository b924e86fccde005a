/*
 * Binds the views of an avatar item layout and tracks whether a rebind is pending. The static
 * table maps view ids to slots 1–4 of the bindings array, and the constructor hands those slots to
 * the base class. The binding declares no variables, so a rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig;
import com.garlano.sdds_component.sddsComponent.SddsUserProfileVariantBold01;

public class AvatarItemBinding extends ViewDataBindingBase4 {
   /**
    * No included layouts, so mapBindings has none to resolve.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout rootLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // The slot numbers must match the array indices cast in the second constructor.
      sViewsWithIds.put(ViewIds.textAvatar, 1);
      sViewsWithIds.put(ViewIds.imgAvatar, 2);
      sViewsWithIds.put(ViewIds.imgStatus, 3);
      sViewsWithIds.put(ViewIds.info, 4);
   }

   public AvatarItemBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots, one for the root at index 0 plus the four ids listed above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A view of a different type in any slot fails here with ClassCastException.
      super(bindingComponent, root, 0, (SddsAvatarImage)bindings[2], (ImageView)bindings[3], (SddsUserProfileVariantBold01)bindings[4], (SddsAvatarNameBig)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Each method that reads or writes mDirtyFlags locks on this binding.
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
      // Returns true for any id, though nothing is stored.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no field change ever asks for a rebind.
      return false;
   }
}
