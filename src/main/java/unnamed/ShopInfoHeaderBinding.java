/*
 * Binds the shop page's header row. It maps the root, the follow button, the shop name text and a
 * divider, and writes the shop's name from the given ShopInfoDetail. Views the superclass declares
 * but this layout lacks are passed to its constructor as null. One dirty bit guards rebinding:
 * setShopInfo and invalidateAll set it and request a rebind, and executeBindings clears it before
 * writing the name.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garlano.model.ShopInfoDetail;
import com.garlano.ui.customview.SendoTextView;

/**
 * Binds shop_info_header, the shop page's header row: the follow button and the shop's name. The
 * views of ShopHeaderBinding that the layout does not hold stay null.
 */
public class ShopInfoHeaderBinding extends ShopHeaderBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.btnShopInfoFavorite, 1);
      sViewsWithIds.put(com.garlano.R.id.txtShopName, 2);
      sViewsWithIds.put(com.garlano.R.id.v_chat_res_divider, 3);
   }

   public ShopInfoHeaderBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ShopInfoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FloatingActionButton) bindings[1], null, null, null, null, null,
            (RelativeLayout) bindings[0], null, null, (SendoTextView) bindings[2], null, null, (View) bindings[3], null);
      // Starts with every bit set, so a newly built binding counts as pending; invalidateAll just
      // below narrows it to bit 1.
      this.mDirtyFlags = -1L;
      this.layoutRoot.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setShopInfo(ShopInfoDetail shopInfoDetail) {
      this.mShopInfo = shopInfoDetail;
      synchronized (this) {
         // Writes to the flag and the check in hasPendingBindings all take this same lock.
         this.mDirtyFlags |= 1L;
      }
      requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Cleared before the name is written, so a setShopInfo that arrives during the write
         // marks the binding pending again.
         this.mDirtyFlags = 0L;
      }
      // With no shop info, the title is cleared.
      this.textTitle.setText(mShopInfo != null ? mShopInfo.getShopName() : null);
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
}
