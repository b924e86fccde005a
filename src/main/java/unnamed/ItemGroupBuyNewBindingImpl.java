/*
 * Concrete binding for a group-buy row. The constructor maps ten views into slots 1 to 10 through
 * mapBindings, hands them to the abstract base and then marks all three variable bits dirty. Each
 * setter stores its Boolean, ORs in one bit (0x1 disabled, 0x2 invited, 0x4 selected) and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose bits were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds item_group_buy_new, one group-buy row (ItemGroupBuyView); the row's view fills in the
 * texts, and the binding shows the invite block only for an invited group and marks the row
 * selected.
 */
public class ItemGroupBuyNewBindingImpl extends ItemGroupBuyNewBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit mask of changed variables. The value -1 set at construction means everything is pending
    * until the first executeBindings.
    */
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.ivGroupSchema, 1);
      sViewsWithIds.put(com.garlano.R.id.layoutInvite, 2);
      sViewsWithIds.put(com.garlano.R.id.progressBar, 3);
      sViewsWithIds.put(com.garlano.R.id.tvInvite, 4);
      sViewsWithIds.put(com.garlano.R.id.tvName, 5);
      sViewsWithIds.put(com.garlano.R.id.tvPrice, 6);
      sViewsWithIds.put(com.garlano.R.id.tvSub1, 7);
      sViewsWithIds.put(com.garlano.R.id.tvSub2, 8);
      sViewsWithIds.put(com.garlano.R.id.tvSub3, 9);
      sViewsWithIds.put(com.garlano.R.id.tvTime, 10);
   }

   public ItemGroupBuyNewBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 11 sizes the bindings array: the root plus the ten ids in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private ItemGroupBuyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2],
            (ProgressBar) bindings[3], (SddsSendoTextView) bindings[4], (SddsSendoTextView) bindings[5],
            (SddsSendoTextView) bindings[6], (SddsSendoTextView) bindings[7], (SddsSendoTextView) bindings[8],
            (SddsSendoTextView) bindings[9], (SddsSendoTextView) bindings[10]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x7 sets all three variable bits, so the next pass redraws both bound views.
         this.mDirtyFlags = 0x7L;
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
   public void setIsDisabled(Boolean isDisabled) {
      this.mIsDisabled = isDisabled;
      synchronized (this) {
         // ORs rather than assigns, so bits that other setters marked before the pass still run.
         this.mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
   }

   @Override
   public void setIsInvited(Boolean isInvited) {
      this.mIsInvited = isInvited;
      synchronized (this) {
         this.mDirtyFlags |= 0x2L;
      }
      super.requestRebind();
   }

   @Override
   public void setIsSelected(Boolean isSelected) {
      this.mIsSelected = isSelected;
      synchronized (this) {
         this.mDirtyFlags |= 0x4L;
      }
      super.requestRebind();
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
      long dirtyFlags;
      synchronized (this) {
         // Copies and zeroes the mask under the lock. A setter that runs during this pass then
         // marks a fresh bit that triggers the next pass, instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      if ((dirtyFlags & 0x2L) != 0) {
         // safeUnbox turns a null Boolean into false, so an unset invited flag hides the block.
         // For example, setIsInvited(true) sets 0x2 and this line makes the block VISIBLE, while
         // setIsInvited(null) makes it GONE.
         this.layoutInvite.setVisibility(safeUnbox(this.mIsInvited) ? View.VISIBLE : View.GONE);
      }
      if ((dirtyFlags & 0x4L) != 0) {
         // Marks the whole row's root view as selected; a null flag counts as false.
         getRoot().setSelected(safeUnbox(this.mIsSelected));
      }
   }
}
