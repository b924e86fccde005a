/*
 * Concrete binding for a big button label layout. The constructor maps views into slots, clears
 * their tags and marks everything dirty. executeBindings then applies the default button style
 * once per invalidation, guarded by a synchronized dirty-flag word.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class SddsBigBtnLabelBinding extends SddsComponentBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final LinearLayout rootLayout;

   static {
      includes = null;
      // The banner image and title views fill slots 2 and 3 by id. Slots 0 and 1, the root layout
      // and wide button, are filled by mapBindings without an entry here.
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(ViewIds6.ivBanner, 2);
      sViewsWithIds.put(ViewIds6.tvTitle, 3);
   }

   public SddsBigBtnLabelBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
   }

   public SddsBigBtnLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsImageView)bindings[2], (SddsBtnWide)bindings[1], (SddsSendoTextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clearing the tags removes the binding markers that mapBindings read, leaving these views
      // untagged.
      this.rootLayout.setTag(null);
      this.btnWide.setTag(null);
      this.setRootTag(root);
      // Sets the dirty word to 2 and requests a rebind, so the style is applied on the first pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a concurrent invalidateAll is either seen now or
      // triggers another pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 2L) != 0L) {
         SddsBigBtnLabel.setStyleDefault(this.btnWide, 1);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void setLabel(SddsBigBtnLabel label) {
      this.label = label;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the label variable is accepted; any other id returns false so the caller can try
      // elsewhere.
      if (BR.label != variableId) {
         return false;
      } else {
         this.setLabel((SddsBigBtnLabel)variable);
         return true;
      }
   }
}
