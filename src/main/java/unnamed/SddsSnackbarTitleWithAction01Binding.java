/*
 * Binds a snackbar layout whose LinearLayout root, action text and title text go to
 * SnackbarTitleWithActionBinding in that order. Construction clears the tag on llContent, stores
 * the binding on the root and schedules a rebind that only resets mDirtyFlags. setVariable refuses
 * every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds sdds_snackbar_title_with_action_01, a snackbar with a title and one action.
 */
public class SddsSnackbarTitleWithAction01Binding extends SnackbarTitleWithActionBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The action is slot 1 and the title slot 2; the constructor passes them after the root in
      // this order.
      sViewsWithIds.put(com.garlano.R.id.tvAction, 1);
      sViewsWithIds.put(com.garlano.R.id.tvTitle, 2);
   }

   public SddsSnackbarTitleWithAction01Binding(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root, the action and the title.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private SddsSnackbarTitleWithAction01Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0, the root, is cast to LinearLayout, so the layout's root element must be one or
      // construction throws ClassCastException.
      super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SddsSendoTextView) bindings[1], (SddsSendoTextView) bindings[2]);
      this.mDirtyFlags = -1L;
      this.llContent.setTag(null);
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
