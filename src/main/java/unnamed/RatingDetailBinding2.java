/*
 * Abstract data-binding base for a rating layout. It holds a nullable Rating and final references
 * to the layout's views, all supplied by a subclass through the constructor. The binding
 * component, root view and localFieldCount go to ViewDataBinding. Every other argument is stored
 * in the field of the same name without null checks, so the @NonNull marks are a promise kept by
 * the caller. setRating is left for subclasses to implement.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.model.Rating;
import com.garlano.sdds_component.sddsComponent.SddsConversationReview;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill;
import com.garlano.ui.customview.SendoTextView;

public abstract class RatingDetailBinding2 extends ViewDataBinding {

    @Nullable
    public Rating rating;
    @NonNull
    public final SddsImageView imageFirst;
    @NonNull
    public final SddsImageView imageSecond;
    @NonNull
    public final SddsProductImageSquare60Fill productImage1;
    @NonNull
    public final SddsProductImageSquare60Fill productImage2;
    @NonNull
    public final SddsProductImageSquare60Fill productImage3;
    @NonNull
    public final SddsProductImageSquare60Fill productImage4;
    @NonNull
    public final SddsProductImageSquare60Fill productImage5;
    @NonNull
    public final HorizontalScrollView scrollGallery;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutReviews;
    @NonNull
    public final LinearLayout layoutRatings;
    @NonNull
    public final LinearLayout layoutDivider;
    @NonNull
    public final SddsDividerLine dividerLine;
    @NonNull
    public final RecyclerView recyclerReviews;
    @NonNull
    public final SddsMediumBtnIconAndLabel buttonFirst;
    @NonNull
    public final SddsMediumBtnIconAndLabel buttonSecond;
    @NonNull
    public final SddsConversationReview conversationReview;
    @NonNull
    public final SddsMediumBtnLabel buttonLabel;
    @NonNull
    public final SendoTextView textFirst;
    @NonNull
    public final SendoTextView textSecond;

    /**
     * Many parameters share a type: two image views, five image squares, six linear layouts, two
     * icon-and-label buttons and two text views. Swapping same-typed arguments still compiles but
     * binds views to the wrong fields, so callers must keep this exact order.
     */
    public RatingDetailBinding2(final Object bindingComponent, final View root, final int localFieldCount, final SddsImageView imageFirst, final SddsImageView imageSecond, final SddsProductImageSquare60Fill productImage1, final SddsProductImageSquare60Fill productImage2, final SddsProductImageSquare60Fill productImage3, final SddsProductImageSquare60Fill productImage4, final SddsProductImageSquare60Fill productImage5, final HorizontalScrollView scrollGallery, final LinearLayout layoutTop, final LinearLayout layoutMiddle, final LinearLayout layoutBottom, final LinearLayout layoutReviews, final LinearLayout layoutRatings, final LinearLayout layoutDivider, final SddsDividerLine dividerLine, final RecyclerView recyclerReviews, final SddsMediumBtnIconAndLabel buttonFirst, final SddsMediumBtnIconAndLabel buttonSecond, final SddsConversationReview conversationReview, final SddsMediumBtnLabel buttonLabel, final SendoTextView textFirst, final SendoTextView textSecond) {
        // Component, root and localFieldCount pass to ViewDataBinding unchanged before any field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.productImage1 = productImage1;
        this.productImage2 = productImage2;
        this.productImage3 = productImage3;
        this.productImage4 = productImage4;
        this.productImage5 = productImage5;
        this.scrollGallery = scrollGallery;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutReviews = layoutReviews;
        this.layoutRatings = layoutRatings;
        this.layoutDivider = layoutDivider;
        this.dividerLine = dividerLine;
        this.recyclerReviews = recyclerReviews;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.conversationReview = conversationReview;
        this.buttonLabel = buttonLabel;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Accepts null, matching the nullable rating field.
     */
    public abstract void setRating(@Nullable final Rating p0);
}
