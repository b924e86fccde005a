/*
 * Maps the dialog's banner image, wide button and description out of the inflated layout and
 * passes them to DialogViewHolder3. Its one variable, button, is stored in mButton by setButton or
 * setVariable, which sets bit 0x1, notifies property observers and schedules a rebind.
 * executeBindings only clears the mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds sdds_dialog_confirmation03, the confirmation dialog with a banner image, a description and
 * one wide button.
 */
public class SddsDialogConfirmation03Binding extends DialogViewHolder3 {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.bannerImage, 1);
      sViewsWithIds.put(com.garlano.R.id.buttonView, 2);
      sViewsWithIds.put(com.garlano.R.id.descriptionView, 3);
   }

   public SddsDialogConfirmation03Binding(DataBindingComponent bindingComponent, View root) {
      // Four slots come back: the root at 0, the banner at 1, the wide button at 2 and the
      // description at 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private SddsDialogConfirmation03Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsImageView) bindings[1], (SddsBtnWide) bindings[2], (SddsSendoTextView) bindings[3]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x1 marks the button variable and 0x2 a full rebind; 0x3 sets both.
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

   @Override
   public void setButton(SddsBtnWide button) {
      this.mButton = button;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      // Property observers of button hear of the change before the rebind is scheduled.
      notifyPropertyChanged(BR.button);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only the button id is taken; a value that is not an SddsBtnWide fails the cast, and any
      // other id returns false.
      if (BR.button == variableId) {
         setButton((SddsBtnWide) variable);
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
         // Nothing reads mButton during the rebind, so the views stay as inflated and
         // hasPendingBindings turns false.
         this.mDirtyFlags = 0L;
      }
   }
}
