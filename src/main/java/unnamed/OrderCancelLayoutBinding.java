/*
 * Data binding for the cancel-order dialog. A static table places six view ids at slots 1 to 6,
 * and the constructor hands those views to OrderEditBinding. The setters store a variable, set its
 * dirty bit (order 0x1, note 0x2) and request a rebind. executeBindings takes the bits and writes
 * the note into titleView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.ui.customview.SendoEditText;
import com.garlano.user.model.Order;

/**
 * Binds order_cancel_layout, the cancel-order dialog: its title, close icon, reason choices and
 * the note field. The note is shown in the title.
 */
public class OrderCancelLayoutBinding extends OrderEditBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // Slot 0 is the root LinearLayout, which has no id entry, so the listed views fill slots 1
      // to 6.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.titleView, 1);
      sViewsWithIds.put(com.garlano.R.id.iconView, 2);
      sViewsWithIds.put(com.garlano.R.id.radioGroup, 3);
      sViewsWithIds.put(com.garlano.R.id.view, 4);
      sViewsWithIds.put(com.garlano.R.id.container, 5);
      sViewsWithIds.put(com.garlano.R.id.editText, 6);
   }

   public OrderCancelLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // The 7 is the root plus the six ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private OrderCancelLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (RadioGroup) bindings[3], (View) bindings[4], (RelativeLayout) bindings[5], (SendoEditText) bindings[6]);
      // The flags start at -1 only until invalidateAll, a few lines down, sets them to 0x7.
      this.mDirtyFlags = -1L;
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
      // Binds this object to the root view so the binding can later be found from the view.
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x7 sets the three low bits, which include the order bit and the note bit, so the first
         // pass writes everything.
         this.mDirtyFlags = 0x7L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Pending while any dirty bit remains set since the last executeBindings.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void setOrder(Order order) {
      this.mOrder = order;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      // Only the order setter also notifies observers of its property.
      notifyPropertyChanged(BR.order);
      super.requestRebind();
   }

   @Override
   public void setNote(String note) {
      this.mNote = note;
      synchronized (this) {
         this.mDirtyFlags |= 0x2L;
      }
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // An unknown id returns false, so the caller knows the variable was not taken. A value of
      // the wrong type throws ClassCastException from the cast.
      boolean variableSet = true;
      if (BR.order == variableId) {
         setOrder((Order) variable);
      } else if (BR.note == variableId) {
         setNote((String) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change marks anything dirty.
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and clearing under the lock means a setter called during this pass sets fresh
         // bits for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String note = this.mNote;
      // After only setNote the flags are 0x2 and the title shows the note; after only setOrder
      // they are 0x1 and no view is written.
      if ((dirtyFlags & 0x2L) != 0) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, note);
      }
   }
}
