/*
 * Binds a navigation tab layout whose icon, container and title are found by id and passed up to
 * NavBarImageAndLabelBinding. The binding has no variables. Its rebind, scheduled once at
 * construction by invalidateAll, only sets mDirtyFlags back to 0, and setVariable rejects any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds sdds_nav_bar_image_and_label, a navigation tab with an icon and a label.
 */
public class SddsNavBarImageAndLabelBinding extends NavBarImageAndLabelBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 1 is the icon, 2 the container and 3 the title; the constructor reads the array in
      // this order.
      sViewsWithIds.put(com.garlano.R.id.imageIcon, 1);
      sViewsWithIds.put(com.garlano.R.id.layoutContainer, 2);
      sViewsWithIds.put(com.garlano.R.id.textTitle, 3);
   }

   public SddsNavBarImageAndLabelBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots cover the root and the three mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private SddsNavBarImageAndLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast to the type the parent expects; a layout using another view class under
      // these ids fails here with ClassCastException.
      super(bindingComponent, root, 0, (SddsImageView) bindings[1], (LinearLayout) bindings[2], (SddsSendoTextView) bindings[3]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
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
      return false;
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
