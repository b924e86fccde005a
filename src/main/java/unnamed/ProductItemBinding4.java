/*
 * Binds one ProductItem to a product card layout. Setting the item, or a change notification from
 * it, raises a dirty bit and requests a rebind; executeBindings then reads the item's fields once
 * and pushes text, visibility, colour, rating, width and drawable into the views. Dirty bits live
 * in mDirtyFlags under the object's lock. Bit 0x1 means the item changed and 0x2 means everything
 * is invalid, and views are written only when one of them is set. The item is observed as local
 * field 0, so its notifications flow through onFieldChange into bit 0x1.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sendoclicksdk.common.customview.CustomRatingBar;
import com.garlano.sendoclicksdk.model.lg.ProductItem;

public class ProductItemBinding4  extends ProductItemLayoutBinding {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is the only view located by id rather than by binding tag, which is why the
        // constructor never clears its tag.
        sViewsWithIds.put(ViewIds7.pro_image, 11);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Shows the item's shop label in the shop badge colour, and is hidden with GONE when the item
     * has no badge drawable.
     */
    @NonNull
    public final TextView discountText;
    /**
     * Hidden with INVISIBLE, so it keeps its space, when the final price matches; visible
     * otherwise.
     */
    @NonNull
    public final LinearLayout discountLayout;
    /**
     * Shows the minus resource string, the final promotion percent and the percent resource string
     * joined together.
     */
    @NonNull
    public final TextView discountPercentText;
    /**
     * Shows the formatted rating count, or the chua_co_danh_gia resource string when the item has
     * no rating.
     */
    @NonNull
    public final TextView ratingCountText;
    /**
     * Shows the shop name; its maximum width is set to the item's badge height for the root's
     * context.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Shows the shop badge drawable and is hidden whenever that drawable is null.
     */
    @NonNull
    public final ImageView productImage;

    public ProductItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's twelve views (slots 0 to 11) from the root and hands the array to
        // the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2, 11, 1 and 4 go to views held by the superclass. The 1 is the number of
        // observed local fields, matching the single ProductItem registered as field 0.
        super(bindingComponent, root, 1
            , (com.garlano.sendoclicksdk.common.customview.CustomRatingBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view has its binding tag cleared once it has been captured.
        this.ratingBar.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.discountText = (android.widget.TextView) bindings[10];
        this.discountText.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[3];
        this.discountLayout.setTag(null);
        this.discountPercentText = (android.widget.TextView) bindings[5];
        this.discountPercentText.setTag(null);
        this.ratingCountText = (android.widget.TextView) bindings[7];
        this.ratingCountText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[8];
        this.titleText.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[9];
        this.productImage.setTag(null);
        this.finalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks everything stale. The 0x3 checks in executeBindings treat
                // this like a changed item, so a full bind follows even when no item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero dirty bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR3.productItem is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR3.productItem == variableId) {
            setProductItem((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductItem(@Nullable ProductItem ProductItem) {
        // Registers the new item as observed field 0 before storing it, so its change
        // notifications reach onFieldChange; a null item leaves executeBindings binding default
        // values.
        updateRegistration(0, ProductItem);
        this.mProductItem = ProductItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the variable change, and the rebind request schedules
        // executeBindings.
        notifyPropertyChanged(BR3.productItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only observed field, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductItem((ProductItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProductItem(ProductItem productItem, int fieldId) {
        // Only a change reported for all properties (BR3._all) marks the item dirty; a
        // single-property change returns false and causes no rebind.
        if (fieldId == BR3._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during this pass
        // raise fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: no rating, price not matched, no badge
        // drawable, and null texts and numbers.
        float ProductItemRatingFloat = 0.0F;
        int ProductItemBadgeHeight = 0;
        boolean productItemFinalPriceMatched = false;
        java.lang.String discountTextJavaLangStringMinus = null;
        java.lang.String productItemFormattedFinalPrice = null;
        java.lang.Long productItemPriceLong = null;
        java.lang.String productItemName2 = null;
        java.lang.String discountPercentTextJavaLangStringPercent = null;
        com.garlano.sendoclicksdk.model.lg.ProductItem productItem = mProductItem;
        long productItemPriceLong1 = 0;
        java.lang.String productItemShopName = null;
        java.lang.String productItemPriceLongPostfixVnd = null;
        java.lang.Integer productItemShopBadgeColor = null;
        java.lang.Float productItemFinalPromotionPercent = null;
        boolean productItemShopBadgeDrawableNull = false;
        java.lang.String productItemRatingFormatRatingCount = null;
        android.graphics.drawable.Drawable productItemShopBadgeDrawable = null;
        int productItemShopBadgeDrawableNullViewGONEViewVISIBLE = 0;
        int productItemFinalPriceMatchedViewINVISIBLEViewV = 0;
        int productItemRatingHasRatingViewVISIBLEViewGONE = 0;
        boolean productItemRatingHasRating = false;
        java.lang.String productItemShopLabel = null;

        // Item data is reread only when bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productItem != null) {
                    // read ProductItem.finalPriceMatched
                    productItemFinalPriceMatched = productItem.isFinalPriceMatched();
                    // read ProductItem.ratingStars
                    ProductItemRatingFloat = productItem.getRatingStars();
                    // read ProductItem.name2
                    productItemName2 = productItem.getName2();
                    // read ProductItem.getBadgeHeight(root.getContext())
                    ProductItemBadgeHeight = productItem.getBadgeHeight(getRoot().getContext());
                    // read ProductItem.price
                    productItemPriceLong = productItem.getPrice();
                    // read ProductItem.hasRating
                    productItemRatingHasRating = productItem.hasRating();
                    // read ProductItem.formattedFinalPrice
                    productItemFormattedFinalPrice = productItem.getFormattedFinalPrice();
                    // read ProductItem.shopName
                    productItemShopName = productItem.getShopName();
                    // read ProductItem.shopLabel
                    productItemShopLabel = productItem.getShopLabel();
                    // read ProductItem.finalPromotionPercent
                    productItemFinalPromotionPercent = productItem.getFinalPromotionPercent();
                    // read ProductItem.getShopBadgeColor(root.getContext())
                    productItemShopBadgeColor = productItem.getShopBadgeColor(getRoot().getContext());
                    // read ProductItem.getShopBadgeDrawable(root.getContext())
                    productItemShopBadgeDrawable = productItem.getShopBadgeDrawable(getRoot().getContext());
                }
            // Bits 0x4 to 0x200 record which side of each condition was taken; of these, only 0x80
            // is read again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(productItemFinalPriceMatched) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A rating sets 0x80 so the rating count is formatted below; without one, 0x40 is
                // set and the no-rating string is used instead.
                if(productItemRatingHasRating) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read ProductItem.finalPriceMatched ? View.INVISIBLE : View.VISIBLE
            productItemFinalPriceMatchedViewINVISIBLEViewV = ((productItemFinalPriceMatched) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read safeUnbox(productItemPriceLong)
            productItemPriceLong1 = ViewDataBinding.safeUnbox(productItemPriceLong);
            // read ProductItem.hasRating ? View.VISIBLE : View.GONE
            productItemRatingHasRatingViewVISIBLEViewGONE = ((productItemRatingHasRating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read discountPercentText.getResources().getString(string.minus)
            discountTextJavaLangStringMinus = this.discountPercentText.getResources().getString(StringIds.minus);
            // read (discountPercentText.getResources().getString(string.minus)) + (productItemFinalPromotionPercent)
            discountTextJavaLangStringMinus = discountTextJavaLangStringMinus + (productItemFinalPromotionPercent);
            // read safeUnbox(productItemShopBadgeColor)
            productItemShopBadgeColor = ViewDataBinding.safeUnbox(productItemShopBadgeColor);
            // read ProductItem.shopBadgeDrawable == null
            productItemShopBadgeDrawableNull = (productItemShopBadgeDrawable) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // A null badge drawable hides both the shop label text and the badge image with
                // GONE.
                if(productItemShopBadgeDrawableNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read NumberFormatter.formatLong(safeUnbox(productItemPriceLong))
            productItemPriceLongPostfixVnd = NumberFormatter2.formatLong(productItemPriceLong1);
            // read (NumberFormatter.formatLong(safeUnbox(productItemPriceLong))) + (priceText.getResources().getString(string.vnd))
            productItemPriceLongPostfixVnd = productItemPriceLongPostfixVnd + this.priceText.getResources().getString(StringIds.vnd);
            // read discountPercentText.getResources().getString(string.percent)
            discountPercentTextJavaLangStringPercent = this.discountPercentText.getResources().getString(StringIds.percent);
            // read (discountTextJavaLangStringMinus) + (discountPercentText.getResources().getString(string.percent))
            discountPercentTextJavaLangStringPercent = discountTextJavaLangStringMinus + discountPercentTextJavaLangStringPercent;
            // read ProductItem.shopBadgeDrawable == null ? View.GONE : View.VISIBLE
            productItemShopBadgeDrawableNullViewGONEViewVISIBLE = ((productItemShopBadgeDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // formatRatingCount runs only when the item is non-null and has a rating, since 0x80 is
        // set just in that case.
        if ((dirtyFlags & 0x80L) != 0) {
                if (productItem != null) {
                    // read ProductItem.formatRatingCount()
                    productItemRatingFormatRatingCount = productItem.formatRatingCount();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a rating the count text becomes the chua_co_danh_gia resource string;
                // with one, the formatted count from above is kept.
                if(!productItemRatingHasRating) {
                    // read ratingCountText.getResources().getString(string.chua_co_danh_gia)
                    productItemRatingFormatRatingCount = ratingCountText.getResources().getString(StringIds.chua_co_danh_gia);
                }
        }
        else {
                productItemRatingFormatRatingCount = null;
        }
        // All views are written together, and only when the item changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ratingBar.setVisibility(productItemRatingHasRatingViewVISIBLEViewGONE);
            // Receives the item's star rating, or 0 when the item is null.
            CustomRatingBar.setRating(this.ratingBar, ProductItemRatingFloat);
            this.discountText.setVisibility(productItemShopBadgeDrawableNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.discountText, productItemShopLabel);
            // The badge colour was safe-unboxed above, so a null colour arrives here as 0, a fully
            // transparent colour.
            this.discountText.setTextColor(productItemShopBadgeColor);
            // The discount layout and the price text share one visibility: INVISIBLE when the
            // final price matches, VISIBLE otherwise.
            this.discountLayout.setVisibility(productItemFinalPriceMatchedViewINVISIBLEViewV);
            // For a promotion percent of 15.0 the text is the minus string, then 15.0, then the
            // percent string.
            TextViewBindingAdapter.setText(this.discountPercentText, discountPercentTextJavaLangStringPercent);
            TextViewBindingAdapter.setText(this.ratingCountText, productItemRatingFormatRatingCount);
            this.titleText.setMaxWidth(ProductItemBadgeHeight);
            TextViewBindingAdapter.setText(this.titleText, productItemShopName);
            this.productImage.setVisibility(productItemShopBadgeDrawableNullViewGONEViewVISIBLE);
            // The drawable is passed even when null, while the view itself is hidden in that case.
            ImageBindings.setImageDrawable(this.productImage, productItemShopBadgeDrawable);
            TextViewBindingAdapter.setText(this.finalPriceText, productItemFormattedFinalPrice);
            TextViewBindingAdapter.setText(this.nameText, productItemName2);
            // For a price of 150000 the text is NumberFormatter2.formatLong(150000) followed by
            // the vnd string; a null price is unboxed to 0 first.
            TextViewBindingAdapter.setText(this.priceText, productItemPriceLongPostfixVnd);
            this.priceText.setVisibility(productItemFinalPriceMatchedViewINVISIBLEViewV);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
