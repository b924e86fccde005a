/*
 * Finds a review row's views in one pass with mapBindings and binds one Rating into the
 * conversation review component. The static table gives each id'd view its slot in the bindings
 * array, and the root fills slot 0. Dirty state is a bit mask guarded by synchronized blocks: it
 * starts at -1 so a new binding is pending, setRating and invalidateAll set bit 1, and
 * executeBindings resets it to 0. Only the name, avatar name, stars, comment and time are bound;
 * the buttons, useful count and sub-ratings are only exposed as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.model.Rating;
import com.garlano.sdds_component.sddsComponent.SddsConversationReview;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;

/** Binding of product_detail_row_feedback_pd: one buyer review row (reviewer, like/reply/comment buttons, useful count, sub-ratings) of the product's rating list. */
public class ProductDetailRowFeedbackPdBinding extends ViewDataBinding {

    /**
     * Slot numbers must match the constructor's casts; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sddsConversationReview, 1);
        sViewsWithIds.put(R.id.btnLike, 2);
        sViewsWithIds.put(R.id.btnReply, 3);
        sViewsWithIds.put(R.id.btnComment, 4);
        sViewsWithIds.put(R.id.tvUseful, 5);
        sViewsWithIds.put(R.id.llSubRatingComment, 6);
        sViewsWithIds.put(R.id.dividerLine, 7);
        sViewsWithIds.put(R.id.llAction, 8);
    }

    public final LinearLayout rootLayout;
    public final SddsConversationReview sddsConversationReview;
    public final SddsMediumBtnIconAndLabel btnLike;
    public final View btnReply;
    public final View btnComment;
    public final TextView tvUseful;
    public final LinearLayout llSubRatingComment;
    public final View dividerLine;
    public final LinearLayout llAction;
    private Rating mRating;
    private long mDirtyFlags = -1L;

    public ProductDetailRowFeedbackPdBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views by slot; 9 is the slot count
        // including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProductDetailRowFeedbackPdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view type differs from the field's.
        this.rootLayout = (LinearLayout) bindings[0];
        this.sddsConversationReview = (SddsConversationReview) bindings[1];
        this.btnLike = (SddsMediumBtnIconAndLabel) bindings[2];
        this.btnReply = (View) bindings[3];
        this.btnComment = (View) bindings[4];
        this.tvUseful = (TextView) bindings[5];
        this.llSubRatingComment = (LinearLayout) bindings[6];
        this.dividerLine = (View) bindings[7];
        this.llAction = (LinearLayout) bindings[8];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the row binds even before setRating;
        // with a null rating that pass writes nothing.
        invalidateAll();
    }

    public void setRating(Rating rating) {
        this.mRating = rating;
        // The rating is stored outside the lock; only the flag update is synchronized with
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Rating getRating() {
        return mRating;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since bit 1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before mRating is read, so a setRating that lands during this pass leaves
            // the binding pending again.
            mDirtyFlags = 0;
        }
        // The review: reviewer's name (also the name avatar), stars, comment and edit time.
        Rating rating = mRating;
        // With no rating nothing is written, so the component keeps what it showed before.
        if (rating != null) {
            SddsConversationReview.setName(sddsConversationReview, rating.getRatingUserName());
            // The user name also drives the avatar.
            SddsConversationReview.setAvatarName(sddsConversationReview, rating.getRatingUserName());
            SddsConversationReview.setRating(sddsConversationReview, rating.getRatingStar());
            SddsConversationReview.setTitle(sddsConversationReview, rating.getRatingComment());
            SddsConversationReview.setTime(sddsConversationReview, rating.getFormattedEditTime());
        }
    }
}
