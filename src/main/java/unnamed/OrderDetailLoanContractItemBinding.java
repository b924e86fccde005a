/*
 * Data binding for one loan contract row. The array maps only the root. The name text and the
 * contract button are looked up by id on the root and handed to ContractItemBinding. There are no
 * variables, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds order_detail_loan_contract_item, one loan contract row of the order detail. It has no
 * variables; ContractAdapter only flushes it.
 */
public class OrderDetailLoanContractItemBinding extends ContractItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public OrderDetailLoanContractItemBinding(DataBindingComponent bindingComponent, View root) {
      // Only the root is mapped, so the array has one slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private OrderDetailLoanContractItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // With no id table, the two views come from findViewById, which gives null when the layout
      // lacks an id.
      super(bindingComponent, root, 0, root.findViewById(com.garlano.R.id.tvContractName), root.findViewById(com.garlano.R.id.btnContract));
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // One bit stands for the whole binding.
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
      // No variable id is accepted, so every call reports false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      // A pass writes no view and only clears the flag.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
