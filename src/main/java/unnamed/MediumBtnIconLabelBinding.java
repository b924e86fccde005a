/*
 * Binds a layout of one LinearLayout and two SddsSendoTextView views, tracking pending work in a
 * dirty-flag bitmask. The short constructor finds the three views through mapBindings and the
 * static id table, and the long one stores them, marks everything dirty and requests a rebind.
 * With no bound expressions, executeBindings only clears the flags and setVariable only stores the
 * label.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class MediumBtnIconLabelBinding extends MediumBtnIconLabelBindingBase {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Sends tvTitle to slot 1 and btnAction to slot 2 of the views array; slot 0 holds the
    * LinearLayout, which is why the array size is 3.
    */
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      includedLayouts = (ViewDataBinding.IncludedLayouts)null;
      viewIds = new SparseIntArray();
      viewIds.put(ViewIds6.tvTitle, 1);
      viewIds.put(ViewIds6.btnAction, 2);
   }

   public MediumBtnIconLabelBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 3, includedLayouts, viewIds));
   }

   public MediumBtnIconLabelBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, 0, (SddsSendoTextView)views[2], (LinearLayout)views[0], (SddsSendoTextView)views[1]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (BR.label == variableId) {
         this.setLabel((SddsMediumBtnIconAndLabel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // hasPendingBindings treats any non-zero value as pending, so 2 keeps work pending until
         // executeBindings resets the flags to 0.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public void setLabel(SddsMediumBtnIconAndLabel label) {
      this.label = label;
   }
}
