/*
 * Data-binding class that shows a DetailsProductComboDiscount as one row: an image, a name, two
 * prices and a discount label. The constructor locates the views once through mapBindings into a
 * 12-slot array. setItem stores the item and marks it dirty, and executeBindings later reads the
 * dirty bits, builds the display strings and pushes them to the views. dirtyFlags is the state
 * these methods share, and after construction every read or change of it happens under the
 * object's lock.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.DetailsProductComboDiscount;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

public class ComboDiscountItemBinding extends ProductDetailComboItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views found by id into slots 6 to 11 of the array that mapBindings fills. The lower
     * slots hold the views whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.garlano.R.id.checkBox, 6);
        sViewsWithIds.put(com.garlano.R.id.rlProduct, 7);
        sViewsWithIds.put(com.garlano.R.id.rlInfo, 8);
        sViewsWithIds.put(com.garlano.R.id.tvProductAttr, 9);
        sViewsWithIds.put(com.garlano.R.id.tvChooseProductAttr, 10);
        sViewsWithIds.put(com.garlano.R.id.divider, 11);
    }

    public ComboDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public ComboDiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so these slot numbers must agree with sViewsWithIds and
        // the layout. A mismatch gives a ClassCastException or a null view.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[6]
                , (SddsDividerLine) bindings[11]
                , (SddsImageView) bindings[1]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[7]
                , (SddsSmallBtnLabel) bindings[10]
                , (SddsSendoTextView) bindings[3]
                , (SddsSendoTextView) bindings[4]
                , (SddsSendoTextView) bindings[9]
                , (SddsSendoTextView) bindings[2]
                , (SddsSendoTextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding tags.
        this.ivProduct.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFinalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvDiscount.setTag(null);
        // The binding is attached to its root view before invalidateAll schedules the first full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets only bit 2. executeBindings masks with 0x3, so bit 2 starts the
            // same full pass as bit 1 from setItem.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 33 is the id that setItem also passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (33 == variableId) {
            setItem((DetailsProductComboDiscount) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(DetailsProductComboDiscount item) {
        // Only bit 1 is set here, then observers are notified and a rebind is scheduled. The views
        // change later, in executeBindings.
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that arrives during this
        // pass sets new bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tvComboDiscountPriceStringValue = null;
        Long tvPriceLongFinalPriceGet = null;
        String tvComboDiscountPriceFormat = null;
        Float tvDiscountFinalPromotion = null;
        String ivProduceImageAndroidImage = null;
        DetailsProductComboDiscount item = mItem;
        String itemName = null;
        Long tvPriceLongPriceGet = null;
        String tvDiscountFinalPromotionPercent = null;

        // Bit 1 and bit 2 both lead here, so a new item and invalidateAll recompute all five
        // values the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null. safeUnbox then turns the null numbers
                // into 0, so both prices are formatted from 0 and the discount reads -0 followed
                // by the percent string.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.image
                    ivProduceImageAndroidImage = item.getImage();
                    // read item.finalPrice
                    tvPriceLongFinalPriceGet = item.getFinalPrice();
                    // read item.price
                    tvPriceLongPriceGet = item.getPrice();
                    // read item.promotionPercent
                    tvDiscountFinalPromotion = item.getPromotionPercent();
                }


                // read ViewDataBinding.safeUnbox(item.finalPrice)
                long tvPriceLongFinalPriceGetItemFinalPriceViewDataBindingMTvPriceLongFinalPriceGet = ViewDataBinding.safeUnbox(tvPriceLongFinalPriceGet);
                // read ViewDataBinding.safeUnbox(item.price)
                long tvPriceLongPriceGetItemPriceViewDataBindingMTvPriceLongPriceGet = ViewDataBinding.safeUnbox(tvPriceLongPriceGet);
                // read ViewDataBinding.safeUnbox(item.promotionPercent)
                float tvDiscountFinalPromotionItemPromotionPercentViewDataBindingKTvDiscountFinalPromotion = ViewDataBinding.safeUnbox(tvDiscountFinalPromotion);


                // read NumberFormatter2.formatLong(ViewDataBinding.safeUnbox(item.finalPrice))
                tvComboDiscountPriceStringValue = NumberFormatter2.formatLong(tvPriceLongFinalPriceGetItemFinalPriceViewDataBindingMTvPriceLongFinalPriceGet);
                // read NumberFormatter2.formatLong(ViewDataBinding.safeUnbox(item.price))
                tvComboDiscountPriceFormat = NumberFormatter2.formatLong(tvPriceLongPriceGetItemPriceViewDataBindingMTvPriceLongPriceGet);
                // read (int) ViewDataBinding.safeUnbox(item.promotionPercent)
                tvDiscountFinalPromotionPercent = String.valueOf((int)tvDiscountFinalPromotionItemPromotionPercentViewDataBindingKTvDiscountFinalPromotion);


                // read NumberFormatter2.formatLong(ViewDataBinding.safeUnbox(item.finalPrice)) + @string/vnd
                tvComboDiscountPriceStringValue = tvComboDiscountPriceStringValue + tvFinalPrice.getResources().getString(com.garlano.R.string.vnd);
                // read NumberFormatter2.formatLong(ViewDataBinding.safeUnbox(item.price)) + @string/vnd
                tvComboDiscountPriceFormat = tvComboDiscountPriceFormat + tvPrice.getResources().getString(com.garlano.R.string.vnd);
                // read "-" + (int) ViewDataBinding.safeUnbox(item.promotionPercent) + @string/percent
                tvDiscountFinalPromotionPercent = "-" + tvDiscountFinalPromotionPercent;
                // For example, a promotionPercent of 12.7 is cut by the int cast to 12, giving
                // "-12" plus the percent resource. Each price gets the vnd resource appended after
                // formatLong.
                tvDiscountFinalPromotionPercent = tvDiscountFinalPromotionPercent + tvDiscount.getResources().getString(com.garlano.R.string.percent);

        }
        // Uses the same mask as the block above, so views are only set when their values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            SddsImageView.setImageUrl(this.ivProduct, ivProduceImageAndroidImage);
            TextViewBindingAdapter.setText(this.tvFinalPrice, tvComboDiscountPriceStringValue);
            TextViewBindingAdapter.setText(this.tvPrice, tvComboDiscountPriceFormat);
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.tvDiscount, tvDiscountFinalPromotionPercent);
        }
    }
}
