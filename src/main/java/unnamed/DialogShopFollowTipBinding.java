/*
 * Wires the follow-tip dialog's views into the base binding of the same simple name in
 * com.garlano.databinding. mapBindings fills a four-slot array with no included layouts: slot 0 is
 * the root, and slots 1 to 3 are the banner, title and confirm button. The slots go to the base
 * constructor in its own order (button, banner, title), so changing a slot number means changing
 * that argument too.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_shop_follow_tip: the banner, title and confirm button ShopFollowTipDialog sets up.
 */
public class DialogShopFollowTipBinding extends com.garlano.databinding.DialogShopFollowTipBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.ivBanner, 1);
      sViewsWithIds.put(com.garlano.R.id.tvTitle, 2);
      sViewsWithIds.put(com.garlano.R.id.btnConfirm, 3);
   }

   public DialogShopFollowTipBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private DialogShopFollowTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
      // Set after super returns; invalidateAll just below replaces it with 1, which
      // executeBindings later clears to 0.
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
