/*
 * Maps the icon and wide buttons out of the inflated layout and records icon and wide changes in a
 * dirty bitmask. Setting either variable stores it and schedules a rebind, but executeBindings
 * only clears the mask, so both views keep their inflated state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Binds sdds_btn_group_1, a wide button beside an icon button.
 */
public class SddsBtnGroup1BindingImpl extends SddsBtnGroup1Binding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.ivBtnIcon, 1);
      sViewsWithIds.put(com.garlano.R.id.tvBtnWide, 2);
   }

   public SddsBtnGroup1BindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots come back: the root at 0, the icon button at 1 and the wide button at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private SddsBtnGroup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsBigBtnIcon) bindings[1], (SddsBtnWide) bindings[2]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Clears the layout tag mapBindings read from the root, then setRootTag ties this binding to
      // the root view.
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x1 is the icon, 0x2 the wide variable and 0x4 a full rebind; 0x7 marks all three.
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
   public void setIcon(Drawable icon) {
      this.mIcon = icon;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
   }

   @Override
   public void setWide(SddsBtnWide wide) {
      this.mWide = wide;
      synchronized (this) {
         this.mDirtyFlags |= 0x2L;
      }
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted, so icon and wide are set only through direct setIcon or
      // setWide calls.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Clearing the mask is all a rebind does here, which makes hasPendingBindings false
         // again.
         this.mDirtyFlags = 0L;
      }
   }
}
