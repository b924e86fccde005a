/*
 * Data binding for one recommended-product item that fills a progress bar, final price, original
 * price and discount label from a HomeRecommendItemV2. setItem and observed item changes set dirty
 * bits under the instance lock and request a rebind. executeBindings then snapshots and clears
 * those bits, derives texts and visibilities from the item, and pushes them to the views.
 * invalidateAll forces the same pass without a new item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class HomeRecommendItemBinding extends GeneratedBinding  {

 public static final ViewDataBinding.IncludedLayouts sIncludes = null;

 /**
  * Maps view ids to slots in the 16-entry bindings array; slots 0 to 4 are not listed and hold the
  * views whose tags the constructor clears.
  */
 public static final SparseIntArray sViewsWithIds;

 static {
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.ivBgImage, 5);
  sViewsWithIds.put(R.id.rlParent, 6);
  sViewsWithIds.put(R.id.imgFlashSale, 7);
  sViewsWithIds.put(R.id.flProduct, 8);
  sViewsWithIds.put(R.id.imgProduct, 9);
  sViewsWithIds.put(R.id.imgOutOfStock, 10);
  sViewsWithIds.put(R.id.txtOutOfStock, 11);
  sViewsWithIds.put(R.id.imgDisCharge, 12);
  sViewsWithIds.put(R.id.rlProgressBar, 13);
  sViewsWithIds.put(R.id.txtRemainProduct, 14);
  sViewsWithIds.put(R.id.imgHunterDeal, 15);
 }

 /**
  * Bit 0x1 marks an item change and 0x2 a full invalidation. Starting at -1 makes
  * hasPendingBindings report true until the constructor's invalidateAll sets the value to 0x2.
  */
 public long mDirtyFlags = -1L;

 public HomeRecommendItemBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, (SparseIntArray)sViewsWithIds));
 }
 public HomeRecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The 1 is the count of observed local fields: only the item, registered as local field 0 in
  // setItem.
  super(bindingComponent, root, 1
   , (RelativeLayout) bindings[0]
   , (FrameLayout) bindings[8]
   , (SddsImageView) bindings[12]
   , (SddsImageView) bindings[7]
   , (SddsImageView) bindings[15]
   , (SddsImageView) bindings[10]
   , (SddsImageView) bindings[9]
   , (SddsImageView) bindings[5]
   , (ProgressBar) bindings[1]
   , (RelativeLayout) bindings[6]
   , (RelativeLayout) bindings[13]
   , (SddsSendoTextView) bindings[2]
   , (SddsSendoTextView) bindings[3]
   , (SddsSendoTextView) bindings[11]
   , (SddsSendoTextView) bindings[4]
   , (SddsSendoTextView) bindings[14]
   );
  this.rootLayout.setTag(null);
  this.progressBar.setTag(null);
  this.txtFinalPrice.setTag(null);
  this.txtOriginalPrice.setTag(null);
  this.txtDiscount.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

 @Override
 public void invalidateAll() {
  synchronized(this) {
   mDirtyFlags = 0x2L;
  }
  requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized(this) {
   if (mDirtyFlags != 0) {
    return true;
   }
  }
  return false;
 }

 @Override
 public boolean setVariable(int variableId, Object variable)  {
  boolean variableSet = true;
  // Only variable id 109 is accepted; any other id returns false and leaves the binding unchanged.
  if (109 == variableId) {
   setItem((HomeRecommendItemV2) variable);
  }
  else {
   variableSet = false;
  }
  return variableSet;
 }

 @Override
 public void setItem(HomeRecommendItemV2 Item) {
  // Registers the item as observed local field 0, so its later change notifications arrive through
  // onFieldChange.
  updateRegistration(0, Item);
  this.item = Item;
  synchronized(this) {
   mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(109);
  super.requestRebind();
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
   case 0 :
    return onChangeItem((HomeRecommendItemV2) object, fieldId);
  }
  return false;
 }
 public final boolean onChangeItem(HomeRecommendItemV2 Item, int fieldId) {
  // Only fieldId 0 counts as a change; any other id returns false and marks nothing dirty.
  if (fieldId == 0) {
   synchronized(this) {
    mDirtyFlags |= 0x1L;
   }
   return true;
  }
  return false;
 }

 @Override
 public void executeBindings() {
  long dirtyFlags;
  // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits for
  // the next pass instead of being lost.
  synchronized(this) {
   dirtyFlags = mDirtyFlags;
   mDirtyFlags = 0L;
  }
  HomeRecommendItemV2 item = this.item;
  // Non-zero when the item was set or changed, or when invalidateAll ran.
  long itemDirty = dirtyFlags & 0x3L;
  String finalPriceText = null;
  int progress;
  String discountLabel;
  int discountVisibility;
  int originalPriceVisibility;
  int progressMax;
  String originalPriceText;

  if (itemDirty != 0L) {
   String priceText;
   Long originalPrice;
   Integer progressMaxValue;
   Integer promotionPercentage;
   Long finalPrice;
   if (item != null) {
    progress = item.getProgress();
    priceText = item.getPriceText();
    originalPrice = item.getOriginalPrice();
    discountLabel = item.getDiscountLabel();
    progressMaxValue = item.getProgressMax();
    promotionPercentage = item.getPromotionPercentage();
    finalPrice = item.getFinalPrice();
   } else {
    finalPrice = null;
    priceText = null;
    originalPrice = null;
    discountLabel = null;
    progressMaxValue = null;
    promotionPercentage = null;
    progress = 0;
   }
   // safeUnbox turns null into 0, so a null item or missing price shows formatLong(0) followed by
   // the currency string, and the discount stays hidden.
   long originalPriceValue = ViewDataBinding.safeUnbox(originalPrice);
   progressMax = ViewDataBinding.safeUnbox(progressMaxValue);
   int promotionPercentageValue = ViewDataBinding.safeUnbox(promotionPercentage);
   long finalPriceValue = ViewDataBinding.safeUnbox(finalPrice);
   // The raw Long text, not the formatted price, is compared with priceText. Example:
   // originalPrice 150000 with priceText "150000" hides the original price, while "120000" shows
   // it.
   String originalPriceString = null;
   if (originalPrice != null) {
    originalPriceString = originalPrice.toString();
   }
   String formattedOriginalPrice = PriceFormatter.formatLong(originalPriceValue);
   boolean hasPromotion = promotionPercentageValue > 0;
   String formattedFinalPrice = PriceFormatter.formatLong(finalPriceValue);
   // the original price is hidden when it matches the price text
   boolean samePrice = originalPriceString == null ? priceText == null : originalPriceString.equals(priceText);
   if (itemDirty != 0L) {
    dirtyFlags |= hasPromotion ? 32L : 16L;
   }
   if ((dirtyFlags & 3L) != 0L) {
    dirtyFlags |= samePrice ? 8L : 4L;
   }
   originalPriceText = formattedOriginalPrice + txtOriginalPrice.getResources().getString(R.string.vnd);
   discountVisibility = hasPromotion ? View.VISIBLE : View.GONE;
   finalPriceText = formattedFinalPrice + txtFinalPrice.getResources().getString(R.string.vnd);
   originalPriceVisibility = samePrice ? View.GONE : View.VISIBLE;
  } else {
   // Placeholders for definite assignment only: with no dirty bits, the view updates below are
   // skipped.
   originalPriceText = null;
   discountLabel = null;
   originalPriceVisibility = 0;
   discountVisibility = 0;
   progressMax = 0;
   progress = 0;
  }

  if ((dirtyFlags & 3L) != 0L) {
   progressBar.setMax(progressMax);
   progressBar.setProgress(progress);
   // Secondary progress equals the maximum and so fills the whole track; for example, max 10 and
   // progress 3 show 3 of 10 over a full secondary bar.
   progressBar.setSecondaryProgress(progressMax);
   TextBinder.setText(txtFinalPrice, finalPriceText);
   TextBinder.setText(txtOriginalPrice, originalPriceText);
   txtOriginalPrice.setVisibility(originalPriceVisibility);
   TextBinder.setText(txtDiscount, discountLabel);
   txtDiscount.setVisibility(discountVisibility);
  }
 }
}
