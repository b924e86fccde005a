/*
 * Binds the 60dp square product image: a container and an image view are mapped by id and passed
 * to AbstractImageBinding, and setUrl records a url and marks it dirty. Construction tags the root
 * and calls invalidateAll. After that, any requested rebind runs executeBindings, which only
 * resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binds sdds_product_image_square_60_fill, a 60dp square product image.
 */
public class SddsProductImageSquare60FillBinding extends AbstractImageBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The container is in slot 1 and the image in slot 2, matching the constructor's argument
      // order.
      sViewsWithIds.put(com.garlano.R.id.container, 1);
      sViewsWithIds.put(com.garlano.R.id.imageView, 2);
   }

   public SddsProductImageSquare60FillBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root, the container and the image.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private SddsProductImageSquare60FillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout) bindings[1], (SddsImageView) bindings[2]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x3 sets both the url bit and a full-rebind bit, replacing whatever was pending.
         this.mDirtyFlags = 0x3L;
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
   public void setUrl(String url) {
      this.url = url;
      synchronized (this) {
         // Bit 0x1 marks the url as changed; calling setUrl twice before the rebind keeps only the
         // last url.
         this.mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted, so setUrl is reached only by a direct call.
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
