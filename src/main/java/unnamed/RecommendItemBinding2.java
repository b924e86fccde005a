/*
 * Data binding for a home recommendation item that fills the price, original price, discount label
 * and a sold-versus-total progress bar from a HomeRecommendItemV2. setItem or a change
 * notification from the observed item sets a dirty bit and requests a rebind; executeBindings
 * later takes and clears the bits under a lock and pushes derived text and visibilities to the
 * views. Bit 1 means the item changed and bit 2 means everything must be rebound, and either one
 * triggers the full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

import java.util.Objects;

public class RecommendItemBinding2 extends HomeRecommendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, covering slots 5 to 14; slots 0 to 4
     * have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.ivBgImage, 5);
        sViewsWithIds.put(com.garlano.R.id.rlParent, 6);
        sViewsWithIds.put(com.garlano.R.id.imgFlashSale, 7);
        sViewsWithIds.put(com.garlano.R.id.flProduct, 8);
        sViewsWithIds.put(com.garlano.R.id.imgProduct, 9);
        sViewsWithIds.put(com.garlano.R.id.imgOutOfStock, 10);
        sViewsWithIds.put(com.garlano.R.id.txtOutOfStock, 11);
        sViewsWithIds.put(com.garlano.R.id.rlProgressBar, 12);
        sViewsWithIds.put(com.garlano.R.id.txtRemainProduct, 13);
        sViewsWithIds.put(com.garlano.R.id.imgHunterDeal, 14);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 2, so the
     * first executeBindings rebinds every view.
     */
    public long mDirtyFlags = -1L;

    public RecommendItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Finds the 15 views of the layout, using sViewsWithIds to place id-bearing views at their
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone is enough to pass the mask of 3 in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    // listener source for callback
    @Override
    public void setItem(HomeRecommendItemV2 Item) {
        // Registers the item as observable field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 109 is the variable id of the item
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public final boolean onItemChanged(HomeRecommendItemV2 Item, int fieldId) {
        // field id 0 stands for a change of the whole item
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use, so a change arriving
            // during binding sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeRecommendItemV2 item = this.item;
        // Nonzero when the item changed (bit 1) or everything was invalidated (bit 2).
        long itemDirty = dirtyFlags & 3L;
        String priceText = null;
        int soldQuantity;
        String discountLabel;
        int discountVisibility;
        int originalPriceVisibility;
        int totalQuantity;
        String originalPriceText;
        if (itemDirty != 0L) {
            String finalPrice;
            Long originalPrice;
            Integer itemTotalQuantity;
            Integer promotionPercentage;
            Long price;
            if (item != null) {
                soldQuantity = item.getSoldQuantity();
                finalPrice = item.getFinalPrice();
                originalPrice = item.getOriginalPrice();
                discountLabel = item.getDiscountLabel();
                itemTotalQuantity = item.getTotalQuantity();
                promotionPercentage = item.getPromotionPercentage();
                price = item.getPrice();
            } else {
                price = null;
                finalPrice = null;
                originalPrice = null;
                discountLabel = null;
                itemTotalQuantity = null;
                promotionPercentage = null;
                soldQuantity = 0;
            }
            // safeUnbox turns null into 0, so a missing item or price shows as a zero price and an
            // empty progress bar.
            long originalPriceValue = ViewDataBinding.safeUnbox(originalPrice);
            totalQuantity = ViewDataBinding.safeUnbox(itemTotalQuantity);
            int promotionValue = ViewDataBinding.safeUnbox(promotionPercentage);
            long priceValue = ViewDataBinding.safeUnbox(price);
            String originalPriceString = null;
            if (originalPrice != null) {
                originalPriceString = originalPrice.toString();
            }
            String formattedOriginalPrice = PriceFormatter.formatLong(originalPriceValue);
            boolean hasPromotion = promotionValue > 0;
            String formattedPrice = PriceFormatter.formatLong(priceValue);
            // the original price is hidden when it equals the final price
            boolean samePrice = Objects.equals(originalPriceString, finalPrice);
            if (itemDirty != 0L) {
                dirtyFlags |= hasPromotion ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= samePrice ? 8L : 4L;
            }
            originalPriceText = formattedOriginalPrice + this.priceView.getResources().getString(com.garlano.R.string.vnd);
            // 0 and 8 are View.VISIBLE and View.GONE; a promotion of 15 shows the discount label,
            // while 0 or null hides it.
            discountVisibility = hasPromotion ? 0 : 8;
            // Both prices get the same currency suffix from a string resource, appended after
            // PriceFormatter's text.
            priceText = formattedPrice + this.titleView.getResources().getString(com.garlano.R.string.vnd);
            originalPriceVisibility = samePrice ? 8 : 0;
        } else {
            // Reached only when neither bit 1 nor bit 2 is set, in which case the view updates
            // below are skipped as well.
            originalPriceText = null;
            discountLabel = null;
            originalPriceVisibility = 0;
            discountVisibility = 0;
            totalQuantity = 0;
            soldQuantity = 0;
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0L) {
            // Max and secondary progress both use the total, so the secondary bar fills the track
            // and the primary shows the sold share, e.g. 30 sold of 100 fills 30 percent.
            this.progressBar.setMax(totalQuantity);
            this.progressBar.setProgress(soldQuantity);
            this.progressBar.setSecondaryProgress(totalQuantity);
            TextViewBindings.setText(this.titleView, priceText);
            TextViewBindings.setText(this.priceView, originalPriceText);
            this.priceView.setVisibility(originalPriceVisibility);
            TextViewBindings.setText(this.ratingView, discountLabel);
            this.ratingView.setVisibility(discountVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    public RecommendItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must match the order mapBindings used; the 1 is the number of
        // observable fields, matching the single registration at index 0.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (FrameLayout) bindings[8], (SddsImageView) bindings[7], (SddsImageView) bindings[14], (SddsImageView) bindings[10], (SddsImageView) bindings[9], (SddsImageView) bindings[5], (ProgressBar) bindings[1], (RelativeLayout) bindings[6], (RelativeLayout) bindings[12], (SddsSendoTextView) bindings[2], (SddsSendoTextView) bindings[3], (SddsSendoTextView) bindings[11], (SddsSendoTextView) bindings[4], (SddsSendoTextView) bindings[13]);
        rootLayout.setTag(null);
        progressBar.setTag(null);
        titleView.setTag(null);
        priceView.setTag(null);
        ratingView.setTag(null);

        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item registered in setItem, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((HomeRecommendItemV2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // 109 is the same variable id used in setItem; any other id returns false so the caller
        // knows it was not handled.
        if (109 == localFieldId) {
            setItem((HomeRecommendItemV2) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
