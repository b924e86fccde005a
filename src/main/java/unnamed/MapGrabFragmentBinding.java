/*
 * Holds the two views of the map layout, the root frame and the web view, which mapBindings looks
 * up once. No variables are bound, so the dirty flags only record whether a rebind is still
 * pending: invalidateAll sets a bit, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds map_grab_fragment: the web view that shows a shipment's delivery route.
 */
public class MapGrabFragmentBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the web view's id to index 1 of the bindings array; index 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final FrameLayout rootLayout;
   public final WebView wvBaseWebviewCheckout;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.wvBaseWebviewCheckout, 1);
   }

   public MapGrabFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // 2 is the array size: the root and the web view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   public MapGrabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // -1 marks every bit dirty until invalidateAll narrows the flags to the single bit.
      this.mDirtyFlags = -1L;
      this.rootLayout = (FrameLayout) bindings[0];
      this.wvBaseWebviewCheckout = (WebView) bindings[1];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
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
