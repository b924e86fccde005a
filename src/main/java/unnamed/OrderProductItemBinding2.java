/*
 * Data-binding class for one product row: it maps the layout's 17 id-bearing views into slots and
 * hands them to the inherited fields in slot order. On each rebind it writes the bound product's
 * name into the title. Setting the product sets bit 0x1 and requests a rebind; executeBindings
 * takes and clears the flags under the binding's lock, then applies only what bit 0x1 covers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.OrderProduct;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds order_product_item, one product of an order: its name, price and quantity come from the
 * bound OrderProduct; the adapter fills the images, badges and rating.
 */
public class OrderProductItemBinding2 extends OrderProductItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // Each id maps to a slot of the bindings array and slot 0 is the root, so the array needs 18
      // slots and the super call below must read the same indexes.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.garlano.R.id.avatarImage, 1);
      sViewsWithIds.put(com.garlano.R.id.productImage, 2);
      sViewsWithIds.put(com.garlano.R.id.badgeImage, 3);
      sViewsWithIds.put(com.garlano.R.id.badgeImage2, 4);
      sViewsWithIds.put(com.garlano.R.id.badgeImage3, 5);
      sViewsWithIds.put(com.garlano.R.id.badgeImage4, 6);
      sViewsWithIds.put(com.garlano.R.id.badgeImage5, 7);
      sViewsWithIds.put(com.garlano.R.id.infoLayout, 8);
      sViewsWithIds.put(com.garlano.R.id.divider, 9);
      sViewsWithIds.put(com.garlano.R.id.imageScrollView, 10);
      sViewsWithIds.put(com.garlano.R.id.actionLayout, 11);
      sViewsWithIds.put(com.garlano.R.id.ratingLayout, 12);
      sViewsWithIds.put(com.garlano.R.id.ratingBar, 13);
      sViewsWithIds.put(com.garlano.R.id.titleText, 14);
      sViewsWithIds.put(com.garlano.R.id.priceText, 15);
      sViewsWithIds.put(com.garlano.R.id.quantityText, 16);
      sViewsWithIds.put(com.garlano.R.id.bottomDivider, 17);
   }

   public OrderProductItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
   }

   private OrderProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order matches the static map; for example, slot 14 is titleText, the view that
      // executeBindings fills.
      super(bindingComponent, root, 0, (CircleImageView) bindings[1], (SddsImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (View) bindings[9], (HorizontalScrollView) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (CustomRatingBar) bindings[13], (SendoTextView) bindings[14], (SendoTextView) bindings[15], (SendoTextView) bindings[16], (View) bindings[17]);
      this.mDirtyFlags = -1L;
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Sets the product bit 0x1 together with 0x2, so the first rebind writes the title even
         // before any product is set.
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
   public void setOrderProduct(OrderProduct orderProduct) {
      // mOrderProduct is the inherited field that executeBindings reads.
      this.mOrderProduct = orderProduct;
      synchronized (this) {
         this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.orderProduct);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.orderProduct == variableId) {
         setOrderProduct((OrderProduct) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and clearing inside one lock means a setOrderProduct that arrives during the
         // view writes sets the bit again and schedules another pass, instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      OrderProduct orderProduct = this.mOrderProduct;
      String name = null;
      // Example: after invalidateAll with no product, the flags are 0x3 and bit 0x1 is set, but
      // name stays null, so the title is still written, from null.
      if ((dirtyFlags & 0x1L) != 0 && orderProduct != null) {
         name = orderProduct.getName();
      }
      if ((dirtyFlags & 0x1L) != 0) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
      }
   }
}
