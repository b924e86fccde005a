/*
 * Data-binding class that pushes a Product, plus a separate image URL, into the views of a product
 * list item: prices, discount, rating, counters and a row of icons. Setting either variable sets a
 * bit in mDirtyFlags and requests a rebind, and the observer registered on the product sets the
 * same bit when the product reports a whole-object change. executeBindings then takes and clears
 * those bits under the object's lock, derives every text, drawable and visibility from the
 * product's getters, and writes them to the views. Bit 0x1 tracks the product, 0x2 the image URL
 * and 0x4 a full refresh, so the first pass after construction updates everything.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMedalStoreMd;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.user.model.Product;

import java.util.ArrayList;

public class ItemProductDetailBinding extends ItemProductDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 26 to 32 of the bindings array,
     * so mapBindings still collects them and the constructor can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds10.priceWrapper, 26);
        sViewsWithIds.put(ViewIds10.brand, 27);
        sViewsWithIds.put(ViewIds10.ivMall, 28);
        sViewsWithIds.put(ViewIds10.view, 29);
        sViewsWithIds.put(ViewIds10.bottomIcon, 30);
        sViewsWithIds.put(ViewIds10.rlShop, 31);
        sViewsWithIds.put(ViewIds10.ll_icon, 32);
    }

    public final ImageView badgeImage;
    public final CustomRatingBar ratingBar;
    public final TextView ratingCountText;
    public final SendoTextView extraLabel;
    public final SddsImageView highlightIcon;
    public final SendoTextView highlightCountText;
    public final SendoTextView orderCountText;
    public final SddsMedalStoreMd medalStore;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final ImageView extraIcon;
    public final RelativeLayout discountLayout;
    public final SddsImageView saleIcon;
    public final SendoTextView discountText;
    public final SendoTextView noticeText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x4
     * before any pass runs; only bits 0x1, 0x2 and 0x4 are ever stored here, while the higher bits
     * exist only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;

    public ItemProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated layout once, collecting 33 views (slots 0 to 32) into the array that
        // the other constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public ItemProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the product, matching
        // updateRegistration(0, ...) in setProduct and case 0 in onFieldChange.
        super(bindingComponent, root, 1 , (RelativeLayout) bindings[30]
                , (LinearLayout) bindings[27]
                , (CheckBox) bindings[1]
                , (SddsImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[28]
                , (SddsMedalStoreMd) bindings[20]
                , (LinearLayout) bindings[32]
                , (RelativeLayout) bindings[26]
                , (SddsImageView) bindings[2]
                , (SendoTextView) bindings[8]
                , (SendoTextView) bindings[10]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[31]
                , (SendoTextView) bindings[21]
                , (SendoTextView) bindings[9]
                , (View) bindings[29]
        );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.checkBox.setTag(null);
        this.tagImage.setTag(null);
        this.sideIcon.setTag(null);
        this.medalView.setTag(null);
        this.badgeImage = (ImageView) bindings[12];
        this.badgeImage.setTag(null);
        this.ratingBar = (CustomRatingBar) bindings[13];
        this.ratingBar.setTag(null);
        this.ratingCountText = (TextView) bindings[14];
        this.ratingCountText.setTag(null);
        this.extraLabel = (SendoTextView) bindings[15];
        this.extraLabel.setTag(null);
        this.highlightIcon = (SddsImageView) bindings[16];
        this.highlightIcon.setTag(null);
        this.highlightCountText = (SendoTextView) bindings[17];
        this.highlightCountText.setTag(null);
        this.orderCountText = (SendoTextView) bindings[18];
        this.orderCountText.setTag(null);
        this.medalStore = (SddsMedalStoreMd) bindings[19];
        this.medalStore.setTag(null);
        this.primaryIcon = (ImageView) bindings[22];
        this.primaryIcon.setTag(null);
        this.secondaryIcon = (ImageView) bindings[23];
        this.secondaryIcon.setTag(null);
        this.tertiaryIcon = (ImageView) bindings[24];
        this.tertiaryIcon.setTag(null);
        this.extraIcon = (ImageView) bindings[25];
        this.extraIcon.setTag(null);
        this.discountLayout = (RelativeLayout) bindings[4];
        this.discountLayout.setTag(null);
        this.saleIcon = (SddsImageView) bindings[5];
        this.saleIcon.setTag(null);
        this.discountText = (SendoTextView) bindings[6];
        this.discountText.setTag(null);
        this.noticeText = (SendoTextView) bindings[7];
        this.noticeText.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.originalPriceText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.finalPriceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full refresh so the first pass also applies the one-time text color on
        // medalView, which only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x4 alone suffices because the product blocks
            // test mask 0x5 and the image URL block tests 0x6, so all of them run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the product registered in setProduct; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((Product) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProduct(Product Product, int fieldId) {
        // Only a whole-object notification (BR._all) marks the product dirty; a change reported
        // for a single property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setProduct(Product Product) {
        // Registers this product in slot 0 so its later notifications reach onFieldChange.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the product variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    public void setImageUrl(String ImageUrl) {
        // The image URL is a plain value with no observer; only bit 0x2 marks it, and the block
        // guarded by 0x6 in executeBindings uses it to reload tagImage.
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Product product = this.product;
        String imageUrl = this.imageUrl;
        // Nonzero when the product changed (0x1) or a full refresh is pending (0x4); the
        // placeholder values in the else branch never reach the views, because the view updates
        // below test the same mask.
        long productDirty = dirtyFlags & 0x5L;
        // 8 is View.GONE; the literal 0 used throughout is View.VISIBLE.
        int gone = 8;
        Integer ratingCount;
        boolean hasTertiaryIcon;
        int medalType;
        boolean hasExtraIcon;
        boolean hasMedal;
        String name;
        int originalPriceVisibility;
        String productImageUrl;
        String subtitle;
        String highlightCountLabel;
        String transitionName;
        Drawable saleDrawable;
        int noticeVisibility;
        int ratingBarVisibility;
        boolean hasRatingCount;
        String originalPriceLabel;
        int badgeVisibility;
        int sideIconVisibility;
        int tagVisibility;
        boolean hasSecondaryIcon;
        int checkBoxVisibility;
        int medalStoreVisibility;
        boolean hasPrimaryIcon;
        boolean checked;
        String finalPriceLabel;
        float discountPercent;
        String orderCountLabel;
        int discountVisibility;
        int extraLabelVisibility;
        int ratingCountVisibility;
        Float rating;
        int highlightVisibility;
        if (productDirty != 0L) {
            Integer orderCount;
            Long originalPrice;
            Float mobileDiscount;
            Integer tagFlag;
            Integer badgeFlag;
            Integer noticeFlag;
            Integer medalTypeValue;
            boolean samePrice;
            boolean checkable;
            Float discountPercentValue;
            Integer tertiaryIconCount;
            Integer sideIconFlag;
            Integer primaryIconFlag;
            Integer secondaryIconCount;
            Integer highlightCount;
            Integer extraIconFlag;
            Long finalPrice;
            // With no product every boxed value stays null and each flag false, so after unboxing
            // the tag, badge, notice, discount and rating bar are hidden while the rating text and
            // original price stay visible.
            if (product != null) {
                orderCount = product.getOrderCount();
                originalPrice = product.getPrice();
                name = product.getName();
                mobileDiscount = product.getAppDisCountPercent();
                tagFlag = product.is_event();
                badgeFlag = product.isCertified();
                noticeFlag = product.isSecondHand();
                medalTypeValue = product.isSenmall();
                // Boolean.TRUE.equals treats a null isShopPlus() as false.
                hasMedal = Boolean.TRUE.equals(product.isShopPlus());
                productImageUrl = product.getImage();
                samePrice = product.isFinalPriceMatched();
                ratingCount = product.getTotalRated();
                checkable = product.getImageTransDone();
                discountPercentValue = product.getPromotionPercent();
                checked = product.getImageTransLoaded();
                tertiaryIconCount = product.isReturnExchangeFree();
                sideIconFlag = product.isAds();
                primaryIconFlag = product.getFreeShipping();
                secondaryIconCount = product.isProductInstallment();
                rating = product.getPercentStar();
                highlightCount = product.getCounterLike();
                subtitle = product.getSubtitle();
                extraIconFlag = product.getLoyaltyPrice();
                finalPrice = product.getFinalPrice();
                transitionName = product.getDefaultValue();
            } else {
                medalTypeValue = null;
                tagFlag = null;
                badgeFlag = null;
                primaryIconFlag = null;
                secondaryIconCount = null;
                noticeFlag = null;
                orderCount = null;
                originalPrice = null;
                name = null;
                mobileDiscount = null;
                productImageUrl = null;
                ratingCount = null;
                discountPercentValue = null;
                tertiaryIconCount = null;
                sideIconFlag = null;
                rating = null;
                highlightCount = null;
                subtitle = null;
                extraIconFlag = null;
                finalPrice = null;
                transitionName = null;
                hasMedal = false;
                samePrice = false;
                checkable = false;
                checked = false;
            }
            if (productDirty != 0L) {
                // Each condition ORs one of two bits into the local copy to record which branch it
                // took, and later steps test those bits to decide whether a dependent value must
                // be computed; here 16777216 (bit 24) marks hasMedal true and later gates
                // showMedal.
                dirtyFlags |= hasMedal ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= samePrice ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= checkable ? 64L : 32L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= checked ? 4294967296L : 2147483648L;
            }
            // safeUnbox turns a null wrapper into 0 (or 0f), so absent counts and flags behave
            // like zero in every test below.
            int orderCountValue = ViewDataBinding.safeUnbox(orderCount);
            long originalPriceValue = ViewDataBinding.safeUnbox(originalPrice);
            float mobileDiscountValue = ViewDataBinding.safeUnbox(mobileDiscount);
            int tagFlagValue = ViewDataBinding.safeUnbox(tagFlag);
            int badgeFlagValue = ViewDataBinding.safeUnbox(badgeFlag);
            int noticeFlagValue = ViewDataBinding.safeUnbox(noticeFlag);
            medalType = ViewDataBinding.safeUnbox(medalTypeValue);
            // A final price that matches the original hides the original price text.
            originalPriceVisibility = samePrice ? 8 : 0;
            int ratingCountValue = ViewDataBinding.safeUnbox(ratingCount);
            // The check box shows once getImageTransDone() is true, and its checked state comes
            // from getImageTransLoaded().
            checkBoxVisibility = checkable ? 0 : 8;
            discountPercent = ViewDataBinding.safeUnbox(discountPercentValue);
            int tertiaryIconCountValue = ViewDataBinding.safeUnbox(tertiaryIconCount);
            int sideIconFlagValue = ViewDataBinding.safeUnbox(sideIconFlag);
            int primaryIconFlagValue = ViewDataBinding.safeUnbox(primaryIconFlag);
            int secondaryIconCountValue = ViewDataBinding.safeUnbox(secondaryIconCount);
            float ratingValue = ViewDataBinding.safeUnbox(rating);
            int highlightCountValue = ViewDataBinding.safeUnbox(highlightCount);
            int extraIconFlagValue = ViewDataBinding.safeUnbox(extraIconFlag);
            // finalPrice is formatted from its boxed value, whereas the original price is unboxed
            // first, so a null original price is formatted as 0.
            String formattedFinalPrice = NumberFormatter2.formatLong(finalPrice);
            orderCountLabel = String.valueOf(orderCountValue);
            String formattedOriginalPrice = NumberFormatter2.formatLong(originalPriceValue);
            boolean hasMobileDiscount = mobileDiscountValue != 0.0F;
            boolean hasTag = tagFlagValue != 0;
            boolean hasBadge = badgeFlagValue != 0;
            // Inverted flag: a zero or null isSecondHand() hides noticeText, and any other value
            // shows it.
            boolean noNotice = noticeFlagValue == 0;
            // medalStore appears only when isSenmall() unboxes to exactly 1, while medalView
            // further down needs it to be 0, so the two never show together.
            boolean isStoreMedal = medalType == 1;
            hasRatingCount = ratingCountValue != 0;
            // discountLayout is hidden only for exactly 0, so a negative percent still shows it.
            boolean noDiscount = discountPercent == 0.0F;
            // The secondary and tertiary icons need a value above zero, whereas the primary and
            // extra icons accept any nonzero value, negatives included.
            hasTertiaryIcon = tertiaryIconCountValue > 0;
            boolean hasSideIcon = sideIconFlagValue != 0;
            hasPrimaryIcon = primaryIconFlagValue != 0;
            hasSecondaryIcon = secondaryIconCountValue > 0;
            boolean hasRatingValue = ratingValue > 0.0F;
            highlightCountLabel = String.valueOf(highlightCountValue);
            boolean hasHighlight = highlightCountValue > 0;
            hasExtraIcon = extraIconFlagValue != 0;
            Resources resources = finalPriceText.getResources();
            int vnd = StringResources.vnd;
            // The currency suffix is the StringResources.vnd string, read through finalPriceText's
            // resources and appended to the formatted price.
            finalPriceLabel = formattedFinalPrice + resources.getString(vnd);
            if ((dirtyFlags & 0x5L) != 0L) {
                // Mobile discount sets two bits per branch; the pair 2^43 and 2^44 gates
                // discountLabel below, and since one of them is set on every product pass, the
                // label is always computed on such a pass.
                dirtyFlags |= hasMobileDiscount ? 0x10L | 17592186044416L : 0x8L | 8796093022208L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasTag ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasBadge ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= noNotice ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isStoreMedal ? 256L : 128L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasRatingCount ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= noDiscount ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasTertiaryIcon ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasSideIcon ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasPrimaryIcon ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasSecondaryIcon ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                // A rating above zero sets three bits, one per dependent value; this single test
                // decides both the rating bar and the rating text, which are opposites.
                dirtyFlags |= hasRatingValue
                        ? 0x4000000L | 0x1000000000000L | 1125899906842624L
                        : 0x2000000L | 0x800000000000L | 562949953421312L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasHighlight ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasExtraIcon ? 0x40000000L : 0x20000000L;
            }
            originalPriceLabel = formattedOriginalPrice + originalPriceText.getResources().getString(vnd);
            // Picks the mobile sale drawable when getAppDisCountPercent() is nonzero and the
            // ordinary sale drawable otherwise, resolved through saleIcon's context.
            saleDrawable = AppCompatResources.getDrawable(saleIcon.getContext(),
                    hasMobileDiscount ? DrawableResources4.ic_sale_mobile : DrawableResources4.ic_sale);
            tagVisibility = hasTag ? 0 : 8;
            badgeVisibility = hasBadge ? 0 : 8;
            noticeVisibility = noNotice ? 8 : 0;
            medalStoreVisibility = isStoreMedal ? 0 : 8;
            discountVisibility = noDiscount ? 8 : 0;
            sideIconVisibility = hasSideIcon ? 0 : 8;
            // Rating text and rating bar exclude each other: a percent star of 4.5 shows the bar
            // and hides the text, while 0 or null hides the bar and shows the text, which then
            // holds the review count or the no-rating message.
            ratingCountVisibility = hasRatingValue ? 8 : 0;
            highlightVisibility = hasHighlight ? 0 : 8;
            ratingBarVisibility = hasRatingValue ? 0 : 8;
            // extraLabel is hidden on every product pass.
            extraLabelVisibility = 8;
        } else {
            rating = null;
            finalPriceLabel = null;
            originalPriceLabel = null;
            saleDrawable = null;
            ratingCount = null;
            orderCountLabel = null;
            name = null;
            productImageUrl = null;
            subtitle = null;
            highlightCountLabel = null;
            transitionName = null;
            discountPercent = 0.0F;
            extraLabelVisibility = 0;
            sideIconVisibility = 0;
            ratingBarVisibility = 0;
            checkBoxVisibility = 0;
            tagVisibility = 0;
            badgeVisibility = 0;
            ratingCountVisibility = 0;
            checked = false;
            hasPrimaryIcon = false;
            hasSecondaryIcon = false;
            hasRatingCount = false;
            noticeVisibility = 0;
            discountVisibility = 0;
            medalStoreVisibility = 0;
            highlightVisibility = 0;
            hasTertiaryIcon = false;
            hasExtraIcon = false;
            medalType = 0;
            hasMedal = false;
            originalPriceVisibility = 0;
        }
        // The fixed icons are only shown when the product brings no icon list of its own
        ArrayList<String> iconList;
        int iconListSize;
        boolean iconListEmpty;
        // The mask 0x50010000000 joins the true-branch bits of hasSecondaryIcon (2^42),
        // hasTertiaryIcon (2^40) and hasPrimaryIcon (2^28), so getIconPromote() is read only when
        // at least one of those icons could be shown.
        if ((dirtyFlags & 0x50010000000L) != 0L) {
            if (product != null) {
                iconList = product.getIconPromote();
            } else {
                iconList = null;
            }
            if (iconList != null) {
                iconListSize = iconList.size();
            } else {
                iconListSize = 0;
            }
            // A null list counts as empty, since its size is taken as 0.
            iconListEmpty = iconListSize == 0;
        } else {
            iconList = null;
            iconListSize = 0;
            iconListEmpty = false;
        }
        // Bit 0x20000000 means hasExtraIcon was false, and only then is getShippingSupported()
        // consulted; together with the override further down, the extra icon qualifies through a
        // nonzero loyalty price or a nonzero shipping flag.
        boolean showExtraIcon = (dirtyFlags & 0x20000000L) != 0L
                && ViewDataBinding.safeUnbox(product != null ? product.getShippingSupported() : null) != 0;
        // Bit 16777216 means hasMedal was true, so medalView qualifies only for a product whose
        // isShopPlus() is TRUE and whose isSenmall() is 0 or null.
        boolean showMedal = (dirtyFlags & 0x1000000L) != 0L && medalType == 0;
        String ratingCountLabel;
        // Bit 2^54 means the review count is nonzero; the count is formatted and inserted into the
        // review-quantity format string, while a zero count leaves the label null and the
        // no-rating message is used instead.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            String formattedRatingCount = NumberFormatter2.formatInteger(ratingCount);
            ratingCountLabel = String.format(
                    ratingCountText.getResources().getString(R.string.product_detail_review_quatity2),
                    formattedRatingCount);
        } else {
            ratingCountLabel = null;
        }
        // The cast truncates the percent: 15.7 gives "15" followed by the percent resource string.
        String discountLabel = (dirtyFlags & 0x180000000000L) != 0L
                ? (int) discountPercent + discountText.getResources().getString(R.string.percent)
                : null;
        long productFlags = dirtyFlags & 0x5L;
        int medalVisibility;
        int primaryIconVisibility;
        int tertiaryIconVisibility;
        int secondaryIconVisibility;
        String ratingSummary;
        if (productFlags != 0L) {
            if (!hasMedal) {
                showMedal = false;
            }
            boolean showPrimaryIcon = hasPrimaryIcon && iconListEmpty;
            // A nonzero loyalty price alone makes the extra icon a candidate.
            if (hasExtraIcon) {
                showExtraIcon = true;
            }
            boolean showTertiaryIcon = hasTertiaryIcon && iconListEmpty;
            boolean showSecondaryIcon = hasSecondaryIcon && iconListEmpty;
            // Falls back to the no-rating message when the review count is zero or null.
            ratingSummary = !hasRatingCount
                    ? ratingCountText.getResources().getString(R.string.product_detail_no_rating_title)
                    : ratingCountLabel;
            if (productFlags != 0L) {
                // These bits record the final show decisions; of them, only the extra icon's bit
                // (0x1000000000) is tested again below.
                dirtyFlags |= showMedal ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showPrimaryIcon ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showExtraIcon ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showTertiaryIcon ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showSecondaryIcon ? 262144L : 131072L;
            }
            medalVisibility = showMedal ? 0 : 8;
            primaryIconVisibility = showPrimaryIcon ? 0 : 8;
            tertiaryIconVisibility = showTertiaryIcon ? 0 : 8;
            secondaryIconVisibility = showSecondaryIcon ? 0 : 8;
        } else {
            discountLabel = null;
            ratingSummary = null;
            medalVisibility = 0;
            primaryIconVisibility = 0;
            tertiaryIconVisibility = 0;
            secondaryIconVisibility = 0;
            showExtraIcon = false;
        }
        // When the extra icon may show, getIconPromote() is read again because the earlier read
        // only happens when a primary, secondary or tertiary flag is set; if the list is still
        // null, the earlier size (0 by default) counts as empty.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (product != null) {
                iconList = product.getIconPromote();
            }
            iconListEmpty = (iconList != null ? iconList.size() : iconListSize) == 0;
        }
        long extraIconFlags = dirtyFlags & 0x5L;
        int extraIconVisibility;
        if (extraIconFlags != 0L) {
            // The extra icon shows only when showExtraIcon holds and the icon list is empty;
            // forcing iconListEmpty to false makes any false showExtraIcon end in a hidden icon.
            if (!showExtraIcon) {
                iconListEmpty = false;
            }
            if (extraIconFlags != 0L) {
                dirtyFlags |= iconListEmpty ? 4194304L : 2097152L;
            }
            // gone holds 8, the same View.GONE value used elsewhere.
            extraIconVisibility = iconListEmpty ? 0 : gone;
        } else {
            extraIconVisibility = 0;
        }
        // All product-derived setters run together, so any product change or full refresh rewrites
        // every one of these views.
        if ((dirtyFlags & 0x5L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checked);
            checkBox.setVisibility(checkBoxVisibility);
            tagImage.setVisibility(tagVisibility);
            sideIcon.setVisibility(sideIconVisibility);
            medalView.setVisibility(medalVisibility);
            badgeImage.setVisibility(badgeVisibility);
            ratingBar.setVisibility(ratingBarVisibility);
            ratingBar.setRating(rating);
            TextViewBindingAdapter.setText(ratingCountText, ratingSummary);
            ratingCountText.setVisibility(ratingCountVisibility);
            extraLabel.setVisibility(extraLabelVisibility);
            highlightIcon.setVisibility(highlightVisibility);
            TextViewBindingAdapter.setText(highlightCountText, highlightCountLabel);
            highlightCountText.setVisibility(highlightVisibility);
            TextViewBindingAdapter.setText(orderCountText, orderCountLabel);
            medalStore.setVisibility(medalStoreVisibility);
            primaryIcon.setVisibility(primaryIconVisibility);
            secondaryIcon.setVisibility(secondaryIconVisibility);
            tertiaryIcon.setVisibility(tertiaryIconVisibility);
            extraIcon.setVisibility(extraIconVisibility);
            discountLayout.setVisibility(discountVisibility);
            ImageViewBindingAdapter.setImageDrawable(saleIcon, saleDrawable);
            TextViewBindingAdapter.setText(discountText, discountLabel);
            noticeText.setVisibility(noticeVisibility);
            // The product image and the tag image both load through SddsImageView.setImageUrl, but
            // from different sources: the product's getImage() here and the separate imageUrl
            // variable below.
            SddsImageView.setImageUrl(productImage, productImageUrl);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(originalPriceText, originalPriceLabel);
            originalPriceText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            TextViewBindingAdapter.setText(finalPriceText, finalPriceLabel);
            // setTransitionName exists only from API 21, so older devices skip the shared-element
            // name taken from getDefaultValue().
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                productImage.setTransitionName(transitionName);
            }
        }
        // Runs on an image URL change (0x2) or a full refresh (0x4); a product change alone leaves
        // tagImage's picture as it is, though its visibility still follows is_event().
        if ((dirtyFlags & 0x6L) != 0L) {
            SddsImageView.setImageUrl(tagImage, imageUrl);
        }
        // Only a full refresh sets the medal text color, so it is applied once after construction
        // or after invalidateAll, not on each product change.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextView view = medalView;
            view.setTextColor(ViewDataBinding.getColorFromResource(view, ColorResourceIds2.color_yellow_500));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any stored bit, including the image URL bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Dispatches by generated BR id; an unknown id returns false so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((Product) value);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) value);
        }
        else {
            variableSet = false;
        }
                return variableSet;
    }
}
