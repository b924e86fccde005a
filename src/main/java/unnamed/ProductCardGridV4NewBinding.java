/*
 * Binds product_card_grid_v4_new. mapBindings walks the root and fills a 17-slot array: slot 0 is
 * the root, and slots 1 to 16 are the views whose ids sViewsWithIds maps to them. The constructor
 * casts each slot into its field. The layout has no variables or observed fields, so
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binds product_card_grid_v4_new, the grid product card of SddsProductCardGridV4: the card's
 * views by id, which the card fills itself. It has no variables.
 */
public class ProductCardGridV4NewBinding extends ViewDataBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public final SddsImageView imgHasVideo;
   public final SddsImageView ivBrandImage;
   public final SddsImageView ivProductImage;
   public final LinearLayout llEventBanner;
   public final LinearLayout llParentRating;
   public final SddsSendoTextView proName;
   public final RelativeLayout rlProPrice;
   public final RelativeLayout rlSupportSold;
   public final RelativeLayout rlSupportingText;
   public final SddsPriceSendoTextView tvProFinalPrice;
   public final SddsSendoTextView tvProPrice;
   public final SddsSendoTextView tvPromotionPrice;
   public final SddsSendoTextView tvRating;
   public final SddsSendoTextView tvSponsor;
   public final SddsSendoTextView tvSupportSold;
   public final SddsSendoTextView txtWarehouse;
   public long mDirtyFlags;

   static {
      sIncludes = null;
      // Each id's number is its slot in the bindings array, and the constructor reads the same
      // index. Adding a view needs a new entry here, a larger count in the mapBindings call and a
      // matching cast.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imgHasVideo, 1);
      sViewsWithIds.put(R.id.ivBrandImage, 2);
      sViewsWithIds.put(R.id.ivProductImage, 3);
      sViewsWithIds.put(R.id.llEventBanner, 4);
      sViewsWithIds.put(R.id.llParentRating, 5);
      sViewsWithIds.put(R.id.proName, 6);
      sViewsWithIds.put(R.id.rlProPrice, 7);
      sViewsWithIds.put(R.id.rlSupportSold, 8);
      sViewsWithIds.put(R.id.rlSupportingText, 9);
      sViewsWithIds.put(R.id.tvProFinalPrice, 10);
      sViewsWithIds.put(R.id.tvProPrice, 11);
      sViewsWithIds.put(R.id.tvPromotionPrice, 12);
      sViewsWithIds.put(R.id.tvRating, 13);
      sViewsWithIds.put(R.id.tvSponsor, 14);
      sViewsWithIds.put(R.id.tvSupportSold, 15);
      sViewsWithIds.put(R.id.txtWarehouse, 16);
   }

   public ProductCardGridV4NewBinding(DataBindingComponent bindingComponent, View root) {
      // The count must be one more than the highest slot, 16, so that every mapped index fits in
      // the array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   private ProductCardGridV4NewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // A view absent from the inflated layout leaves its slot null, so its field is null too. A
      // view of another class makes the cast throw ClassCastException.
      this.imgHasVideo = (SddsImageView) bindings[1];
      this.ivBrandImage = (SddsImageView) bindings[2];
      this.ivProductImage = (SddsImageView) bindings[3];
      this.llEventBanner = (LinearLayout) bindings[4];
      this.llParentRating = (LinearLayout) bindings[5];
      this.proName = (SddsSendoTextView) bindings[6];
      this.rlProPrice = (RelativeLayout) bindings[7];
      this.rlSupportSold = (RelativeLayout) bindings[8];
      this.rlSupportingText = (RelativeLayout) bindings[9];
      this.tvProFinalPrice = (SddsPriceSendoTextView) bindings[10];
      this.tvProPrice = (SddsSendoTextView) bindings[11];
      this.tvPromotionPrice = (SddsSendoTextView) bindings[12];
      this.tvRating = (SddsSendoTextView) bindings[13];
      this.tvSponsor = (SddsSendoTextView) bindings[14];
      this.tvSupportSold = (SddsSendoTextView) bindings[15];
      this.txtWarehouse = (SddsSendoTextView) bindings[16];
      // Set to -1, then invalidateAll sets 1 and asks for a rebind, so hasPendingBindings is true
      // until the first executeBindings.
      this.mDirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      // Stores this binding on the root view so it can be fetched back from that view.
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
      // There are no variables, so every id gets false.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change ever marks the binding dirty.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
