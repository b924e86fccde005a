/*
 * Binds a product detail's rating info to a feedback section by formatting percentStar into the
 * rate text and totalRated into the title text, and it drives two included layouts alongside.
 * Registering a detail or an observed change sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * that the set bits cover. Bit 0x8 marks a full invalidation, which also restyles the label and
 * cascades into the included bindings.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.R;
import com.garlano.core.models.BaseProduct;
import com.garlano.core.models.ProductRatingInfo;
import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader01;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

public class ProductDetailFeedbackBinding extends CartItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // All ten views of the layout are tracked; slot 1 hosts the two included layouts, which
        // land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1,
            new String[]{"rating_image_layout", "product_detail_rating_layout"},
            new int[]{5, 6},
            new int[]{R.layout.rating_image_layout, R.layout.product_detail_rating_layout});
        // These three views have ids and no bindings of their own; mapBindings puts them in slots
        // 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sddsSectionHeader04, 7);
        sViewsWithIds.put(R.id.llRatingDetail, 8);
        sViewsWithIds.put(R.id.lineViewRatingImage, 9);
    }

    public final LinearLayout rootLayout;
    public final SddsSendoTextView feedbackRateText;
    public final SddsSendoTextView feedbackTitleText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    public ProductDetailFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ProductDetailFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
            (SddsSmallBtnLabel) bindings[2],
            (FrameLayout) bindings[0],
            (SddsDividerLine) bindings[9],
            (LinearLayout) bindings[8],
            (ProductDetailRatingLayoutBinding) bindings[6],
            (RatingImageLayoutBinding) bindings[5],
            (SddsSectionHeader01) bindings[7]);
        // Clearing the tags left by mapBindings marks each bound view as claimed by this binding.
        this.label.setTag(null);
        this.frame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.feedbackRateText = (SddsSendoTextView) bindings[3];
        this.feedbackRateText.setTag(null);
        this.feedbackTitleText = (SddsSendoTextView) bindings[4];
        this.feedbackTitleText.setTag(null);
        setContainedBinding(this.productRatingLayout);
        setContainedBinding(this.actionZone);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 passes both checks in
            // executeBindings (0x8 & 0xc is nonzero), so everything is recomputed.
            dirtyFlags = 0x8L;
        }
        actionZone.invalidateAll();
        this.productRatingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first; the included bindings are asked only when nothing
            // local is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionZone.hasPendingBindings()) {
            return true;
        }
        if (this.productRatingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to its own dirty bit: 0 to 0x1, 1 to 0x2, and 2 (the detail
        // registered in setDetail) to 0x4. Fields other than 0 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductRatingLayout((RatingImageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRatingImageLayout((ProductDetailRatingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDetail((ProductDetail) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProductRatingLayout(RatingImageLayoutBinding ProductRatingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRatingImageLayout(ProductDetailRatingLayoutBinding RatingImageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail(ProductDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 110 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (110 == variableId) {
            setDetail((ProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;

    }

    public void setDetail(ProductDetail Detail) {
        // Registering under local id 2 swaps observation to the new detail, so its later changes
        // arrive through onFieldChange with id 2.
        updateRegistration(2, Detail);
        this.productDetail = Detail;
        synchronized(this) {
            // Sets bit 0x4 alone, so the next pass refreshes both texts without reapplying the
            // label style, since 0x4 & 0x8 is 0.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductRatingInfo RatingInfo = null;
        java.lang.Integer iProductDetailRatingInfoTotalRated0 = null;
        java.lang.String JavaLangStringProductDetailFeedbackTitle = null;
        java.lang.Object iProductDetailRatingInfoPercentStar1 = null;
        BaseProduct detail = this.productDetail;
        java.lang.String normalizePercentRating0 = null;
        java.lang.String concatStringFromResponseFormatIntegerStringProductDetailRatingInfoTotalRated1 = null;
        java.lang.String JavaLangStringProductDetailFeedbackRate = null;

        // Mask 0xc is 0x4 (detail changed) plus 0x8 (full invalidation). Bits 0x1 and 0x2 alone
        // recompute nothing here, although the included layouts are still bound below.
        if ((dirtyFlags & 0xcL) != 0) {



            if (detail != null) {
                // read productDetail.ratingInfo
                RatingInfo = detail.getRatingInfo();
            }


            // With no detail or no rating info, both values stay null and are still passed to the
            // formatters.
            if (RatingInfo != null) {
                // read productDetail.ratingInfo.percentStar
                iProductDetailRatingInfoPercentStar1 = RatingInfo.getPercentStar();
                // read productDetail.ratingInfo.totalRated
                iProductDetailRatingInfoTotalRated0 = RatingInfo.getTotalRated();
            }


            // read NumberFormatter.normalizeDecimal( productDetail.ratingInfo.percentStar)
            normalizePercentRating0 = NumberFormatter.normalizeDecimal(iProductDetailRatingInfoPercentStar1);
            // read NumberFormatter2.formatIntegerString( productDetail.ratingInfo.totalRated)
            concatStringFromResponseFormatIntegerStringProductDetailRatingInfoTotalRated1 = NumberFormatter2.formatIntegerString(iProductDetailRatingInfoTotalRated0);



            // The resource string serves as a format pattern; the normalized percentage fills its
            // placeholder.
            JavaLangStringProductDetailFeedbackRate = String.format(feedbackRateText.getResources().getString(R.string.product_detail_feedback_rate),normalizePercentRating0);
            // read @string/product_detail_feedback_title with the formatted total
            JavaLangStringProductDetailFeedbackTitle = String.format(feedbackTitleText.getResources().getString(R.string.product_detail_feedback_title),concatStringFromResponseFormatIntegerStringProductDetailRatingInfoTotalRated1);


        }

        // The label's default style is applied only on a full invalidation, not when the detail
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

                // api SddsSmallBtnLabel.setStyleDefault(label, 7)
                SddsSmallBtnLabel.setStyleDefault(this.label, 7);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // api TextViewBindingAdapter.setText(feedbackRateText, formatted rate)
            TextViewBindingAdapter.setText(this.feedbackRateText, (java.lang.String) JavaLangStringProductDetailFeedbackRate);
            // api TextViewBindingAdapter.setText(feedbackTitleText, formatted title)
            TextViewBindingAdapter.setText(this.feedbackTitleText, (java.lang.String) JavaLangStringProductDetailFeedbackTitle);
        }

        // execute bindings of included layout
        ViewDataBinding.executeBindingsOn(actionZone);
        // execute bindings of included layout
        ViewDataBinding.executeBindingsOn(this.productRatingLayout);

    }
}
