/*
 * Holds the views of the product image slide show layout and the data-binding bookkeeping around
 * them: the static id table lets mapBindings place the pager and the thumbnail list into fixed
 * slots, the constructor takes them out of those slots, and a dirty flag records whether a rebind
 * is pending. The shop values are kept in fields by their setters, and executeBindings writes
 * nothing to the views, so code that needs shopInfo or shopCertified reads them from the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Binds slide_show_view_pager, the product image slide show: the pager of product images and the
 * strip of thumbnails under it, with the shop's certification level and info it shows.
 */
public class SlideShowViewPagerBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final RelativeLayout rootLayout;
   public final ViewPager viewPager;
   public final RecyclerView recyclerView;
   public int shopCertified;
   public SkuShopInfo shopInfo;

   static {
      // Slot 0 is the root; the pager and the thumbnail list, found by id, go to slots 1 and 2,
      // which is why mapBindings is asked for 3 slots.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.viewPager, 1);
      sViewsWithIds.put(com.garlano.R.id.rvImageSlideShow, 2);
   }

   public SlideShowViewPagerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public SlideShowViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // The layout root must be a RelativeLayout, or this cast throws.
      this.rootLayout = (RelativeLayout) bindings[0];
      this.viewPager = (ViewPager) bindings[1];
      this.recyclerView = (RecyclerView) bindings[2];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   public void setShopCertified(int shopCertified) {
      this.shopCertified = shopCertified;
   }

   public void setShopInfo(SkuShopInfo shopInfo) {
      this.shopInfo = shopInfo;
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
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
