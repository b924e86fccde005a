/*
 * Binds a product and a per-list state object onto a product card: it shows name, price,
 * thumbnail, badges, medals, discount, sale icon, counts and a rating bar with its caption.
 * setProduct and setProductState store their input, set a bit in dirtyFlags and ask for a rebind.
 * invalidateAll marks everything dirty. executeBindings later reads and clears the flags under the
 * object lock and pushes values only into the view groups whose inputs changed. Bit 1 means the
 * product changed, bit 2 means the state object changed, and bit 4 means everything is invalid.
 * Higher bits record which branch each condition took during one pass.
 */
package unnamed;

import androidx.databinding.adapters.ImageViewBindingAdapter;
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
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMedalStoreMd;
import com.garlano.ui.customview.CustomRatingBar;
import com.garlano.ui.customview.FlowLayout;
import com.garlano.ui.customview.PriceSendoTextView;
import com.garlano.ui.customview.SendoTextView;

public class ProductRatingBinding extends ProductDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that carry no binding expressions to fixed slots 25–30 of the 31-slot
     * bindings array, so mapBindings can place them next to the tagged views in slots 0–24.
     */
    public static final SparseIntArray viewIndexes;
    public final AppCompatImageView badgeBottomLeft;
    public final AppCompatImageView badgeBottomRight;
    public final AppCompatImageView badgeTopLeft;
    public final AppCompatImageView badgeTopRight;
    public final SddsMedalStoreMd medalStore;
    public final ImageView saleIcon;
    public final ImageView shopIcon;
    public final AppCompatImageView ratingIcon;
    public final SendoTextView shopArrow;
    public final RelativeLayout layoutShop;
    public final SddsImageView productImage;
    public final SendoTextView discountText;
    public final SendoTextView ratingText;
    public final SddsImageView medalImage;
    /**
     * Pending-change bits, read and written only inside synchronized (this). Bit 1 is the product,
     * bit 2 is the state object, bit 4 is invalidate-all, and higher bits are scratch branch
     * markers set only on the local copy in executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(com.garlano.R.id.centerBottom, 25);
        viewIndexes.put(com.garlano.R.id.rlProFinalPrice, 26);
        viewIndexes.put(com.garlano.R.id.view, 27);
        viewIndexes.put(com.garlano.R.id.rlIconShop, 28);
        viewIndexes.put(com.garlano.R.id.rlShop, 29);
        viewIndexes.put(com.garlano.R.id.ll_icon, 30);
    }

    /**
     * Finds all 31 views under root in one pass and hands the resulting array to the constructor
     * below, which casts each slot to its view type.
     */
    public ProductRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIndexes));
    }

    public ProductRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots cast here feed the inherited view fields such as ratingBar, flowLayout,
        // badgeImage, thumbnailImage and priceText. Slots 10, 13–16 and 18–24 feed the fields
        // declared in this class, and slots 7 and 8 feed ratingText and medalImage. A slot holding
        // a different view type than its cast fails with ClassCastException.
        super(bindingComponent, root, 1, (View) bindings[25], (CustomRatingBar) bindings[6], (FlowLayout) bindings[17], (SddsImageView) bindings[2], (SddsImageView) bindings[1], (SddsMedalStoreMd) bindings[11], (LinearLayout) bindings[30], (SendoTextView) bindings[3], (SendoTextView) bindings[5], (RelativeLayout) bindings[0], (RelativeLayout) bindings[28], (LinearLayout) bindings[26], (RelativeLayout) bindings[29], (SendoTextView) bindings[12], (SendoTextView) bindings[9], (PriceSendoTextView) bindings[4], (View) bindings[27]);
        // invalidateAll replaces this value with 4 at the end of the constructor, so the first
        // executeBindings fills every view.
        this.dirtyFlags = -1L;
        // Clears the tags used to locate bound views so they no longer hold lookup data; the same
        // is done for every bound view below.
        this.ratingBar.setTag(null);
        this.flowLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.shopMedal.setTag(null);
        this.medalStore = (SddsMedalStoreMd) bindings[10];
        this.medalStore.setTag(null);
        this.badgeTopLeft = (AppCompatImageView) bindings[13];
        this.badgeTopLeft.setTag(null);
        this.badgeTopRight = (AppCompatImageView) bindings[14];
        this.badgeTopRight.setTag(null);
        this.badgeBottomLeft = (AppCompatImageView) bindings[15];
        this.badgeBottomLeft.setTag(null);
        this.badgeBottomRight = (AppCompatImageView) bindings[16];
        this.badgeBottomRight.setTag(null);
        this.shopIcon = (ImageView) bindings[18];
        this.shopIcon.setTag(null);
        this.ratingIcon = (AppCompatImageView) bindings[19];
        this.ratingIcon.setTag(null);
        this.saleIcon = (ImageView) bindings[20];
        this.saleIcon.setTag(null);
        this.shopArrow = (SendoTextView) bindings[21];
        this.shopArrow.setTag(null);
        this.layoutShop = (RelativeLayout) bindings[22];
        this.layoutShop.setTag(null);
        this.productImage = (SddsImageView) bindings[23];
        this.productImage.setTag(null);
        this.discountText = (SendoTextView) bindings[24];
        this.discountText.setTag(null);
        this.ratingText = (SendoTextView) bindings[7];
        this.ratingText.setTag(null);
        this.medalImage = (SddsImageView) bindings[8];
        this.medalImage.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Assigns 4 outright rather than OR-ing it in; because masks 5 and 7 in executeBindings
        // both include bit 4, every view group is rewritten on the next pass.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Any remaining bit means a setter or field change ran after the last executeBindings
        // cleared the flags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 109 routes to setProduct and id 2 to setProductState; any other id returns
        // false so the caller knows this layout has no such variable. A value of the wrong type
        // throws ClassCastException from the cast.
        if (109 == variableId) {
            setProduct((Product) variable);
        } else if (2 != variableId) {
            return false;
        } else {
            setProductState((ProductListAdapter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the product registered by updateRegistration(0,
        // ...) in setProduct; changes from other sources are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProduct((Product) object, fieldId);
    }

    public final boolean onChangeProduct(Product product, int fieldId) {
        // Only fieldId 0, which data binding sends when all properties of an observable changed,
        // marks the product dirty; other field ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.ProductDetailBindingBase
    public void setProductState(ProductListAdapter productState) {
        // The state object is not registered as an observable, so changes inside it appear only
        // when this setter is called again.
        this.productState = productState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies listeners using the same id that setVariable maps to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // unnamed.ProductDetailBindingBase
    public void setProduct(Product product) {
        // Moves observation from the previous product to the new one (or to none on null), so
        // later field changes arrive in onFieldChange as local field 0.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners with id 109, matching setVariable, and requests a rebind; several
        // setter calls before the frame collapse into one executeBindings.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the flags and clears them under the lock, so a setter running during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Product product = this.product;
        ProductListAdapter productState = this.productState;
        // The numeric value of View.GONE; 0 is VISIBLE and 4 is INVISIBLE in every visibility
        // computed below.
        int gone = 8;
        ProductRatingInfo ratingInfo;
        Integer ratingInfoCount;
        Float ratingAverage;
        boolean hasRatingInfoCount;
        boolean hasRatingInfoAverage;
        int state1Visibility;
        CharSequence minPriceText;
        int state2Visibility;
        String subtitle;
        String footer;
        String transitionName;
        String countString;
        int state0Visibility;
        int countTextVisibility;
        int badgeVisibility;
        boolean medalEnabled;
        int shopType;
        int medalStoreVisibility;
        int saleIconVisibility;
        String badgeUrl;
        int medalImageVisibility;
        String name;
        int state3Visibility;
        int state4Visibility;
        float discountPercent;
        int shopIconVisibility;
        int ratingIconVisibility;
        String imageUrl;
        int subtitleVisibility;
        Drawable saleDrawable;
        int layoutShopVisibility;
        int shopArrowVisibility;
        String priceString;
        // Bits above 0x4 record which side of each condition was taken for the dependent expressions below.
        if ((dirtyFlags & 7L) != 0L) {
            // Masks bits 1 and 4: product fields are re-read only when the product changed or
            // everything was invalidated. A state-only change (flags == 2) skips to the defaults
            // in the else branch.
            long dirtyProduct = dirtyFlags & 5L;
            if (dirtyProduct != 0L) {
                Float mobileDiscountObj;
                Boolean showBadgeObj;
                Integer saleIconFlagObj;
                Integer shopStatusObj;
                Integer shopTypeObj;
                boolean subtitleHidden;
                Float discountPercentObj;
                Integer supportFlagObj;
                Integer promotionFlagObj;
                Integer countObj;
                // Each product value is read once into a local here, so later decisions all use
                // one consistent snapshot. A null product turns every boxed value into null and
                // every boolean into false.
                if (product != null) {
                    name = product.getName();
                    mobileDiscountObj = product.getMobileDiscount();
                    priceString = product.getPriceText();
                    showBadgeObj = product.showBadge;
                    saleIconFlagObj = product.saleIconFlag;
                    shopStatusObj = product.shopStatus;
                    shopTypeObj = product.shopType;
                    medalEnabled = product.isMedalEnabled();
                    imageUrl = product.getImageUrl();
                    subtitleHidden = product.isSubtitleHidden();
                    badgeUrl = product.getBadgeUrl();
                    minPriceText = product.getMinPriceText();
                    discountPercentObj = product.getDiscountPercent();
                    supportFlagObj = product.getSupportFlag();
                    ratingInfo = product.getRatingInfo();
                    promotionFlagObj = product.promotionFlag;
                    subtitle = product.getSubtitle();
                    countObj = product.getCount();
                    footer = product.getFooterText();
                    transitionName = product.getTransitionName();
                } else {
                    promotionFlagObj = null;
                    showBadgeObj = null;
                    saleIconFlagObj = null;
                    shopStatusObj = null;
                    shopTypeObj = null;
                    medalEnabled = false;
                    name = null;
                    mobileDiscountObj = null;
                    priceString = null;
                    imageUrl = null;
                    subtitleHidden = false;
                    badgeUrl = null;
                    minPriceText = null;
                    discountPercentObj = null;
                    supportFlagObj = null;
                    ratingInfo = null;
                    subtitle = null;
                    countObj = null;
                    footer = null;
                    transitionName = null;
                }
                if (dirtyProduct != 0L) {
                    // Records whether medals are enabled in bit 0x100000000; shopMedalVisible
                    // later tests that bit instead of keeping medalEnabled in a separate flag.
                    if (medalEnabled) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= subtitleHidden ? 16384L : 8192L;
                }
                // safeUnbox turns null into 0, 0.0F or false, so a product lacking any of these
                // fields behaves like one with zero values instead of throwing on unboxing.
                float mobileDiscount = ViewDataBinding.safeUnbox(mobileDiscountObj);
                boolean showBadge = ViewDataBinding.safeUnbox(showBadgeObj);
                int saleIconFlag = ViewDataBinding.safeUnbox(saleIconFlagObj);
                int shopStatus = ViewDataBinding.safeUnbox(shopStatusObj);
                shopType = ViewDataBinding.safeUnbox(shopTypeObj);
                // A hidden subtitle becomes GONE (8) so it frees its space; otherwise it is
                // VISIBLE (0).
                subtitleVisibility = subtitleHidden ? 8 : 0;
                discountPercent = ViewDataBinding.safeUnbox(discountPercentObj);
                int supportFlag = ViewDataBinding.safeUnbox(supportFlagObj);
                int promotionFlag = ViewDataBinding.safeUnbox(promotionFlagObj);
                int count = ViewDataBinding.safeUnbox(countObj);
                // Counts and averages from the product's rating info take priority later. When
                // ratingInfo is null both become null, and then 0 after safeUnbox.
                if (ratingInfo != null) {
                    ratingInfoCount = ratingInfo.getCount();
                    ratingAverage = ratingInfo.getAverage();
                } else {
                    ratingInfoCount = null;
                    ratingAverage = null;
                }
                // Every check below compares against zero. For example, shopStatus 0 hides
                // shopArrow, shopType 1 shows medalStore, and discountPercent 0.0F hides
                // layoutShop.
                boolean hasMobileDiscount = mobileDiscount != 0.0F;
                boolean hasSaleIcon = saleIconFlag != 0;
                boolean noShopStatus = shopStatus == 0;
                boolean isShopTypeOne = shopType == 1;
                boolean noDiscount = discountPercent == 0.0F;
                boolean hasSupportFlag = supportFlag != 0;
                boolean hasPromotion = promotionFlag != 0;
                // Built from the unboxed count, so a null count shows as "0", and countText is
                // then INVISIBLE because 0 is not greater than zero.
                countString = String.valueOf(count);
                boolean hasCount = count > 0;
                int ratingInfoCountValue = ViewDataBinding.safeUnbox(ratingInfoCount);
                float ratingInfoAverageValue = ViewDataBinding.safeUnbox(ratingAverage);
                if ((dirtyFlags & 5L) != 0L) {
                    long withDrawableBit;
                    long withDiscountBit;
                    if (hasMobileDiscount) {
                        // Either 0x100 or 0x80 is always set here, and the mask 0x180 later tests
                        // for that. This makes the discount string computed on every product pass,
                        // whichever branch was taken.
                        withDrawableBit = dirtyFlags | 0x100L;
                        withDiscountBit = 1073741824L;
                    } else {
                        withDrawableBit = dirtyFlags | 0x80L;
                        withDiscountBit = 536870912L;
                    }
                    dirtyFlags = withDrawableBit | withDiscountBit;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= showBadge ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasSaleIcon ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= noShopStatus ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= isShopTypeOne ? 1024L : 512L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= noDiscount ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasSupportFlag ? 262144L : 131072L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasPromotion ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    long withCountBit;
                    long withMedalImageBit;
                    if (hasCount) {
                        withCountBit = dirtyFlags | 0x400000L;
                        withMedalImageBit = 268435456L;
                    } else {
                        withCountBit = dirtyFlags | 0x200000L;
                        withMedalImageBit = 134217728L;
                    }
                    dirtyFlags = withCountBit | withMedalImageBit;
                }
                // Chooses the mobile sale drawable when getMobileDiscount is non-zero; for
                // example, 5.0F picks ic_sale_mobile and null or 0.0F picks ic_sale. It is pushed
                // into productImage below.
                saleDrawable = hasMobileDiscount
                        ? AppCompatResources.getDrawable(productImage.getContext(), com.garlano.R.drawable.ic_sale_mobile)
                        : AppCompatResources.getDrawable(productImage.getContext(), com.garlano.R.drawable.ic_sale);
                badgeVisibility = showBadge ? 0 : 8;
                saleIconVisibility = hasSaleIcon ? 0 : 8;
                shopArrowVisibility = noShopStatus ? 8 : 0;
                medalStoreVisibility = isShopTypeOne ? 0 : 8;
                layoutShopVisibility = noDiscount ? 8 : 0;
                ratingIconVisibility = hasSupportFlag ? 0 : 8;
                shopIconVisibility = hasPromotion ? 0 : 8;
                // countText uses INVISIBLE (4) instead of GONE, so its space stays reserved, while
                // medalImage is removed completely for the same count of 0 or less.
                countTextVisibility = hasCount ? 0 : 4;
                medalImageVisibility = hasCount ? 0 : 8;
                hasRatingInfoCount = ratingInfoCountValue > 0;
                hasRatingInfoAverage = ratingInfoAverageValue > 0.0F;
                if ((dirtyFlags & 5L) != 0L) {
                    // Bit 0x80000000000 (no positive rating-info count) later triggers a fallback
                    // read of product.getRatingCount().
                    if (hasRatingInfoCount) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    long withAverageBit;
                    long withRatingBit;
                    if (hasRatingInfoAverage) {
                        // Bits 0x20000000000 and 0x800000000000 (no positive rating-info average)
                        // later trigger a fallback read of product.getRatingAverage(). For
                        // example, ratingInfo with count 3 and average 4.5 sets neither fallback
                        // bit, so the block at mask 0x8a0000000000 is skipped.
                        withAverageBit = dirtyFlags | 0x40000000000L;
                        withRatingBit = 281474976710656L;
                    } else {
                        withAverageBit = dirtyFlags | 0x20000000000L;
                        withRatingBit = 140737488355328L;
                    }
                    dirtyFlags = withAverageBit | withRatingBit;
                }
            } else {
                // Only the state object changed: these placeholders are never pushed to the
                // product views, because the apply step below is also gated on mask 5.
                saleDrawable = null;
                badgeVisibility = 0;
                shopIconVisibility = 0;
                saleIconVisibility = 0;
                shopArrowVisibility = 0;
                medalStoreVisibility = 0;
                layoutShopVisibility = 0;
                shopType = 0;
                subtitleVisibility = 0;
                medalEnabled = false;
                ratingIconVisibility = 0;
                countTextVisibility = 0;
                name = null;
                discountPercent = 0.0F;
                priceString = null;
                imageUrl = null;
                medalImageVisibility = 0;
                badgeUrl = null;
                minPriceText = null;
                hasRatingInfoCount = false;
                ratingInfoCount = null;
                ratingInfo = null;
                subtitle = null;
                ratingAverage = null;
                footer = null;
                transitionName = null;
                countString = null;
                hasRatingInfoAverage = false;
            }
            int state;
            // A null state object counts as state 0, which shows flowLayout and hides the four
            // corner badges.
            if (productState != null) {
                state = productState.getState(product);
            } else {
                state = 0;
            }
            // Exactly one of these five checks can be true, so at most one of flowLayout and the
            // four corner badges is VISIBLE. A state outside 0–4 hides all five.
            boolean isState0 = state == 0;
            boolean isState2 = state == 2;
            boolean isState1 = state == 1;
            boolean isState4 = state == 4;
            boolean isState3 = state == 3;
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isState0 ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isState2 ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isState1 ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isState4 ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isState3 ? 17179869184L : 8589934592L;
            }
            state4Visibility = isState4 ? 0 : 8;
            state3Visibility = isState3 ? 0 : 8;
            state1Visibility = isState1 ? 0 : 8;
            state2Visibility = isState2 ? 0 : 8;
            state0Visibility = isState0 ? 0 : 8;
        } else {
            // No flag bit was set: the view-writing steps below are skipped, so these defaults
            // never reach a view.
            discountPercent = 0.0F;
            saleDrawable = null;
            badgeVisibility = 0;
            ratingIconVisibility = 0;
            badgeUrl = null;
            shopIconVisibility = 0;
            saleIconVisibility = 0;
            shopArrowVisibility = 0;
            medalStoreVisibility = 0;
            layoutShopVisibility = 0;
            shopType = 0;
            imageUrl = null;
            medalEnabled = false;
            state3Visibility = 0;
            state4Visibility = 0;
            state0Visibility = 0;
            countTextVisibility = 0;
            subtitleVisibility = 0;
            name = null;
            medalImageVisibility = 0;
            hasRatingInfoCount = false;
            ratingInfoCount = null;
            ratingInfo = null;
            ratingAverage = null;
            hasRatingInfoAverage = false;
            priceString = null;
            state1Visibility = 0;
            minPriceText = null;
            state2Visibility = 0;
            subtitle = null;
            footer = null;
            transitionName = null;
            countString = null;
        }
        Integer ratingCountObj;
        boolean hasRatingCount;
        Float ratingAverageObj;
        boolean hasRating;
        // Fallback path when rating info lacks a positive count or average. Bit 0x80000000000
        // reads product.getRatingCount(). Bits 0x820000000000 read product.getRatingAverage(),
        // which counts toward hasRating only when the rating-info average was missing.
        if ((dirtyFlags & 0x8a0000000000L) != 0L) {
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (product != null) {
                    ratingCountObj = product.getRatingCount();
                } else {
                    ratingCountObj = null;
                }
                hasRatingCount = ViewDataBinding.safeUnbox(ratingCountObj) > 0;
                if ((dirtyFlags & 0x40L) != 0L) {
                    if (hasRatingCount) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                ratingCountObj = null;
                hasRatingCount = false;
            }
            if ((dirtyFlags & 0x820000000000L) != 0L) {
                if (product != null) {
                    ratingAverageObj = product.getRatingAverage();
                } else {
                    ratingAverageObj = null;
                }
                hasRating = (dirtyFlags & 0x20000000000L) != 0L && ViewDataBinding.safeUnbox(ratingAverageObj) > 0.0F;
            } else {
                hasRating = false;
                ratingAverageObj = null;
            }
        } else {
            hasRating = false;
            ratingCountObj = null;
            hasRatingCount = false;
            ratingAverageObj = null;
        }
        // The shop medal needs both medals enabled (bit 0x100000000) and shopType 0. For example,
        // medalEnabled with shopType 1 hides shopMedal and shows medalStore instead.
        boolean shopMedalVisible = (dirtyFlags & 0x100000000L) != 0L && shopType == 0;
        String discountString;
        if ((dirtyFlags & 0x180L) != 0L) {
            // Truncates toward zero before adding the percent resource; for example, 25.7F becomes
            // "25" followed by R.string.percent.
            discountString = (int) discountPercent + discountText.getResources().getString(com.garlano.R.string.percent);
        } else {
            discountString = null;
        }
        long dirtyProduct = dirtyFlags & 5L;
        int shopMedalVisibility;
        float rating;
        int ratingBarVisibility;
        if (dirtyProduct != 0L) {
            if (!medalEnabled) {
                shopMedalVisible = false;
            }
            // A positive rating-info average decides hasRating by itself. Otherwise the fallback
            // from product.getRatingAverage() computed above stands.
            if (hasRatingInfoAverage) {
                hasRating = true;
            }
            boolean showRatingBar;
            // The rating bar shows when either rating-info count or product rating count is
            // positive. Otherwise it is GONE, using the local gone value.
            if (hasRatingInfoCount) {
                showRatingBar = true;
            } else {
                showRatingBar = hasRatingCount;
            }
            // Without a positive rating-info average, the bar displays product.getRatingAverage()
            // instead. A null value there shows as 0.0F after safeUnbox.
            if (!hasRatingInfoAverage) {
                ratingAverage = ratingAverageObj;
            }
            if (dirtyProduct != 0L) {
                dirtyFlags |= shopMedalVisible ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (hasRating) {
                    // Bit 0x40 means a rating exists, and it enables the "(count)" caption built
                    // below. Bit 0x20 leads to the no-rating title instead.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= showRatingBar ? 4096L : 2048L;
            }
            shopMedalVisibility = shopMedalVisible ? 0 : 8;
            ratingBarVisibility = showRatingBar ? 0 : gone;
            rating = ViewDataBinding.safeUnbox(ratingAverage);
        } else {
            ratingBarVisibility = 0;
            rating = 0.0F;
            shopMedalVisibility = 0;
            discountString = null;
            hasRating = false;
        }
        // When a rating exists, the product's own rating count is read again and decides which
        // count source the caption uses.
        long dirtyRatingText = dirtyFlags & 0x40L;
        if (dirtyRatingText != 0L) {
            if (product != null) {
                ratingCountObj = product.getRatingCount();
            }
            hasRatingCount = ViewDataBinding.safeUnbox(ratingCountObj) > 0;
            if (dirtyRatingText != 0L) {
                if (hasRatingCount) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Bit 0x10000 (positive product rating count) formats that count. Bit 0x8000 formats the
        // rating-info count, which may be null when the product has none.
        String ratingCountString = (dirtyFlags & 0x10000L) != 0L ? Packer.formatInteger(ratingCountObj) : null;
        String ratingInfoCountString;
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (product != null) {
                ratingInfo = product.getRatingInfo();
            }
            ratingInfoCountString = Packer.formatInteger(ratingInfo != null ? ratingInfo.getCount() : ratingInfoCount);
        } else {
            ratingInfoCountString = null;
        }
        String ratingString;
        if ((dirtyFlags & 0x40L) != 0L) {
            // Wraps the chosen count in parentheses. For example, no rating info, product average
            // 4.2 and product count 12 yield "(" plus the formatted 12 plus ")".
            String opened = "(" + (hasRatingCount ? ratingCountString : ratingInfoCountString);
            ratingString = opened + ")";
        } else {
            ratingString = null;
        }
        long dirtyProductViews = dirtyFlags & 5L;
        if (dirtyProductViews != 0L) {
            // Without any positive average the caption is replaced by
            // R.string.product_detail_no_rating_title, whatever count was found.
            if (!hasRating) {
                ratingString = ratingText.getResources().getString(com.garlano.R.string.product_detail_no_rating_title);
            }
        } else {
            ratingString = null;
        }
        // Writes every product-driven view only when the product changed or everything was
        // invalidated; a state-only change leaves these views as they were.
        if (dirtyProductViews != 0L) {
            ratingBar.setVisibility(ratingBarVisibility);
            ratingBar.setRating(rating);
            badgeImage.setVisibility(badgeVisibility);
            SddsImageView.setImageUrl(badgeImage, badgeUrl);
            SddsImageView.setImageUrl(thumbnailImage, imageUrl);
            shopMedal.setVisibility(shopMedalVisibility);
            medalStore.setVisibility(medalStoreVisibility);
            shopIcon.setVisibility(shopIconVisibility);
            ratingIcon.setVisibility(ratingIconVisibility);
            saleIcon.setVisibility(saleIconVisibility);
            shopArrow.setVisibility(shopArrowVisibility);
            layoutShop.setVisibility(layoutShopVisibility);
            ImageViewBindingAdapter.setImageDrawable(productImage, saleDrawable);
            TextString.setText(discountText, discountString);
            TextString.setText(ratingText, ratingString);
            medalImage.setVisibility(medalImageVisibility);
            TextString.setText(nameText, name);
            TextString.setText(subtitleText, subtitle);
            subtitleText.setVisibility(subtitleVisibility);
            TextString.setText(footerText, footer);
            TextString.setText(countText, countString);
            countText.setVisibility(countTextVisibility);
            TextString.setText(priceText, priceString);
            // Runs after the plain setText on priceText, so the min-price text and price string
            // reach the view in that order.
            PriceSendoTextView.setTextMinPrice(priceText, minPriceText, priceString);
            // View.setTransitionName exists only from API 21, so older devices skip the
            // shared-element name.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                thumbnailImage.setTransitionName(transitionName);
            }
        }
        // Runs on any dirty bit, so a change to the state object alone updates flowLayout and the
        // four corner badges. State 0 maps to flowLayout, 1 to bottom-right, 2 to bottom-left, 3
        // to top-right and 4 to top-left.
        if ((dirtyFlags & 7L) != 0L) {
            flowLayout.setVisibility(state0Visibility);
            badgeTopLeft.setVisibility(state4Visibility);
            badgeTopRight.setVisibility(state3Visibility);
            badgeBottomLeft.setVisibility(state2Visibility);
            badgeBottomRight.setVisibility(state1Visibility);
        }
    }
}
