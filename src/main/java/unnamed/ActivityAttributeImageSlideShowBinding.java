/*
 * Holds the slide-show screen's views, which are mapped once by id, and binds no data to them. The
 * static id table sends each child view to a slot of the bindings array, and the constructor
 * copies those slots into fields. The one dirty bit is set on creation and by invalidateAll.
 * executeBindings then only clears it, since the layout declares no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;

/**
 * Binds activity_attribute_image_slide_show: the full-screen pager of one attribute's option
 * images with its counter, description, thumbnail strip, close button and apply button.
 */
public class ActivityAttributeImageSlideShowBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public final RelativeLayout rootLayout;
   public final ViewPager2 imagePager;
   public final TextView tvCounter;
   public final TextView tvDescription;
   public final RecyclerView rvThumbnails;
   public final ImageView ivClose;
   public final SddsBigBtnLabel btnApply;

   static {
      // The value for each view id is that view's slot in the bindings array; slot 0 is left for
      // the root, so the numbering starts at 1.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.imagePager, 1);
      sViewsWithIds.put(com.garlano.R.id.tvCounter, 2);
      sViewsWithIds.put(com.garlano.R.id.tvDescription, 3);
      sViewsWithIds.put(com.garlano.R.id.rvThumbnails, 4);
      sViewsWithIds.put(com.garlano.R.id.ivClose, 5);
      sViewsWithIds.put(com.garlano.R.id.btnApply, 6);
   }

   public ActivityAttributeImageSlideShowBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots hold the root plus the six ids in the table above; a layout view without one
      // of these ids leaves its slot null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   public ActivityAttributeImageSlideShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields: the binding observes no observable objects, so onFieldChange is never
      // needed.
      super(bindingComponent, root, 0);
      // Marks everything pending until invalidateAll below narrows it to its single bit.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout) bindings[0];
      this.imagePager = (ViewPager2) bindings[1];
      this.tvCounter = (TextView) bindings[2];
      this.tvDescription = (TextView) bindings[3];
      this.rvThumbnails = (RecyclerView) bindings[4];
      this.ivClose = (ImageView) bindings[5];
      this.btnApply = (SddsBigBtnLabel) bindings[6];
      // Clears the tag that mapBindings read to find the root, once the root is held in its field.
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only dirty bit this binding uses.
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so a binding pass only clears the flag that hasPendingBindings
         // reports.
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
      // The layout declares no variables, so any variable id is refused and the caller learns it
      // was not applied.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false tells the framework that no field change needs a rebind.
      return false;
   }
}
