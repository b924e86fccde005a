/*
 * Maps a message layout's root and five id-marked views, then hands the five to the BadgeBinding
 * constructor in a fixed order: label button, icon button, container, image and text. Construction
 * clears the root's layout tag, stores the binding on the root and requests a rebind, which only
 * resets the dirty flags. No variables are accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

/**
 * Binds sdds_message1, a message row with an image, a text and its label and icon buttons.
 */
public class SddsMessage1Binding extends BadgeBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // Slots 1 to 5 follow the order of these puts and must match the argument order in the
      // private constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.btnLabel, 1);
      sViewsWithIds.put(com.garlano.R.id.btnIcon, 2);
      sViewsWithIds.put(com.garlano.R.id.container, 3);
      sViewsWithIds.put(com.garlano.R.id.imageView, 4);
      sViewsWithIds.put(com.garlano.R.id.textView, 5);
   }

   public SddsMessage1Binding(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root at 0 and the five mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private SddsMessage1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts fix the view types the layout must use; a different type under one of these ids
      // makes construction throw ClassCastException.
      super(bindingComponent, root, 0, (SddsSmallBtnLabel) bindings[1], (SddsBigBtnIcon) bindings[2], (LinearLayout) bindings[3], (SddsImageView) bindings[4], (SddsSendoTextView) bindings[5]);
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
