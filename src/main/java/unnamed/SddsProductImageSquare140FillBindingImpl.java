/*
 * Makes the abstract 140dp product image binding concrete: mapBindings finds the one image view by
 * id, and the constructor passes it to the parent, which keeps it in ivImage. After tagging the
 * root, the binding marks itself dirty and requests a rebind. That rebind and every later one only
 * clear mDirtyFlags, since no variable is accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binds sdds_product_image_square_140_fill, a 140dp square product image.
 */
public class SddsProductImageSquare140FillBindingImpl extends SddsProductImageSquare140FillBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The image is slot 1 because slot 0 holds the root.
      sViewsWithIds.put(com.garlano.R.id.ivImage, 1);
   }

   public SddsProductImageSquare140FillBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Two slots: the root and the image.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private SddsProductImageSquare140FillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (SddsImageView) bindings[1]);
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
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
      // Reports every variable id as unknown, since the layout declares none.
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
