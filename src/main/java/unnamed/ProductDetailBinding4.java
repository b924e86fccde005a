/*
 * Binds a product's price block to its views: list price, sale price, struck old price, discount
 * percent, display label, refund benefit text, and a final-price badge with its amount. setProduct
 * stores the product, observes it in slot 1 and marks bit 2. executeBindings then reads the
 * product and its final-price object, observed in slot 0, derives every text and visibility, and
 * writes them. Change callbacks, setProduct and invalidateAll only set dirty bits under the
 * instance lock and leave the work to the rebind.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.core.models.BaseProduct;
import com.garlano.core.models.FinalPriceForMe;
import com.garlano.core.models.RefundInfo;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.BadgeTextView;
import com.garlano.ui.customview.PriceSendoTextView;

public class ProductDetailBinding4 extends ProductPriceBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives these view ids fixed slots 9 to 18 in the bindings array, so mapBindings can place
     * them and the constructor can cast each slot to its view type.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Views at slots 0, 3, 6, 7 and 8 are held here; the other slots are handed to the superclass
     * constructor.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout discountLayout;
    public final SddsSendoTextView refundBenefitText;
    public final BadgeTextView finalPriceBadge;
    public final SddsSendoTextView finalPriceText;
    // Bit 1: final price changed, bit 2: product changed, bit 4: invalidate all
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txtProductDetailtName, 9);
        sparseIntArray.put(R.id.linearLayout, 10);
        sparseIntArray.put(R.id.rlHotsale, 11);
        sparseIntArray.put(R.id.imgHotsale, 12);
        sparseIntArray.put(R.id.tvsHotSale, 13);
        sparseIntArray.put(R.id.rlFRT, 14);
        sparseIntArray.put(R.id.ivFRT, 15);
        sparseIntArray.put(R.id.tvTitleFrt, 16);
        sparseIntArray.put(R.id.rl_parent_for_u, 17);
        sparseIntArray.put(R.id.gridViewProductDetailInformationPrice, 18);
    }

    public ProductDetailBinding4(DataBindingComponent dataBindingComponent, View view) {
        // Resolves the view tree into a 19-slot array (slots 0 to 18) and passes it to the array
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, viewsWithIds));
    }

    public ProductDetailBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observable slots: 0 for the final-price object and 1 for the
        // product, matching the cases in onFieldChange.
        super(dataBindingComponent, view, 2, (RecyclerView) objArr[18], (SddsImageView) objArr[12], (ImageView) objArr[15], (LinearLayout) objArr[10], (LinearLayout) objArr[14], (RelativeLayout) objArr[11], (LinearLayout) objArr[17], (SddsSendoTextView) objArr[16], (SddsSendoTextView) objArr[13], (SddsSendoTextView) objArr[1], (SddsSendoTextView) objArr[5], (SddsSendoTextView) objArr[9], (SddsSendoTextView) objArr[4], (PriceSendoTextView) objArr[2]);
        // All bits set until invalidateAll below narrows them to bit 4, so a binding is pending
        // from construction on.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the tag on each bound view once mapBindings has used it to locate the view.
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[3];
        this.discountLayout = linearLayout2;
        linearLayout2.setTag(null);
        SddsSendoTextView sddsSendoTextView = (SddsSendoTextView) objArr[6];
        this.refundBenefitText = sddsSendoTextView;
        sddsSendoTextView.setTag(null);
        BadgeTextView badgeTextView = (BadgeTextView) objArr[7];
        this.finalPriceBadge = badgeTextView;
        badgeTextView.setTag(null);
        SddsSendoTextView sddsSendoTextView2 = (SddsSendoTextView) objArr[8];
        this.finalPriceText = sddsSendoTextView2;
        sddsSendoTextView2.setTag(null);
        this.labelText.setTag(null);
        this.discountText.setTag(null);
        this.oldPriceText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already passes every mask of 6 or 7 in
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setter or change callback and the next executeBindings, which zeroes
            // the field.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change arriving while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseProduct product = this.product;
        // Non-zero when the final-price object, the product, or everything is dirty.
        long bindingFlags = dirtyFlags & 7L;
        int hiddenVisibility = View.GONE;
        FinalPriceForMe finalPrice;
        boolean hasFinalPrice;
        float discount;
        boolean discountAllowed;
        long salePrice;
        boolean hasDiscount;
        boolean extraDiscountZero;
        boolean salePriceZero;
        int refundVisibility;
        Spanned refundText;
        float extraDiscount;
        int priceVisibility;
        int labelVisibility;
        String label;
        if (bindingFlags != 0L) {
            finalPrice = product != null ? product.getFinalPriceForMe() : null;
            // Re-points observable slot 0 at the current final-price object so its changes reach
            // onChangeFinalPrice; a null here leaves the slot with nothing to observe.
            updateRegistration(0, finalPrice);
            hasFinalPrice = finalPrice != null;
            if (bindingFlags != 0L) {
                // Records which final-price case applies: 0x10 and 0x4000000 later enable the
                // formatted amount and the badge title, 8 and 0x2000000 mark that no final-price
                // object exists.
                dirtyFlags = hasFinalPrice ? dirtyFlags | 0x10L | 0x4000000L : dirtyFlags | 8L | 0x2000000L;
            }
            // Product-derived values are recomputed only when bit 2 or 4 is set.
            long productFlags = dirtyFlags & 6L;
            if (productFlags != 0L) {
                Float discountBox;
                Float extraDiscountBox;
                boolean discountHidden;
                Long priceBox;
                Long salePriceBox;
                RefundInfo refundInfo;
                if (product != null) {
                    discountBox = product.getFinalPromotionPercent();
                    extraDiscountBox = product.getAppDisCountPercent();
                    label = product.getDisplayLabel();
                    discountHidden = product.isDiscountHidden();
                    priceBox = product.getPrice();
                    salePriceBox = product.getFinalPrice();
                    refundInfo = product.getRefundInfo();
                } else {
                    discountBox = null;
                    extraDiscountBox = null;
                    label = null;
                    discountHidden = false;
                    priceBox = null;
                    salePriceBox = null;
                    refundInfo = null;
                }
                // safeUnbox turns null into 0, so a missing product or field reads as zero
                // discount or zero price.
                discount = ViewDataBinding.safeUnbox(discountBox);
                extraDiscount = ViewDataBinding.safeUnbox(extraDiscountBox);
                discountAllowed = !discountHidden;
                long price = ViewDataBinding.safeUnbox(priceBox);
                salePrice = ViewDataBinding.safeUnbox(salePriceBox);
                if (productFlags != 0L) {
                    // Bit 0x1000000 later allows the discount block; it is set only when the
                    // product does not hide discounts.
                    dirtyFlags |= discountAllowed ? 0x1000000L : 0x800000L;
                }
                // A null label counts as non-empty, so the label view stays visible with null
                // text.
                boolean labelEmpty = label != null ? label.isEmpty() : false;
                Float refundAmountBox = refundInfo != null ? refundInfo.getValue() : null;
                hasDiscount = discount != 0.0F;
                extraDiscountZero = extraDiscount == 0.0F;
                boolean priceZero = price == 0L;
                salePriceZero = salePrice == 0L;
                float refundAmount = ViewDataBinding.safeUnbox(refundAmountBox);
                String refundAmountText = PriceFormatter.formatFloat(refundAmountBox);
                if ((dirtyFlags & 6L) != 0L) {
                    // Each boolean sets one of a pair of bits that later expressions test instead
                    // of the boolean. With a promotion discount, 0x400000000 picks the struck
                    // original-price text; without one, 0x200000000 and 0x200000 enable the
                    // formatted list price and its non-zero check.
                    dirtyFlags = hasDiscount ? dirtyFlags | 0x1000L | 0x400000L | 0x400000000L : dirtyFlags | 0x800L | 0x200000L | 0x200000000L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= extraDiscountZero ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= priceZero ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= salePriceZero ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= labelEmpty ? 1024L : 512L;
                }

                // Follows the list price from getPrice, not the sale price: a list price of 0
                // hides the price view even when the sale price is non-zero.
                priceVisibility = priceZero ? View.GONE : View.VISIBLE;
                labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;

                boolean refundZero = refundAmount == 0.0F;
                // The formatted refund amount is inserted into a resource string, which
                // fromHtmlSafe then turns into a Spanned.
                String benefitString = this.refundBenefitText.getResources().getString(R.string.benefit_rating_product_detail, refundAmountText);
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= refundZero ? 16384L : 8192L;
                }

                // A null refund unboxes to 0 and hides the benefit line.
                refundVisibility = refundZero ? View.GONE : View.VISIBLE;
                refundText = PriceFormatter.fromHtmlSafe(benefitString);
            } else {
                refundText = null;
                refundVisibility = View.VISIBLE;
                discount = 0.0F;
                labelVisibility = View.VISIBLE;
                extraDiscount = 0.0F;
                label = null;
                priceVisibility = View.VISIBLE;
                hasDiscount = false;
                extraDiscountZero = false;
                discountAllowed = false;
                salePriceZero = false;
                salePrice = 0L;
            }
        } else {
            // Nothing relevant is dirty; defaults only, and no view is written.
            refundText = null;
            refundVisibility = View.VISIBLE;
            discount = 0.0F;
            labelVisibility = View.VISIBLE;
            extraDiscount = 0.0F;
            label = null;
            priceVisibility = View.VISIBLE;
            hasDiscount = false;
            extraDiscountZero = false;
            finalPrice = null;
            hasFinalPrice = false;
            discountAllowed = false;
            salePriceZero = false;
            salePrice = 0L;
        }
        // Built only when the extra discount is zero, from the promotion percent cast to int: 12.7
        // gives 12, followed by the percent string.
        String discountPercentText = (dirtyFlags & 0x100000L) != 0L ? this.discountText.getResources().getString(R.string.price_discount, Integer.valueOf((int) discount)) + this.discountText.getResources().getString(R.string.percent) : null;
        // Built only when the extra discount is non-zero; the extraDiscountZero swap below makes
        // it win over the promotion percent.
        String extraDiscountPercentText = (dirtyFlags & 0x80000L) != 0L ? this.discountText.getResources().getString(R.string.price_discount, Integer.valueOf((int) extraDiscount)) + this.discountText.getResources().getString(R.string.percent) : null;
        // Discount block candidate: discounts allowed and a non-zero promotion percent; it still
        // has to pass the block-hidden check further down.
        boolean showDiscountBlock = (dirtyFlags & 0x1000000L) != 0L && discount != 0.0F;
        CharSequence strikethroughPrice = (dirtyFlags & 0x400000000L) != 0L && product != null ? product.getOriginalPriceText() : null;
        Long originalPriceBox;
        String formattedOriginalPrice;
        boolean showOldPrice;
        // Without a promotion discount, the old-price view gets getPrice formatted plus the vnd
        // string, and shows only if that price is non-zero: 200000 gives formatLong(200000)
        // followed by vnd.
        if ((dirtyFlags & 0x200200000L) != 0L) {
            originalPriceBox = product != null ? product.getPrice() : null;
            long originalPrice = ViewDataBinding.safeUnbox(originalPriceBox);
            if ((0x200000000L & dirtyFlags) != 0L) {
                formattedOriginalPrice = PriceFormatter.formatLong(originalPrice) + this.oldPriceText.getResources().getString(R.string.vnd);
            } else {
                formattedOriginalPrice = null;
            }
            showOldPrice = (0x200000L & dirtyFlags) != 0L && originalPrice != 0L;
        } else {
            formattedOriginalPrice = null;
            showOldPrice = false;
            originalPriceBox = null;
        }
        // Badge shows the final-price title when that object exists; otherwise it is replaced
        // below.
        String badgeText = (0x4000000L & dirtyFlags) != 0L && finalPrice != null ? finalPrice.getTitle() : null;
        // priceText shows the product's getPriceText when the sale price is zero, otherwise the
        // formatted sale price assigned in the swap below.
        String priceValue = (0x40000L & dirtyFlags) != 0L && product != null ? product.getPriceText() : null;
        String formattedSalePrice = (0x20000L & dirtyFlags) != 0L ? PriceFormatter.formatLong(salePrice) + this.priceText.getResources().getString(R.string.vnd) : null;
        CharSequence oldPriceValue = formattedOriginalPrice;
        // Without a promotion, the discount view shows only for a non-zero extra discount; a
        // promotion forces it visible below.
        boolean showDiscount = (0x800L & dirtyFlags) != 0L && extraDiscount != 0.0F;
        // The final-price amount is unboxed (null gives 0), formatted as an integer, and followed
        // by the vnd string.
        String finalPriceValue = (dirtyFlags & 0x10L) != 0L ? PriceFormatter.formatInteger(Integer.valueOf(ViewDataBinding.safeUnbox(finalPrice != null ? finalPrice.getPrice() : null))) + this.finalPriceText.getResources().getString(R.string.vnd) : null;
        if ((dirtyFlags & 7L) != 0L) {
            // Without a final-price object, both the amount and the badge become the bare vnd
            // string instead of null.
            if (!hasFinalPrice) {
                finalPriceValue = this.finalPriceText.getResources().getString(R.string.vnd);
            }
            if (!hasFinalPrice) {
                badgeText = this.finalPriceBadge.getResources().getString(R.string.vnd);
            }
        } else {
            finalPriceValue = null;
            badgeText = null;
        }
        long textFlags = dirtyFlags & 6L;
        int discountVisibility;
        int oldPriceVisibility;
        // Chooses, for each view, between the candidates prepared above. Trace: promotion 25,
        // extra 0, sale price 150000 gives discount text built from 25, old price from
        // getOriginalPriceText with both visible, and priceText formatLong(150000) plus vnd.
        if (textFlags != 0L) {
            if (hasDiscount) {
                showDiscount = true;
            }
            if (!salePriceZero) {
                priceValue = formattedSalePrice;
            }
            if (extraDiscountZero) {
                extraDiscountPercentText = discountPercentText;
            }
            if (hasDiscount) {
                showOldPrice = true;
            }
            // A product that hides discounts loses the discount block whatever its promotion
            // percent.
            if (!discountAllowed) {
                showDiscountBlock = false;
            }
            if (hasDiscount) {
                oldPriceValue = strikethroughPrice;
            }
            if (textFlags != 0L) {
                dirtyFlags |= showDiscount ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showOldPrice ? 65536L : 32768L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showDiscountBlock ? 64L : 32L;
            }

            discountVisibility = showDiscount ? View.VISIBLE : View.GONE;
            oldPriceVisibility = showOldPrice ? View.VISIBLE : View.GONE;
        } else {
            discountVisibility = View.VISIBLE;
            oldPriceVisibility = View.VISIBLE;
            oldPriceValue = null;
            priceValue = null;
            extraDiscountPercentText = null;
            showDiscountBlock = false;
        }
        boolean blockEnabled;
        // Bit 0x40 means showDiscountBlock held; only then is the product's block-hidden setting
        // read.
        if ((0x40L & dirtyFlags) != 0L) {
            blockEnabled = !(product != null ? product.isDiscountBlockHidden() : false);
        } else {
            blockEnabled = false;
        }
        long blockFlags = dirtyFlags & 6L;
        if (blockFlags != 0L) {
            if (!showDiscountBlock) {
                blockEnabled = false;
            }
            if (blockFlags != 0L) {
                dirtyFlags |= blockEnabled ? 4294967296L : 2147483648L;
            }
        } else {
            blockEnabled = false;
        }
        // When the block is not enabled, the layout can still show for a non-zero list price; with
        // a null product both sources are null and unbox to 0.
        boolean originalPriceShown = (0x80000000L & dirtyFlags) != 0L && ViewDataBinding.safeUnbox(product != null ? product.getPrice() : originalPriceBox) != 0L;
        long layoutFlags = dirtyFlags & 6L;
        int discountLayoutVisibility;
        if (layoutFlags != 0L) {
            // discountLayout is visible when the discount block is enabled or the list price is
            // non-zero, otherwise GONE.
            boolean showLayout = ViewDataBinding.safeUnbox(blockEnabled ? true : originalPriceShown);
            if (layoutFlags != 0L) {
                dirtyFlags |= showLayout ? 256L : 128L;
            }
            discountLayoutVisibility = showLayout ? View.VISIBLE : hiddenVisibility;
        } else {
            discountLayoutVisibility = View.VISIBLE;
        }
        // Product-derived views are written only when the product or everything is dirty.
        if ((dirtyFlags & 6L) != 0L) {
            this.discountLayout.setVisibility(discountLayoutVisibility);
            TextViewBindingAdapter.setText(this.refundBenefitText, refundText);
            this.refundBenefitText.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.discountText, extraDiscountPercentText);
            this.discountText.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.oldPriceText, oldPriceValue);
            this.oldPriceText.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
            this.priceText.setVisibility(priceVisibility);

        }

        // Badge and amount are written for any dirty bit, including a change to the final-price
        // object alone.
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.finalPriceBadge, badgeText);
            TextViewBindingAdapter.setText(this.finalPriceText, finalPriceValue);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events by observable slot: 0 is the final-price object, 1 is the product,
        // as registered in executeBindings and setProduct.
        switch (localFieldId) {
            case 0:
                return onChangeFinalPrice((FinalPriceForMe) object, fieldId);
            case 1:
                return onChangeProduct((BaseProduct) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 110, the same id setProduct notifies, is accepted; any other returns
        // false to show it was not set.
        if (110 == variableId) {
            setProduct((BaseProduct) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeFinalPrice(FinalPriceForMe finalPrice, int fieldId) {
        // Only field id 0 marks the binding dirty; changes reported with any other field id are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProduct(BaseProduct product, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(BaseProduct baseProduct) {
        // Moves observation in slot 1 to the new product before storing it; bit 2 then forces
        // product-derived values to be recomputed on the requested rebind.
        updateRegistration(1, baseProduct);
        this.product = baseProduct;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
}
