/*
 * Data-binding implementation that renders one HomeRecommendItemV2 into a flash-sale item's
 * progress bar, price, old price and badge views. Setting the item, or a change notification from
 * it, marks a dirty bit. executeBindings later copies and clears the bits under the lock. When the
 * item or invalidate bit is set, it reads the item, formats both prices with a currency suffix and
 * decides whether the old price and badge are visible. Only the views at binding indexes 0 to 4
 * are written; the ids in sViewsWithIds just give the other views their slots.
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

public class FlashSaleItemBindingImpl extends FlashSaleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 13 of the binding array. mapBindings fills 14 slots, and the
     * constructor casts each slot to its view type in the superclass's parameter order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.rlParent, 5);
        sViewsWithIds.put(com.garlano.R.id.imgFlashSale, 6);
        sViewsWithIds.put(com.garlano.R.id.flProduct, 7);
        sViewsWithIds.put(com.garlano.R.id.imgProduct, 8);
        sViewsWithIds.put(com.garlano.R.id.imgOutOfStock, 9);
        sViewsWithIds.put(com.garlano.R.id.txtOutOfStock, 10);
        sViewsWithIds.put(com.garlano.R.id.rlProgressBar, 11);
        sViewsWithIds.put(com.garlano.R.id.txtRemainProduct, 12);
        sViewsWithIds.put(com.garlano.R.id.imgHunterDeal, 13);
    }

    public FlashSaleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FlashSaleItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (SddsImageView) bindings[6]
                , (SddsImageView) bindings[13]
                , (SddsImageView) bindings[9]
                , (SddsImageView) bindings[8]
                , (ProgressBar) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[11]
                , (SddsSendoTextView) bindings[2]
                , (SddsSendoTextView) bindings[3]
                , (SddsSendoTextView) bindings[10]
                , (SddsSendoTextView) bindings[4]
                , (SddsSendoTextView) bindings[12]
                );
        // Clears the tags from the views located by tag at indexes 0 to 4, then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.txtPrice.setTag(null);
        this.txtOldPrice.setTag(null);
        this.txtBadge.setTag(null);
        setRootTag(root);
        B();
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means invalidateAll. The initial -1 sets every bit,
     * so the first executeBindings binds all views.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The result is still nonzero and inside the 0x3 mask, so the
            // next pass rebinds everything.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onItemChanged(((HomeRecommendItemV2) object), fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(HomeRecommendItemV2 Item, int fieldId) {
        // Only field id 0 marks the item dirty, and returning true lets the base class schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the id of the item variable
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
        // Moves the change listener onto the new item at local field 0 so its notifications reach
        // onFieldChange, before the item is stored and bit 0x1 is flagged.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.J();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A change that arrives while views
            // are being bound therefore sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeRecommendItemV2 Item = this.mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String priceText = null;
        int progress;
        String badgeText;
        int badgeVisibility;
        int oldPriceVisibility;
        int progressMax;
        String oldPriceText;

        if (itemDirtyFlags != 0) {
            String itemPriceText;
            Long oldPrice;
            Integer itemProgressMax;
            Integer badgeValue;
            Long price;

                // A null item falls back to nulls and zero. safeUnbox then turns the missing
                // numbers into 0, so both prices format from 0.
                if (Item != null) {
                    progress = Item.getProgress();
                    itemPriceText = Item.getPriceText();
                    oldPrice = Item.getOldPrice();
                    badgeText = Item.getBadgeText();
                    itemProgressMax = Item.getProgressMax();
                    badgeValue = Item.getBadgeValue();
                    price = Item.getPrice();
                } else {
                    price = null;
                    itemPriceText = null;
                    oldPrice = null;
                    badgeText = null;
                    itemProgressMax = null;
                    badgeValue = null;
                    progress = 0;
                }

                long oldPriceValue = ViewDataBinding.safeUnbox(oldPrice);
                progressMax = ViewDataBinding.safeUnbox(itemProgressMax);
                int badgeCount = ViewDataBinding.safeUnbox(badgeValue);
                long priceValue = ViewDataBinding.safeUnbox(price);
                String oldPriceString = null;
                if (oldPrice != null) {
                    oldPriceString = oldPrice.toString();
                }
                String formattedOldPrice = PriceFormatter.formatLong(oldPriceValue);
                boolean samePrice = true;
                boolean hasBadge = badgeCount > 0;
                String formattedPrice = PriceFormatter.formatLong(priceValue);
                // compares contents, treating two nulls as equal
                if (oldPriceString == null ? itemPriceText != null : !oldPriceString.equals(itemPriceText)) {
                    samePrice = false;
                }
                if (itemDirtyFlags != 0) {
                    // Records which branch of the badge check (0x10 or 0x20) and the price check
                    // (0x4 or 0x8) was taken; these bits exist only in the local copy.
                    dirtyFlags |= hasBadge ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= samePrice ? 0x8L : 0x4L;
                }

                oldPriceText = formattedOldPrice + txtOldPrice.getResources().getString(com.garlano.R.string.vnd);
                // A badge shows only when its count is above zero; a null or zero value hides it
                // with GONE.
                badgeVisibility = hasBadge ? View.VISIBLE : View.GONE;
                priceText = formattedPrice + txtPrice.getResources().getString(com.garlano.R.string.vnd);
                oldPriceVisibility = samePrice ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the view updates below run under the same
            // 0x3 mask.
            oldPriceText = null;
            badgeText = null;
            oldPriceVisibility = 0;
            badgeVisibility = 0;
            progressMax = 0;
            progress = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setMax(progressMax);
            this.progressBar.setProgress(progress);
            // Secondary progress is set to the maximum, so the secondary track fills the whole bar
            // behind the primary progress.
            this.progressBar.setSecondaryProgress(progressMax);
            TextBinder.setText(this.txtPrice, priceText);
            TextBinder.setText(this.txtOldPrice, oldPriceText);
            this.txtOldPrice.setVisibility(oldPriceVisibility);
            TextBinder.setText(this.txtBadge, badgeText);
            this.txtBadge.setVisibility(badgeVisibility);
        }
    }
}
