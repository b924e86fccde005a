/*
 * Data-binding class for a section header layout that holds a header view and a RecyclerView.
 * setTitle records a dirty bit and requests a rebind. executeBindings applies the title when bit 1
 * or 2 is set, and sets the header's info icon only on bit 2, the full-refresh bit from
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsSectionHeader04;

public class SectionHeaderBinding3 extends SectionHeaderBinding2 {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final LinearLayout rootLayout;
   public long dirtyFlags;

   public SectionHeaderBinding3(DataBindingComponent bindingComponent, View root) {
      // Three slots: 0 is the root layout, 1 the header, and 2 the RecyclerView, which the static
      // block locates by its id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public SectionHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsSectionHeader04)bindings[1], (RecyclerView)bindings[2]);
      this.dirtyFlags = -1L;
      this.header.setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the full-refresh bit, and executeBindings uses it alone to decide whether to
         // reload the header image.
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
      // 50 is the variable id that setTitle also reports to notifyPropertyChanged; other ids
      // return false.
      if (50 == variableId) {
         this.setTitle((String)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(50);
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
         // Reading and clearing under the lock keeps a concurrent setTitle from being lost: its
         // bit lands after the clear and triggers another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      long titleDirty = dirtyFlags & 3L;
      // The icon is set only on a full refresh, so a title change alone (flags equal to 1) skips
      // reloading the drawable.
      if ((dirtyFlags & 2L) != 0L) {
         SddsSectionHeader04 view = this.header;
         SddsSectionHeader04.setImage(view, AppCompatResources.getDrawable(view.getContext(), com.garlano.R.drawable.ic_sdds_info_24));
      }

      if (titleDirty != 0L) {
         SddsSectionHeader04.setTitle(this.header, title);
      }

   }

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Registers the view with this id so mapBindings puts it into slot 2.
      sViewsWithIds.put(com.garlano.R.id.rvList, 2);
   }
}
