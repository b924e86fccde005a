/*
 * Supplies the concrete binding for the title-and-description snackbar layout, mapping only its
 * root. Setup strips the root's layout tag, records the binding with setRootTag and invalidates
 * once. The library's later executeBindings only resets the dirty flags. Every variable id is
 * refused and no observed field exists, so the binding writes nothing to its views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds sdds_snackbar_title_and_des_03, a snackbar with a title, a description and an action; the
 * snackbar finds its views by id.
 */
public class SddsSnackbarTitleAndDes03BindingImpl extends SddsSnackbarTitleAndDes03Binding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public SddsSnackbarTitleAndDes03BindingImpl(DataBindingComponent bindingComponent, View root) {
      // One slot is enough because the layout exposes no ids to this binding.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private SddsSnackbarTitleAndDes03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // Replaced right away by invalidateAll's value of 1.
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
