/*
 * Binds a rating's detail screen from two dirty bits: setRating sets 0x2, and invalidateAll
 * replaces the flags with 0x8. The pass hands the rating to the included review row's binding on
 * either bit. It sets the composer's focus and hint only on 0x8, then runs the row's own pending
 * bindings.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.garlano.R;
import com.garlano.model.Rating;
import com.garlano.model.product.ImageRatingMetaData;
import com.garlano.sdds_component.sddsComponent.SddsComposerComment;

/**
 * Binding of product_detail_rating_info_fragment (a rating's detail with its replies, DialogRatingDetailFragmentV2):
 * the rating in its included review row and the reply composer's hint, as the app's RatingDetailBinding binds them.
 */
public class RatingInfoFragmentBinding extends RatingBindingBase {

    public final ProductDetailRowFeedbackPdBinding feedbackBinding;
    public final SddsComposerComment commentComposer;
    private long dirtyFlags = -1L;

    public RatingInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The included row gets its own binding over the view with id feedbackRow; this binding
        // forwards the rating to it.
        feedbackBinding = new ProductDetailRowFeedbackPdBinding(bindingComponent, root.findViewById(R.id.feedbackRow));
        commentComposer = root.findViewById(R.id.sddsComposerComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRating(Rating rating) {
        this.rating = rating;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMetaData(ImageRatingMetaData metaData) {
        // Only stores the value; no bit is set and no rebind is asked for.
        this.metaData = metaData;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also pending while the included row still has bindings to run.
            return dirtyFlags != 0 || feedbackBinding.hasPendingBindings();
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0xa is 0x2 | 0x8. After setRating, 0x2 & 0xa = 0x2, so the row gets the rating, while
        // 0x2 & 0x8 = 0 leaves the composer untouched.
        if ((flags & 0xaL) != 0) {
            feedbackBinding.setRating(rating);
        }
        if ((flags & 0x8L) != 0) {
            SddsComposerComment.setFocus(commentComposer, true);
            // The hint's text (hint_edit_text_sub_comment, strings_home_a.xml) is a reading: only its id stands in the code.
            SddsComposerComment.setHint(commentComposer, commentComposer.getResources().getString(R.string.hint_edit_text_sub_comment));
        }
        // Runs the row's pending bindings now, so the rating just handed over shows in this same
        // pass.
        executeBindingsOn(feedbackBinding);
    }
}
