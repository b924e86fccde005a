/*
 * Holds the views of the category suggestion screen, found once when the binding is built, and
 * tracks whether a rebind is pending. The static table gives each view id its slot in the array
 * that mapBindings fills, with slot 0 being the root. The second constructor reads the views back
 * from those slots. The layout declares no variables, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.ui.customview.EmptyView;

/**
 * Binds category_suggestion_fragment: the grid of categories to pick from, its empty/loading
 * state, and the bottom bar with the continue button.
 */
public class CategorySuggestionFragmentBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final FrameLayout rootLayout;
   public final RecyclerView categoryRcv;
   public final EmptyView emptyView;
   public final View bottomLayout;
   public final View bottomBar;
   public final SddsBigBtnLabel continueButton;

   static {
      // Each slot number here must match the index cast in the constructor, or the wrong view
      // lands in a field.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.categoryRcv, 1);
      sViewsWithIds.put(com.garlano.R.id.emptyView, 2);
      sViewsWithIds.put(com.garlano.R.id.bottomLayout, 3);
      sViewsWithIds.put(com.garlano.R.id.bottomBar, 4);
      sViewsWithIds.put(com.garlano.R.id.continueButton, 5);
   }

   public CategorySuggestionFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // 6 is the array size: the root at slot 0 plus the five ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public CategorySuggestionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // Starts with every bit set; invalidateAll below narrows it to 1, marking one pending
      // rebind.
      this.mDirtyFlags = -1L;
      this.rootLayout = (FrameLayout) bindings[0];
      this.categoryRcv = (RecyclerView) bindings[1];
      this.emptyView = (EmptyView) bindings[2];
      this.bottomLayout = (View) bindings[3];
      this.bottomBar = (View) bindings[4];
      this.continueButton = (SddsBigBtnLabel) bindings[5];
      // Clearing the root's tag and then calling setRootTag ties the root view to this binding.
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // All three flag accesses synchronize on this binding, so invalidateAll, executeBindings and
      // hasPendingBindings see one consistent value.
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variables exist for this layout, so every id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
