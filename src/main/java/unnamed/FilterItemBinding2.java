/*
 * Data-binding class for a filter row that shows a FilterItem's HTML label in a text view and its
 * selected state in a check box. Setters record dirty bits under a lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes the item's values to the views only
 * when the item bit or the full-refresh bit is set.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.FilterItem;

public class FilterItemBinding2 extends FilterItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds = null;
   public final LinearLayout rootLayout;
   public long dirtyFlags;

   public FilterItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Maps the layout into three slots: 0 is the root layout, 1 the text view and 2 the check
      // box.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public FilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CheckBox)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.checkBox.setTag((Object)null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.textView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks a full refresh and replaces any pending bits; the constructor's -1 is
         // overwritten here straight away.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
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
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet;
      // 13 is the variable id that setItem also reports to notifyPropertyChanged; any other id is
      // rejected with false.
      if (13 == variableId) {
         this.setItem((FilterItem)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setItem(FilterItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing the bits together under the lock means a concurrent setItem is not
         // lost: its bit lands after the clear and triggers another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FilterItem item = this.item;
      Spanned label = null;
      boolean viewSelected = false;
      // Mask 3 covers the item bit (1) and the full-refresh bit (2). With a null item, the check
      // box is set unchecked and the label is set to null.
      long itemDirty = dirtyFlags & 3L;
      if (itemDirty != 0L && item != null) {
         label = item.buildLabel();
         viewSelected = item.isSelected();
      }

      if (itemDirty != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.checkBox, viewSelected);
         HtmlTextBindingAdapter.setHtmlText(this.textView, label);
      }

   }
}
