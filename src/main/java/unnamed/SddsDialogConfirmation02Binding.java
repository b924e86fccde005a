/*
 * Maps the dialog's left and right buttons and its title-and-description block out of the inflated
 * layout and hands them to DialogViewHolder. Its one variable, button, is stored in mButton by
 * setButton or setVariable, which sets bit 0x1, tells property observers and schedules a rebind.
 * executeBindings only clears the mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsDialogTitleAndDes;

/**
 * Binds sdds_dialog_confirmation02, the two-button confirmation dialog: its title and description
 * block and its left and right buttons.
 */
public class SddsDialogConfirmation02Binding extends DialogViewHolder {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.leftButton, 1);
      sViewsWithIds.put(com.garlano.R.id.rightButton, 2);
      sViewsWithIds.put(com.garlano.R.id.titleAndDes, 3);
   }

   public SddsDialogConfirmation02Binding(DataBindingComponent bindingComponent, View root) {
      // Four slots come back: the root at 0, the left button at 1, the right button at 2 and the
      // title block at 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private SddsDialogConfirmation02Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsBigBtnLabel) bindings[1], (SddsBigBtnLabel) bindings[2], (SddsDialogTitleAndDes) bindings[3]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x1 is the button variable and 0x2 a full rebind; 0x3 marks both.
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
   public void setButton(SddsBigBtnLabel button) {
      this.mButton = button;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      // Observers of the binding's button property are told before the rebind is scheduled.
      notifyPropertyChanged(BR.button);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only the button id is accepted; a value that is not an SddsBigBtnLabel fails the cast, and
      // any other id returns false.
      if (BR.button == variableId) {
         setButton((SddsBigBtnLabel) variable);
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
         // No view reads mButton here, so a rebind leaves the views as inflated and only makes
         // hasPendingBindings false.
         this.mDirtyFlags = 0L;
      }
   }
}
