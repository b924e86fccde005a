/*
 * Binds one product and an optional status provider onto a product-card view tree using Android
 * data binding. Setters record what changed as bits in mDirtyFlags (0x1 product, 0x4 status
 * provider, 0x8 full refresh) and request a rebind. executeBindings takes a snapshot of those bits
 * and clears them. From the product and the status code it then computes texts, image URLs, a
 * drawable and visibilities, and writes only the view groups whose inputs changed. The rating line
 * combines the product's rating info with the product's own rating fields, which act as a
 * fallback, and temporary bits added to the local snapshot decide which of those branches run.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.ProductRatingInfo;
import com.garlano.model.Product;
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSm;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.PriceSendoTextView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Holds the views of the product card that the base binding does not declare, and the logic that
 * fills all of them. The view array from mapBindings has 33 slots: slots 0–25 are tagged views and
 * 26–32 are looked up by id.
 */
public class ProductDetailBinding5 extends ProductDetailBaseBinding2 {

    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slots in the bindings array, so
     * mapBindings can place them at indices 26–32 next to the tagged views at 0–25.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.centerBottom, 26);
        sViewsWithIds.put(com.garlano.R.id.ll_icon, 27);
        sViewsWithIds.put(com.garlano.R.id.rlProFinalPrice, 28);
        sViewsWithIds.put(com.garlano.R.id.rlIconShop, 29);
        sViewsWithIds.put(com.garlano.R.id.rlShop, 30);
        sViewsWithIds.put(com.garlano.R.id.tvLocation, 31);
        sViewsWithIds.put(com.garlano.R.id.text, 32);
    }

    // views
    public final androidx.appcompat.widget.AppCompatImageView checkIcon;
    /**
     * View references filled from fixed slots of the bindings array in the constructor. Each must
     * match the slot order used by mapBindings, or the casts there fail.
     */
    public final com.garlano.ui.customview.SendoTextView discountPercentText;
    public final com.garlano.sdds_component.sddsComponent.SddsImageView ratingIcon;
    public final androidx.appcompat.widget.AppCompatImageView ratingStarIcon;
    public final com.garlano.ui.customview.SendoTextView ratingTitleText;
    public final android.widget.ImageView halfStarIcon;
    public final androidx.appcompat.widget.AppCompatImageView leftIconOne;
    public final androidx.appcompat.widget.AppCompatImageView leftIconTwo;
    public final androidx.appcompat.widget.AppCompatImageView rightIconOne;
    public final androidx.appcompat.widget.AppCompatImageView rightIconTwo;
    public final com.garlano.ui.customview.SendoTextView shopNameText;
    public final android.widget.RelativeLayout shopBadgeLayout;
    public final com.garlano.sdds_component.sddsComponent.SddsImageView saleBadgeImage;

    /**
     * Pending-change bits, read and written only under this object's lock. The initial all-ones
     * value is replaced by 8 when the constructor calls invalidateAll, before any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Scans the inflated root for the 33 views and hands the array to the main constructor.
     */
    public ProductDetailBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the base matches the single observable slot, 0, that setProduct registers
     * the product in. Views are taken from fixed array indices, and each view with a layout tag
     * has that tag cleared after the scan that used it.
     */
    public ProductDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (SddsBtnWide) bindings[19], (View) bindings[26], (CustomRatingBar) bindings[12],
            (FlowLayout) bindings[8], (SddsImageView) bindings[2],
            (SddsImageView) bindings[1], (AppCompatImageView) bindings[18],
            (LinearLayout) bindings[27],
            (SendoTextView) bindings[9],
            (RelativeLayout) bindings[0], (RelativeLayout) bindings[29], (RelativeLayout) bindings[28],
            (RelativeLayout) bindings[30],
            (SddsBadgeIconAndLabelSm) bindings[3], (SendoTextView) bindings[16],
            (RelativeLayout) bindings[32],
            (SendoTextView) bindings[15],
            (SendoTextView) bindings[31], (PriceSendoTextView) bindings[10],
            (SendoTextView) bindings[11]
        );
        // Clearing the layout tags frees the views' tag slot for other use once mapBindings has
        // found them.
        this.wideButton.setTag(null);
        this.ratingBar.setTag(null);
        this.flowLayout.setTag(null);
        this.badgeImageView.setTag(null);
        this.productImage.setTag(null);
        this.labelIcon.setTag(null);
        // Slots 13, 14, 17 and 20–25 hold views that exist only in this binding, and slots 4–7
        // hold the four status icons.
        this.ratingTitleText = (SendoTextView) bindings[13];
        this.ratingTitleText.setTag(null);
        this.ratingIcon = (SddsImageView) bindings[14];
        this.ratingIcon.setTag(null);
        this.ratingStarIcon = (AppCompatImageView) bindings[17];
        this.ratingStarIcon.setTag(null);
        this.halfStarIcon = (ImageView) bindings[20];
        this.halfStarIcon.setTag(null);
        this.checkIcon = (AppCompatImageView) bindings[21];
        this.checkIcon.setTag(null);
        this.shopNameText = (SendoTextView) bindings[22];
        this.shopNameText.setTag(null);
        this.shopBadgeLayout = (RelativeLayout) bindings[23];
        this.shopBadgeLayout.setTag(null);
        this.saleBadgeImage = (SddsImageView) bindings[24];
        this.saleBadgeImage.setTag(null);
        this.discountPercentText = (SendoTextView) bindings[25];
        this.discountPercentText.setTag(null);
        this.leftIconOne = (AppCompatImageView) bindings[4];
        this.leftIconOne.setTag(null);
        this.leftIconTwo = (AppCompatImageView) bindings[5];
        this.leftIconTwo.setTag(null);
        this.rightIconOne = (AppCompatImageView) bindings[6];
        this.rightIconOne.setTag(null);
        this.rightIconTwo = (AppCompatImageView) bindings[7];
        this.rightIconTwo.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.expressBadge.setTag(null);
        this.infoTextView.setTag(null);
        this.soldCountTextView.setTag(null);
        this.priceText.setTag(null);
        this.subPriceText.setTag(null);
        // The root tag ties the root view back to this binding. invalidateAll then schedules the
        // first full pass, which includes the one-time styling under bit 8.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 8 passes both the 9 and 0xd masks in executeBindings,
        // so every view group is rewritten, and it is the only bit that applies the fixed button
        // and badge styling.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so pending work is judged only from the dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by generated variable id: 109 product, 6 action button, 2 status provider.
        // Any other id is left alone and reported as not set, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (109 == variableId) {
            this.setProduct((com.garlano.model.Product) variable);
        } else if (6 == variableId) {
            // Unlike the other two setters, this one sets no dirty bit and requests no rebind.
            this.setActionButton((com.garlano.sdds_component.sddsComponent.SddsBtnWide) variable);
        } else if (2 == variableId) {
            this.setStatusProvider((ProductListAdapter3<?>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the product observed through updateRegistration. No other slot is registered,
        // so other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProduct((Product) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProduct(Product product, int fieldId) {
        // Only field id 0 marks the product dirty. A change reported for any other field id is
        // ignored and returns false, so it causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setProduct(com.garlano.model.Product Product) {
        // Registering before storing moves the observer from the old product to the new one. Later
        // changes inside the product then reach onFieldChange with slot 0, and a null argument
        // clears the registration.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 109 as setVariable, so observers of this binding see the product as
        // changed.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setStatusProvider(ProductListAdapter3<?> statusProvider) {
        // The provider is stored without observable registration, so changes inside it are not
        // seen until the provider is set again or all bindings are invalidated.
        this.statusProvider = statusProvider;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setActionButton(com.garlano.sdds_component.sddsComponent.SddsBtnWide actionButton) {
        // Stored only. It neither affects executeBindings nor triggers a rebind.
        this.actionButton = actionButton;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A setter that runs while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Product product = this.product;
        ProductListAdapter3<?> statusProvider = this.statusProvider;
        // 8 is View.GONE. In this method 0 is View.VISIBLE and 4 is View.INVISIBLE.
        int goneVisibility = 8;
        boolean productHasTotalRated = false;
        ProductRatingInfo ratingInfo;
        Integer ratingInfoTotalRated;
        Float ratingInfoRating;
        boolean hasRatingInfoTotalRated;
        boolean hasRatingInfoRating;
        CharSequence minPriceText;
        String infoText;
        String transitionName;
        int soldCountVisibility;
        String soldCountText;
        int stoppedPromotionVisibility;
        float discountPercent;
        int canDoVisibility;
        int ratingIconVisibility;
        String name;
        int outOfStockVisibility;
        int otherStatusVisibility;
        int labelIconVisibility;
        int shippingVisibility;
        int subPriceVisibility;
        int labelType;
        String badgeImageUrl;
        String subPrice;
        int supportVisibility;
        String imageUrl;
        boolean iconEnabled;
        int availableVisibility;
        int badgeVisibility;
        Drawable saleDrawable;
        int discountVisibility;
        int shopLevelVisibility;
        String finalPrice;
        // 0xd covers product, status provider and full refresh. Status depends on the product too,
        // so any of the three recomputes the status icons.
        if ((dirtyFlags & 0xdL) != 0L) {
            // Mask 9 covers product changes and full refresh. A change of the status provider
            // alone skips all product reads.
            long productDirty = dirtyFlags & 9L;
            if (productDirty != 0L) {
                Float mobileSaleValue;
                Boolean badgeVisible;
                Integer shopLevel;
                Integer labelTypeValue;
                boolean subPriceHidden;
                Float discountPercentValue;
                Integer shippingFlag;
                Integer supportFlag;
                Integer soldCount;
                // With no product, every value below becomes null or false. After unboxing, this
                // makes counts 0, hides most badges and leaves texts empty.
                if (product != null) {
                    // read
                    // Readings: Product holds none of the binding's own member names; the reads below join the nearest members.
                    name = product.getName();
                    mobileSaleValue = product.getAppDisCountPercent();
                    finalPrice = product.getPriceText();
                    // The badge is shown only for a non-empty badge URL. A null or "" URL gives
                    // false.
                    badgeVisible = !android.text.TextUtils.isEmpty(product.getShopBadgeUrl());
                    shopLevel = product.isCertified();
                    labelTypeValue = product.isAds();
                    // True when the product carries rating info. This later gates the rating star
                    // through bit 0x8000000.
                    iconEnabled = product.getRatingInfo() != null;
                    imageUrl = product.getImage();
                    subPriceHidden = product.isOriginalPriceEmpty();
                    badgeImageUrl = product.getShopBadgeUrl();
                    minPriceText = product.getMinPriceText();
                    discountPercentValue = (float) product.getDiscountPercent();
                    shippingFlag = product.getFreeShipping();
                    ratingInfo = product.getRatingInfo();
                    supportFlag = product.getShippingSupported();
                    subPrice = product.getOriginalPrice();
                    soldCount = product.getOrderCount();
                    infoText = product.getShopWarehouseCity();
                    // Example: product id 1234 gives the transition name "1234".
                    transitionName = String.valueOf(product.getProductId());
                } else {
                    // init
                    badgeVisible = null;
                    shopLevel = null;
                    labelTypeValue = null;
                    supportFlag = null;
                    subPrice = null;
                    name = null;
                    mobileSaleValue = null;
                    finalPrice = null;
                    iconEnabled = false;
                    imageUrl = null;
                    subPriceHidden = false;
                    badgeImageUrl = null;
                    minPriceText = null;
                    discountPercentValue = null;
                    shippingFlag = null;
                    ratingInfo = null;
                    soldCount = null;
                    infoText = null;
                    transitionName = null;
                }
                // The bits added from here on live only in the local snapshot. They record which
                // branch was taken so later blocks compute only the values they need.
                if (productDirty != 0L) {
                    if (iconEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= subPriceHidden ? 2048L : 1024L;
                }

                // post read
                float mobileSale = ViewDataBinding.safeUnbox(mobileSaleValue);
                // safeUnbox turns a null wrapper into 0, 0.0F or false. A missing field therefore
                // acts like zero rather than throwing.
                boolean showBadge = ViewDataBinding.safeUnbox(badgeVisible);
                int shopLevelValue = ViewDataBinding.safeUnbox(shopLevel);
                labelType = ViewDataBinding.safeUnbox(labelTypeValue);
                // The original-price line is removed (GONE) when the product reports it empty.
                subPriceVisibility = subPriceHidden ? 8 : 0;
                discountPercent = ViewDataBinding.safeUnbox(discountPercentValue);
                int shipping = ViewDataBinding.safeUnbox(shippingFlag);
                int support = ViewDataBinding.safeUnbox(supportFlag);
                int soldCountValue = ViewDataBinding.safeUnbox(soldCount);
                // Without rating info, both values stay null and unbox to 0, which later sends the
                // rating into the fallback branch.
                if (ratingInfo != null) {
                    ratingInfoTotalRated = ratingInfo.getTotalRated();
                    ratingInfoRating = ratingInfo.getPercentStar();
                } else {
                    ratingInfoTotalRated = null;
                    ratingInfoRating = null;
                }
                // Any non-zero app discount value counts as a mobile sale, including negative
                // values.
                boolean hasMobileSale = mobileSale != 0.0F;
                boolean noShopLevel = shopLevelValue == 0;
                boolean isLabelTypeOne = labelType == 1;
                boolean noDiscount = discountPercent == 0.0F;
                boolean hasShipping = shipping != 0;
                boolean hasSupport = support != 0;
                // The count is shown as plain digits. A missing count unboxes to 0 and gives "0".
                soldCountText = String.valueOf(soldCountValue);
                boolean hasSoldCount = soldCountValue > 0;
                int ratingInfoTotalRatedValue = ViewDataBinding.safeUnbox(ratingInfoTotalRated);
                float ratingInfoRatingValue = ViewDataBinding.safeUnbox(ratingInfoRating);
                // Either branch sets one bit of 0xc0000000. So the discount label below is built
                // whenever the product group runs.
                if ((dirtyFlags & 9L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasMobileSale) {
                        updatedFlags = dirtyFlags | 0x80000000L;
                        extraFlag = 562949953421312L;
                    } else {
                        updatedFlags = dirtyFlags | 0x40000000L;
                        extraFlag = 281474976710656L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= showBadge ? 524288L : 262144L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= noShopLevel ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= isLabelTypeOne ? 128L : 64L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= noDiscount ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hasShipping ? 32768L : 16384L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= hasSupport ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasSoldCount) {
                        updatedFlags = dirtyFlags | 0x20000L;
                        extraFlag = 8388608L;
                    } else {
                        updatedFlags = dirtyFlags | 0x10000L;
                        extraFlag = 4194304L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                Context context;
                int saleIconRes;
                // Chooses the mobile sale icon when the app discount is non-zero, otherwise the
                // regular sale icon. Either is loaded with the sale image view's context.
                if (hasMobileSale) {
                    context = saleBadgeImage.getContext();
                    saleIconRes = com.garlano.R.drawable.ic_sale_mobile;
                } else {
                    context = saleBadgeImage.getContext();
                    saleIconRes = com.garlano.R.drawable.ic_sale;
                }
                saleDrawable = AppCompatResources.getDrawable(context, saleIconRes);
                // Each flag maps to VISIBLE or GONE. Shop level and discount hide on zero, and
                // shipping and support show on non-zero.
                badgeVisibility = showBadge ? 0 : 8;
                shopLevelVisibility = noShopLevel ? 8 : 0;
                labelIconVisibility = isLabelTypeOne ? 0 : 8;
                discountVisibility = noDiscount ? 8 : 0;
                shippingVisibility = hasShipping ? 0 : 8;
                supportVisibility = hasSupport ? 0 : 8;
                // INVISIBLE, unlike the GONE used elsewhere, keeps the sold-count text's space in
                // the layout when the count is 0 or less.
                soldCountVisibility = hasSoldCount ? 0 : 4;
                // The rating icon follows the sold count, not the rating. It is gone when the
                // count is 0 or less.
                ratingIconVisibility = hasSoldCount ? 0 : 8;
                // Bit 0x10000000000 (no positive total from rating info) makes the fallback block
                // below read the product's own total.
                hasRatingInfoTotalRated = ratingInfoTotalRatedValue > 0;
                hasRatingInfoRating = ratingInfoRatingValue > 0.0F;
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasRatingInfoTotalRated) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // When rating info has no positive rating, bits 0x4000000000 and 0x100000000000
                // are set. Both fall inside mask 0x114000000000, so the product's own percent star
                // is read below.
                if ((dirtyFlags & 9L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (hasRatingInfoRating) {
                        updatedFlags = dirtyFlags | 0x8000000000L;
                        extraFlag = 35184372088832L;
                    } else {
                        updatedFlags = dirtyFlags | 0x4000000000L;
                        extraFlag = 17592186044416L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
            } else {
                // Reached only when the status provider alone changed. These defaults are never
                // written to views, because the product group is guarded by mask 9, which is clear
                // in this case.
                badgeVisibility = 0;
                saleDrawable = null;
                shopLevelVisibility = 0;
                labelType = 0;
                subPriceVisibility = 0;
                supportVisibility = 0;
                subPrice = null;
                labelIconVisibility = 0;
                discountVisibility = 0;
                name = null;
                discountPercent = 0.0F;
                finalPrice = null;
                iconEnabled = false;
                imageUrl = null;
                shippingVisibility = 0;
                badgeImageUrl = null;
                minPriceText = null;
                ratingIconVisibility = 0;
                ratingInfoTotalRated = null;
                ratingInfo = null;
                ratingInfoRating = null;
                infoText = null;
                transitionName = null;
                soldCountVisibility = 0;
                hasRatingInfoTotalRated = false;
                soldCountText = null;
                hasRatingInfoRating = false;
            }

            // status
            int productStatus;
            // A missing provider counts as status 0. The product is passed as is, possibly null.
            if (statusProvider != null) {
                productStatus = statusProvider.getProductStatus(product);
            } else {
                productStatus = 0;
            }
            // Status codes select exactly one visible view: 0 the flow layout, 1 and 2 the right
            // icons, 3 and 4 the left icons. Any other code hides all five.
            boolean productStatusAvailable = productStatus == 0;
            boolean productStatusOutStock = productStatus == 2;
            boolean productStatusOtherStatus = productStatus == 1;
            boolean productStatusStoppedPromotion = productStatus == 4;
            boolean productStatusCanDo = productStatus == 3;
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= productStatusAvailable ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= productStatusOutStock ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= productStatusOtherStatus ? 32L : 16L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= productStatusStoppedPromotion ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= productStatusCanDo ? 536870912L : 268435456L;
            }
            // Example: status 2 makes rightIconOne VISIBLE and the other four GONE.
            availableVisibility = productStatusAvailable ? 0 : 8;
            outOfStockVisibility = productStatusOutStock ? 0 : 8;
            otherStatusVisibility = productStatusOtherStatus ? 0 : 8;
            stoppedPromotionVisibility = productStatusStoppedPromotion ? 0 : 8;
            canDoVisibility = productStatusCanDo ? 0 : 8;
        } else {
            // init
            discountVisibility = 0;
            // Reached only when no group is dirty. Nothing below writes to a view in that case,
            // since every bind block checks the same bits.
            labelIconVisibility = 0;
            ratingIconVisibility = 0;
            discountPercent = 0.0F;
            badgeVisibility = 0;
            badgeImageUrl = null;
            saleDrawable = null;
            shopLevelVisibility = 0;
            labelType = 0;
            imageUrl = null;
            supportVisibility = 0;
            shippingVisibility = 0;
            otherStatusVisibility = 0;
            outOfStockVisibility = 0;
            canDoVisibility = 0;
            stoppedPromotionVisibility = 0;
            availableVisibility = 0;
            iconEnabled = false;
            subPriceVisibility = 0;
            subPrice = null;
            finalPrice = null;
            name = null;
            ratingInfoTotalRated = null;
            ratingInfo = null;
            ratingInfoRating = null;
            hasRatingInfoTotalRated = false;
            hasRatingInfoRating = false;
            minPriceText = null;
            infoText = null;
            transitionName = null;
            soldCountVisibility = 0;
            soldCountText = null;
        }

        // fallback to the product's own rating values
        Integer productTotalRated;
        boolean useProductTotalRated;
        Float productRating;
        boolean hasRating;
        // Runs only when rating info lacked a positive total or a positive rating. It then reads
        // the product's own values to fill the gap.
        if ((dirtyFlags & 0x114000000000L) != 0L) {
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (product != null) {
                    productTotalRated = product.getTotalRated();
                } else {
                    productTotalRated = null;
                }
                // A null or zero product total gives false. This value later decides whether a
                // missing rating-info total is replaced.
                useProductTotalRated = ViewDataBinding.safeUnbox(productTotalRated) > 0;
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    if (useProductTotalRated) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                productTotalRated = null;
                useProductTotalRated = false;
            }
            // Reads the product's own percent star when rating info had no positive rating.
            if ((dirtyFlags & 0x104000000000L) != 0L) {
                if (product != null) {
                    productRating = product.getPercentStar();
                } else {
                    productRating = null;
                }
                // A positive product rating counts only if rating info had no positive rating of
                // its own.
                hasRating = (dirtyFlags & 0x4000000000L) != 0L && ViewDataBinding.safeUnbox(productRating) > 0.0F;
            } else {
                hasRating = false;
                productRating = null;
            }
        } else {
            hasRating = false;
            productTotalRated = null;
            useProductTotalRated = false;
            productRating = null;
        }
        // The star is shown only for products with rating info whose label type is 0.
        boolean showRatingStar = (dirtyFlags & 0x8000000L) != 0L && labelType == 0;
        String discountPercentLabel;
        // Both 0xc0000000 bits come from the product group, so the label exists whenever product
        // data was recomputed.
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            // The percent is truncated, not rounded. For example, 25.7 becomes 25 followed by the
            // localized percent string.
            discountPercentLabel = (int) discountPercent + discountPercentText.getResources().getString(com.garlano.R.string.percent);
        } else {
            discountPercentLabel = null;
        }
        // The rating values below are built only when the product group ran.
        long ratingDirty = dirtyFlags & 9L;
        int ratingStarVisibility;
        float rating;
        int ratingBarVisibility;
        if (ratingDirty != 0L) {
            // Repeats the rating-info check directly on the boolean, so the star stays hidden
            // without rating info.
            if (!iconEnabled) {
                showRatingStar = false;
            }
            // hasRating ends up true when either rating info or the product itself has a positive
            // rating.
            if (hasRatingInfoRating) {
                hasRating = true;
            }
            boolean hasTotalRated;
            // The rating bar shows when rating info or the product has a positive total rating
            // count.
            if (hasRatingInfoTotalRated) {
                hasTotalRated = true;
            } else {
                hasTotalRated = useProductTotalRated;
            }
            // Replaces a non-positive rating-info value with the product's rating. Example: rating
            // info 0 and product 4.5 give a bar rating of 4.5.
            if (!hasRatingInfoRating) {
                ratingInfoRating = productRating;
            }
            if (ratingDirty != 0L) {
                dirtyFlags |= showRatingStar ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (hasRating) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasTotalRated ? 512L : 256L;
            }
            // The star shows only when showRatingStar holds after the checks above. The rating bar
            // hides when no total is known, and its rating unboxes to 0 when both sources are
            // null.
            ratingStarVisibility = showRatingStar ? 0 : 8;
            ratingBarVisibility = hasTotalRated ? 0 : goneVisibility;
            rating = ViewDataBinding.safeUnbox(ratingInfoRating);
        } else {
            // Reached only when product data did not change. These values are not written to any
            // view.
            ratingBarVisibility = 0;
            rating = 0.0F;
            ratingStarVisibility = 0;
            discountPercentLabel = null;
            hasRating = false;
        }
        // Bit 0x2000000 is set only when hasRating is true, so the count text is built only for
        // products with a rating.
        long ratingCountDirty = dirtyFlags & 0x2000000L;
        if (ratingCountDirty != 0L) {
            if (product != null) {
                productTotalRated = product.getTotalRated();
            }
            // A positive product total takes precedence. Bit 0x2000 selects the product's total,
            // and 0x1000 selects the rating-info total.
            if (ViewDataBinding.safeUnbox(productTotalRated) > 0) {
                productHasTotalRated = true;
            }
            if (ratingCountDirty != 0L) {
                if (productHasTotalRated) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            useProductTotalRated = productHasTotalRated;
        }
        // The product's own total is formatted only when it was chosen above.
        String productTotalRatedText = (dirtyFlags & 0x2000L) != 0L ? PriceFormatter.formatInteger(productTotalRated) : null;
        String ratingInfoTotalRatedText;
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (product != null) {
                ratingInfo = product.getRatingInfo();
            }
            // Re-reads rating info from the product. If the product has none, the earlier
            // rating-info total is used, which is null in that case.
            ratingInfoTotalRatedText = PriceFormatter.formatInteger(ratingInfo != null ? ratingInfo.getTotalRated() : ratingInfoTotalRated);
        } else {
            ratingInfoTotalRatedText = null;
        }
        String ratingCountText;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Example: a product total of 0 and a rating-info total of 12 give "(" plus the
            // formatted 12 plus ")".
            String ratingCountPrefix = "(" + (useProductTotalRated ? productTotalRatedText : ratingInfoTotalRatedText);
            ratingCountText = ratingCountPrefix + ")";
        } else {
            ratingCountText = null;
        }
        long bindDirty = dirtyFlags & 9L;
        if (bindDirty != 0L) {
            if (!hasRating) {
                // With no positive rating from either source, the count text is replaced by the
                // localized no-rating title.
                ratingCountText = ratingTitleText.getResources().getString(com.garlano.R.string.product_detail_no_rating_title);
            }
        } else {
            ratingCountText = null;
        }

        // bind
        if ((dirtyFlags & 8L) != 0L) {
            // Fixed styling is applied only on a full refresh (bit 8), which happens at
            // construction and on each invalidateAll.
            SddsBigBtnLabel.setStyleDefault(wideButton, 7);
            SddsBadgeIconAndLabelSm.setBackground(expressBadge, "#EAF6EE");
            SddsBadgeIconAndLabelSm.setImage(expressBadge, "https://media.cdn.example/img3/2019/6_6/F5PVPd.png");
            SddsBadgeIconAndLabelSm.setText(expressBadge, "Ho\u1ea3 t\u1ed1c 3h");
        }
        // The product group writes every product-derived value, including empty ones, so views
        // from a previous product are overwritten.
        if (bindDirty != 0L) {
            this.ratingBar.setVisibility(ratingBarVisibility);
            this.ratingBar.setRating(rating);
            this.badgeImageView.setVisibility(badgeVisibility);
            SddsImageView.setImageUrl(badgeImageView, badgeImageUrl);
            SddsImageView.setImageUrl(productImage, imageUrl);
            this.labelIcon.setVisibility(labelIconVisibility);
            TextViewBindingAdapter.setText(ratingTitleText, ratingCountText);
            this.ratingIcon.setVisibility(ratingIconVisibility);
            this.ratingStarIcon.setVisibility(ratingStarVisibility);
            // The half-star icon follows the product's shipping-supported flag, and the check icon
            // follows its free-shipping flag.
            this.halfStarIcon.setVisibility(supportVisibility);
            this.checkIcon.setVisibility(shippingVisibility);
            // The shop name text follows the certified value, and the shop badge layout follows a
            // non-zero discount percent.
            this.shopNameText.setVisibility(shopLevelVisibility);
            this.shopBadgeLayout.setVisibility(discountVisibility);
            // Sets the sale icon chosen earlier from the app discount.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(saleBadgeImage, saleDrawable);
            TextViewBindingAdapter.setText(discountPercentText, discountPercentLabel);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(infoTextView, infoText);
            TextViewBindingAdapter.setText(soldCountTextView, soldCountText);
            this.soldCountTextView.setVisibility(soldCountVisibility);
            TextViewBindingAdapter.setText(priceText, finalPrice);
            // The price text is set plainly first, and then passed with the minimum-price text to
            // the price view's own setter.
            PriceSendoTextView.setTextMinPrice(priceText, minPriceText, finalPrice);
            TextViewBindingAdapter.setText(subPriceText, subPrice);
            this.subPriceText.setVisibility(subPriceVisibility);
            // Transition names exist only from API 21, so older platforms skip this call.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.productImage.setTransitionName(transitionName);
            }
        }
        // Runs when the product, the status provider or a full refresh changed, since the status
        // code depends on both.
        if ((dirtyFlags & 0xdL) != 0L) {
            // Only the view matching the current status code is VISIBLE. The others are GONE, so
            // their space collapses.
            this.flowLayout.setVisibility(availableVisibility);
            this.leftIconOne.setVisibility(stoppedPromotionVisibility);
            this.leftIconTwo.setVisibility(canDoVisibility);
            this.rightIconOne.setVisibility(outOfStockVisibility);
            this.rightIconTwo.setVisibility(otherStatusVisibility);
        }
    }

}
