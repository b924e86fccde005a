/*
 * Binds a Product and a ProductListAdapter to the views of one product-list row through Android
 * data binding. Setters record change bits in dirtyFlags under the instance lock and request a
 * rebind. executeBindings later snapshots and clears those bits, derives texts, images and
 * visibilities from the product, and writes them to the views. A product change (bit 1) or full
 * invalidation (bit 4) refreshes nearly every view, while an adapter change (bit 2) alone
 * refreshes only tagLayout. Property changes on the registered product arrive through
 * onFieldChange and set bit 1 again.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garlano.common.mix.ProductListAdapter;
import com.garlano.model.Product;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMedalStoreMd;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.PriceSendoTextView;
import com.garlano.ui.customview.SendoTextView;

import java.util.ArrayList;

/**
 * The fields below are the views this subclass binds itself. The other bound views, such as
 * selectCheckBox, tagLayout and nameText, come from the superclass constructor arguments.
 */
public class ProductItemBinding2 extends ViewDataBindingBase3 {
    public final ImageView ratingIcon;
    public final CustomRatingBar ratingBar;
    public final TextView reviewCountTitle;
    public final SendoTextView noReviewText;
    public final SddsImageView medalIcon;
    public final SendoTextView priceLabel;
    public final SendoTextView soldCountText;
    public final SddsMedalStoreMd medalStore;
    public final ImageView saleIconLeft;
    public final ImageView saleIconRight;
    public final ImageView mallIcon;
    public final ImageView freeShipIcon;
    public final RelativeLayout shopContainer;
    public final SddsImageView productImage;
    public final SendoTextView discountText;
    public final SendoTextView shopNameText;
    /**
     * Bit 1 marks a product change, bit 2 an adapter change and bit 4 a full rebind. The all-ones
     * start value lasts only until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that carry an id but no binding expression, keyed to their slots 27 to 33 of
     * the 34-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garlano.R.id.rlProFinalPrice, 27);
        sViewsWithIds.put(com.garlano.R.id.brand, 28);
        sViewsWithIds.put(com.garlano.R.id.ivMall, 29);
        sViewsWithIds.put(com.garlano.R.id.view, 30);
        sViewsWithIds.put(com.garlano.R.id.bottomIcon, 31);
        sViewsWithIds.put(com.garlano.R.id.rlShop, 32);
        sViewsWithIds.put(com.garlano.R.id.ll_icon, 33);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 34-slot array, which the second
     * constructor then casts slot by slot into typed views.
     */
    public ProductItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (RelativeLayout) bindings[31], (LinearLayout) bindings[28],
                (CheckBox) bindings[1], (FlowLayout) bindings[26], (SddsImageView) bindings[3],
                (ImageView) bindings[11], (ImageView) bindings[29], (SddsImageView) bindings[2],
                (SddsMedalStoreMd) bindings[20], (LinearLayout) bindings[33], (SendoTextView) bindings[8],
                (SendoTextView) bindings[10], (RelativeLayout) bindings[0], (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[32], (SendoTextView) bindings[21], (PriceSendoTextView) bindings[9],
                (View) bindings[30]);
        // Each bound view has its layout tag cleared once it has been located, so that only the
        // root tag set below remains.
        this.selectCheckBox.setTag(null);
        this.tagLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.statusIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.medalBadge.setTag(null);
        this.ratingIcon = (ImageView) bindings[12];
        this.ratingIcon.setTag(null);
        this.ratingBar = (CustomRatingBar) bindings[13];
        this.ratingBar.setTag(null);
        this.reviewCountTitle = (TextView) bindings[14];
        this.reviewCountTitle.setTag(null);
        this.noReviewText = (SendoTextView) bindings[15];
        this.noReviewText.setTag(null);
        this.medalIcon = (SddsImageView) bindings[16];
        this.medalIcon.setTag(null);
        this.priceLabel = (SendoTextView) bindings[17];
        this.priceLabel.setTag(null);
        this.soldCountText = (SendoTextView) bindings[18];
        this.soldCountText.setTag(null);
        this.medalStore = (SddsMedalStoreMd) bindings[19];
        this.medalStore.setTag(null);
        this.saleIconLeft = (ImageView) bindings[22];
        this.saleIconLeft.setTag(null);
        this.saleIconRight = (ImageView) bindings[23];
        this.saleIconRight.setTag(null);
        this.mallIcon = (ImageView) bindings[24];
        this.mallIcon.setTag(null);
        this.freeShipIcon = (ImageView) bindings[25];
        this.freeShipIcon.setTag(null);
        this.shopContainer = (RelativeLayout) bindings[4];
        this.shopContainer.setTag(null);
        this.productImage = (SddsImageView) bindings[5];
        this.productImage.setTag(null);
        this.discountText = (SendoTextView) bindings[6];
        this.discountText.setTag(null);
        this.shopNameText = (SendoTextView) bindings[7];
        this.shopNameText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues the first full
        // bind even if no variable is ever set.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Assigns bit 4 rather than ORing it in. The masks 5 and 7 used in executeBindings both
     * include bit 4, so it alone triggers every view update and makes bits 1 and 2 redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Handles the two variable ids this layout declares: 109 for the product and 2 for the
        // adapter. Any other id returns false, so the caller knows it was not handled.
        if (109 == i) {
            setProduct((Product) obj);
        } else if (2 != i) {
            return false;
        } else {
            setAdapter((ProductListAdapter) obj);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only property id 0 sets bit 1. Changes reported under any other property id are ignored and
     * return false.
     */
    public final boolean onChangeProduct(Product product, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Stores the adapter on the superclass field and sets bit 2, which on its own refreshes only
     * tagLayout in executeBindings.
     */
    public void setAdapter(ProductListAdapter productListAdapter) {
        this.adapter = productListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setProduct(Product product) {
        // Registers the new product in local slot 0, replacing any earlier one, so that its later
        // property notifications reach onFieldChange with id 0.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and triggers another pass instead of its change being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass works on one product and one adapter
        // even if a setter replaces them meanwhile.
        Product product = this.product;
        ProductListAdapter3 adapter = this.adapter;
        int gone = 8;
        boolean hasFreeShipFlag;
        boolean hasMallStatus;
        boolean subtitleHidden;
        Integer reviewCount;
        boolean hasRightSale;
        int storeLevel;
        boolean hasReviews;
        int badgeVisibility;
        String productName;
        CharSequence minPriceText;
        String commentCountString;
        Float rating;
        String info;
        String transitionName;
        int noReviewVisibility;
        int medalStoreVisibility;
        int shopContainerVisibility;
        String imageUrl;
        boolean selected;
        String soldCountString;
        Drawable saleDrawable;
        int ratingVisibility;
        boolean medalEnabled;
        int shopNameVisibility;
        int statusIconVisibility;
        String subtitle;
        int tagLayoutVisibility;
        float discountPercent;
        int leftSaleVisibility;
        int checkBoxVisibility;
        int ratingIconVisibility;
        String badgeUrl;
        int commentCountVisibility;
        String finalPriceText;
        // Bits above the first three record which branch of each binding condition was taken.
        if ((dirtyFlags & 7L) != 0L) {
            // Nonzero when the product changed or a full rebind was requested. The product-derived
            // values below are computed only in that case.
            long productDirty = dirtyFlags & 5L;
            if (productDirty != 0L) {
                Integer soldCountValue;
                Float mobileDiscountValue;
                Boolean showBadgeValue;
                Integer iconStatusValue;
                Integer labelStatusValue;
                Integer storeLevelValue;
                boolean selectable;
                Float discountValue;
                Integer mallStatusValue;
                Integer statusFlagValue;
                Integer leftSaleFlagValue;
                Integer rightSaleFlagValue;
                Integer commentCountValue;
                Integer freeShipFlagValue;
                // A null product leaves every boxed value null and every flag false. After
                // unboxing, each visibility takes its zero-value branch; for instance, the
                // checkbox becomes GONE.
                if (product != null) {
                    soldCountValue = product.getSoldCount();
                    productName = product.getName();
                    mobileDiscountValue = product.getMobileDiscount();
                    finalPriceText = product.getFinalPriceText();
                    showBadgeValue = product.showBadge;
                    iconStatusValue = product.iconStatus;
                    labelStatusValue = product.labelStatus;
                    storeLevelValue = product.storeLevel;
                    medalEnabled = product.isMedalEnabled();
                    imageUrl = product.getImageUrl();
                    subtitleHidden = product.isSubtitleHidden();
                    reviewCount = product.getReviewCount();
                    badgeUrl = product.getBadgeUrl();
                    minPriceText = product.getMinPriceText();
                    selectable = product.isSelectable();
                    discountValue = product.getDiscountPercent();
                    selected = product.isSelected();
                    mallStatusValue = product.getMallStatus();
                    statusFlagValue = product.getStatusFlag();
                    leftSaleFlagValue = product.leftSaleFlag;
                    rightSaleFlagValue = product.rightSaleFlag;
                    subtitle = product.getSubtitle();
                    rating = product.getRating();
                    commentCountValue = product.getCommentCount();
                    info = product.getInfoText();
                    freeShipFlagValue = product.getFreeShipFlag();
                    transitionName = product.getTransitionName();
                } else {
                    leftSaleFlagValue = null;
                    showBadgeValue = null;
                    labelStatusValue = null;
                    storeLevelValue = null;
                    rightSaleFlagValue = null;
                    subtitle = null;
                    iconStatusValue = null;
                    medalEnabled = false;
                    soldCountValue = null;
                    productName = null;
                    mobileDiscountValue = null;
                    finalPriceText = null;
                    imageUrl = null;
                    subtitleHidden = false;
                    reviewCount = null;
                    badgeUrl = null;
                    minPriceText = null;
                    selectable = false;
                    discountValue = null;
                    selected = false;
                    mallStatusValue = null;
                    statusFlagValue = null;
                    rating = null;
                    commentCountValue = null;
                    info = null;
                    freeShipFlagValue = null;
                    transitionName = null;
                }
                // Each derived condition also records its chosen branch in a high bit, and later
                // guards test those bits. For example, 0x800000 means the subtitle is not hidden,
                // 0x4000000 means the medal is enabled and 0x8000000 means there is no free-ship
                // flag.
                if (productDirty != 0L) {
                    dirtyFlags |= medalEnabled ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (subtitleHidden) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= selectable ? 64L : 32L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= selected ? 4294967296L : 2147483648L;
                }
                // safeUnbox turns null into 0, 0f or false, so missing product values read as zero
                // instead of throwing.
                int soldCount = ViewDataBinding.safeUnbox(soldCountValue);
                float mobileDiscount = ViewDataBinding.safeUnbox(mobileDiscountValue);
                boolean showBadge = ViewDataBinding.safeUnbox(showBadgeValue);
                int iconStatus = ViewDataBinding.safeUnbox(iconStatusValue);
                int labelStatus = ViewDataBinding.safeUnbox(labelStatusValue);
                storeLevel = ViewDataBinding.safeUnbox(storeLevelValue);
                int reviewCountInt = ViewDataBinding.safeUnbox(reviewCount);
                // Visibility values follow the View constants: 0 is VISIBLE and 8 is GONE.
                checkBoxVisibility = selectable ? 0 : 8;
                discountPercent = ViewDataBinding.safeUnbox(discountValue);
                int mallStatus = ViewDataBinding.safeUnbox(mallStatusValue);
                int statusFlag = ViewDataBinding.safeUnbox(statusFlagValue);
                int leftSaleFlag = ViewDataBinding.safeUnbox(leftSaleFlagValue);
                int rightSaleFlag = ViewDataBinding.safeUnbox(rightSaleFlagValue);
                float ratingValue = ViewDataBinding.safeUnbox(rating);
                int commentCount = ViewDataBinding.safeUnbox(commentCountValue);
                int freeShipFlag = ViewDataBinding.safeUnbox(freeShipFlagValue);
                // Built with String.valueOf on the unboxed count, so a missing sold count shows as
                // "0" and 1200 shows as "1200".
                soldCountString = String.valueOf(soldCount);
                boolean hasMobileDiscount = mobileDiscount != 0.0F;
                boolean hasIcon = iconStatus != 0;
                boolean noLabel = labelStatus == 0;
                boolean isTopStore = storeLevel == 1;
                hasReviews = reviewCountInt != 0;
                boolean noDiscount = discountPercent == 0.0F;
                // Mall status and the right sale flag count only when positive. The left sale,
                // status and free-ship flags count when nonzero. So a value of -1 shows the left
                // sale icon but hides the right one.
                hasMallStatus = mallStatus > 0;
                boolean hasStatusFlag = statusFlag != 0;
                boolean hasLeftSale = leftSaleFlag != 0;
                hasRightSale = rightSaleFlag > 0;
                boolean hasRating = ratingValue > 0.0F;
                commentCountString = String.valueOf(commentCount);
                boolean hasComments = commentCount > 0;
                hasFreeShipFlag = freeShipFlag != 0;
                // The mobile-discount branch sets two bits on either side. Together, the bits
                // 0x40000000000 and 0x20000000000 form the mask that later decides whether
                // discountLabel is built, so it is built on either branch.
                if ((dirtyFlags & 5L) != 0L) {
                    if (hasMobileDiscount) {
                        dirtyFlags = dirtyFlags | 0x10L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 8L | 2199023255552L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= showBadge ? 16384L : 8192L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasIcon ? 4096L : 2048L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= noLabel ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= isTopStore ? 256L : 128L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (hasReviews) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= noDiscount ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasMallStatus ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasStatusFlag ? 1024L : 512L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasLeftSale ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasRightSale ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (hasRating) {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 281474976710656L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000L | 140737488355328L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasComments ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (hasFreeShipFlag) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The sale drawable is reloaded from the product image's context on every product
                // bind. The mobile variant is used when the mobile discount is nonzero, the
                // regular one otherwise.
                if (hasMobileDiscount) {
                    saleDrawable = AppCompatResources.getDrawable(this.productImage.getContext(), com.garlano.R.drawable.ic_sale_mobile);
                } else {
                    saleDrawable = AppCompatResources.getDrawable(this.productImage.getContext(), com.garlano.R.drawable.ic_sale);
                }
                badgeVisibility = showBadge ? 0 : 8;
                ratingIconVisibility = hasIcon ? 0 : 8;
                // This is the reverse of the other flags here: the shop name is hidden when
                // labelStatus is 0 and shown for any other value.
                shopNameVisibility = noLabel ? 8 : 0;
                medalStoreVisibility = isTopStore ? 0 : 8;
                // The shop container is hidden only when the discount percent is exactly 0. For
                // example, 0.0 hides it and 0.5 shows it.
                shopContainerVisibility = noDiscount ? 8 : 0;
                statusIconVisibility = hasStatusFlag ? 0 : 8;
                leftSaleVisibility = hasLeftSale ? 0 : 8;
                commentCountVisibility = hasComments ? 0 : 8;
                ratingVisibility = hasRating ? 0 : 8;
                // noReviewText is always GONE after a product bind. The no-review case is shown
                // through reviewCountTitle's text instead.
                noReviewVisibility = 8;
            } else {
                saleDrawable = null;
                badgeVisibility = 0;
                medalStoreVisibility = 0;
                hasReviews = false;
                leftSaleVisibility = 0;
                ratingIconVisibility = 0;
                soldCountString = null;
                shopNameVisibility = 0;
                shopContainerVisibility = 0;
                storeLevel = 0;
                hasRightSale = false;
                subtitle = null;
                statusIconVisibility = 0;
                medalEnabled = false;
                ratingVisibility = 0;
                commentCountVisibility = 0;
                productName = null;
                checkBoxVisibility = 0;
                finalPriceText = null;
                imageUrl = null;
                subtitleHidden = false;
                reviewCount = null;
                discountPercent = 0.0F;
                badgeUrl = null;
                minPriceText = null;
                hasMallStatus = false;
                selected = false;
                commentCountString = null;
                rating = null;
                info = null;
                hasFreeShipFlag = false;
                transitionName = null;
                noReviewVisibility = 0;
            }
            // A null adapter counts as display mode 0, so tagLayout stays visible. Any other mode,
            // such as 1, hides it.
            boolean adapterModeZero = (adapter != null ? adapter.getDisplayMode(product) : 0) == 0;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= adapterModeZero ? 1073741824L : 536870912L;
            }
            tagLayoutVisibility = adapterModeZero ? 0 : 8;
        } else {
            ratingVisibility = 0;
            badgeVisibility = 0;
            discountPercent = 0.0F;
            imageUrl = null;
            hasReviews = false;
            checkBoxVisibility = 0;
            ratingIconVisibility = 0;
            badgeUrl = null;
            statusIconVisibility = 0;
            selected = false;
            storeLevel = 0;
            hasRightSale = false;
            tagLayoutVisibility = 0;
            subtitle = null;
            shopNameVisibility = 0;
            medalEnabled = false;
            saleDrawable = null;
            shopContainerVisibility = 0;
            leftSaleVisibility = 0;
            medalStoreVisibility = 0;
            soldCountString = null;
            subtitleHidden = false;
            reviewCount = null;
            commentCountVisibility = 0;
            hasMallStatus = false;
            hasFreeShipFlag = false;
            productName = null;
            finalPriceText = null;
            minPriceText = null;
            commentCountString = null;
            rating = null;
            info = null;
            transitionName = null;
            noReviewVisibility = 0;
        }
        ArrayList<String> tags;
        int tagCount;
        boolean noTags;
        // Mask 0x14000000000 combines the bits for a positive mall status and a positive right
        // sale flag, so tags are read only when one of those icons may need them. A null tag list
        // counts as empty.
        if ((dirtyFlags & 0x14000000000L) != 0L) {
            if (product != null) {
                tags = product.getTags();
            } else {
                tags = null;
            }
            if (tags != null) {
                tagCount = tags.size();
            } else {
                tagCount = 0;
            }
            noTags = tagCount == 0;
        } else {
            tags = null;
            tagCount = 0;
            noTags = false;
        }
        // Bit 0x800000 means the product does not hide its subtitle; the subtitle is then hidden
        // only by a zero discount. A true subtitleHidden forces hiding later, so the result is
        // hidden = subtitleHidden or discount == 0.
        boolean hideSubtitle = (dirtyFlags & 0x800000L) != 0L && discountPercent == 0.0;
        // When the free-ship flag is zero, the shipping flag is checked instead. With the override
        // below, showFreeShip is true if either flag is nonzero, as with freeShip 0 and shipping
        // 2.
        boolean showFreeShip = (dirtyFlags & 0x8000000L) != 0L
                && ViewDataBinding.safeUnbox(product != null ? product.getShippingFlag() : null) != 0;
        // The medal badge needs the medal enabled (bit 0x4000000) and storeLevel exactly 0.
        // storeLevel 1 shows medalStore instead, and any other level shows neither.
        boolean showMedalBadge = (dirtyFlags & 0x4000000L) != 0L && storeLevel == 0;
        String reviewCountLabel;
        // Built only on the has-reviews branch. The count is formatted by NumberFormatter and
        // inserted into the review-quantity string resource.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            String formattedCount = NumberFormatter.format(reviewCount);
            reviewCountLabel = String.format(this.reviewCountTitle.getResources().getString(com.garlano.R.string.product_detail_review_quatity2), formattedCount);
        } else {
            reviewCountLabel = null;
        }
        // The int cast truncates the discount before the percent suffix is appended, so 12.7
        // becomes "12" followed by the percent string.
        String discountLabel = (dirtyFlags & 0x60000000000L) != 0L
                ? (int) discountPercent + this.discountText.getResources().getString(com.garlano.R.string.percent)
                : null;
        long productChanged = dirtyFlags & 5L;
        int subtitleVisibility;
        int medalBadgeVisibility;
        int mallIconVisibility;
        int rightSaleVisibility;
        String reviewText;
        if (productChanged != 0L) {
            if (subtitleHidden) {
                hideSubtitle = true;
            }
            if (!medalEnabled) {
                showMedalBadge = false;
            }
            if (hasFreeShipFlag) {
                showFreeShip = true;
            }
            // The mall icon and the right sale icon appear only when their flag is positive and
            // the product has no tags. noTags is valid here because the tags block above ran for
            // exactly these flags.
            boolean showMall = hasMallStatus ? noTags : false;
            boolean showRightSale = hasRightSale ? noTags : false;
            // With reviews, the formatted count is shown; without them, the no-rating title.
            // Either way reviewCountTitle gets non-null text after a product bind.
            reviewText = hasReviews ? reviewCountLabel : this.reviewCountTitle.getResources().getString(com.garlano.R.string.product_detail_no_rating_title);
            if (productChanged != 0L) {
                dirtyFlags |= hideSubtitle ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showMedalBadge ? 65536L : 32768L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (showFreeShip) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showMall ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showRightSale ? 262144L : 131072L;
            }
            subtitleVisibility = hideSubtitle ? 8 : 0;
            medalBadgeVisibility = showMedalBadge ? 0 : 8;
            mallIconVisibility = showMall ? 0 : 8;
            rightSaleVisibility = showRightSale ? 0 : 8;
        } else {
            reviewText = null;
            discountLabel = null;
            subtitleVisibility = 0;
            mallIconVisibility = 0;
            medalBadgeVisibility = 0;
            rightSaleVisibility = 0;
            showFreeShip = false;
        }
        // Bit 0x1000000000 records that free shipping will show. Tags are fetched again here in
        // case the earlier block skipped them, and a null list again counts as no tags.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (product != null) {
                tags = product.getTags();
            }
            noTags = (tags != null ? tags.size() : tagCount) == 0;
        }
        long productBound = dirtyFlags & 5L;
        int freeShipVisibility;
        if (productBound != 0L) {
            // The free-ship icon needs both showFreeShip and no tags. For example, free shipping
            // on a product with one tag leaves the icon GONE.
            if (!showFreeShip) {
                noTags = false;
            }
            if (productBound != 0L) {
                dirtyFlags |= noTags ? 4194304L : 2097152L;
            }
            freeShipVisibility = noTags ? 0 : gone;
        } else {
            freeShipVisibility = 0;
        }
        // Every product-derived view is written in this one block, gated by bit 1 or 4, so an
        // adapter-only change leaves them untouched.
        if ((dirtyFlags & 5L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
            this.selectCheckBox.setVisibility(checkBoxVisibility);
            this.badgeImage.setVisibility(badgeVisibility);
            SddsImageView.setImageUrl(this.badgeImage, badgeUrl);
            this.statusIcon.setVisibility(statusIconVisibility);
            SddsImageView.setImageUrl(this.thumbnailImage, imageUrl);
            this.medalBadge.setVisibility(medalBadgeVisibility);
            this.ratingIcon.setVisibility(ratingIconVisibility);
            this.ratingBar.setVisibility(ratingVisibility);
            this.ratingBar.setRating(rating);
            TextViewBindingAdapter.setText(this.reviewCountTitle, reviewText);
            // reviewCountTitle shares the rating bar's visibility, so its text, including the
            // no-rating title, is hidden whenever the rating is not above 0.
            this.reviewCountTitle.setVisibility(ratingVisibility);
            this.noReviewText.setVisibility(noReviewVisibility);
            // medalIcon and priceLabel both follow the comment-count visibility, and priceLabel
            // displays the comment count. So both appear only when commentCount is above 0.
            this.medalIcon.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.priceLabel, commentCountString);
            this.priceLabel.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.soldCountText, soldCountString);
            this.medalStore.setVisibility(medalStoreVisibility);
            this.saleIconLeft.setVisibility(leftSaleVisibility);
            this.saleIconRight.setVisibility(rightSaleVisibility);
            this.mallIcon.setVisibility(mallIconVisibility);
            this.freeShipIcon.setVisibility(freeShipVisibility);
            this.shopContainer.setVisibility(shopContainerVisibility);
            ImageBindings.setImageDrawable(this.productImage, saleDrawable);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
            this.shopNameText.setVisibility(shopNameVisibility);
            TextViewBindingAdapter.setText(this.nameText, productName);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.infoText, info);
            TextViewBindingAdapter.setText(this.priceText, finalPriceText);
            // Runs after the plain setText on the same view, so any text setTextMinPrice assigns
            // replaces the final price set just before.
            PriceSendoTextView.setTextMinPrice(this.priceText, minPriceText, finalPriceText);
            // setTransitionName exists only from API 21, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.thumbnailImage.setTransitionName(transitionName);
            }
        }
        // tagLayout also depends on the adapter, so it is the one view refreshed for bit 2 as well
        // as for bits 1 and 4.
        if ((dirtyFlags & 7L) != 0L) {
            this.tagLayout.setVisibility(tagLayoutVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local slot 0, where setProduct registered the product, is handled. The property id
        // is passed on to onChangeProduct.
        if (i != 0) {
            return false;
        }
        return onChangeProduct((Product) obj, i2);
    }
}
