/*
 * Binds the voucher list's empty row by handing its action text view, slot 1 of the two slots
 * mapBindings fills, to the EmptyItemBinding constructor. The binding keeps only a dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether it is
 * set, each under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds item_empty_voucher, the voucher list's empty row with its action.
 */
public class ItemEmptyVoucherBinding extends EmptyItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Public and not final; -1 means every bit set, so the row counts as pending from construction.
    */
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.tvEmptyAction, 1);
   }

   public ItemEmptyVoucherBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ItemEmptyVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The cast expects the view mapped to tvEmptyAction to be a SddsSendoTextView; another view
      // type there throws ClassCastException when the row is created.
      super(bindingComponent, root, 0, (SddsSendoTextView) bindings[1]);
      this.mDirtyFlags = -1L;
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
