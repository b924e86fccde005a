/*
 * Binds a Rating to an included feedback row binding and, on a full refresh, focuses the comment
 * composer and sets its hint text. In dirtyFlags, bit 0x1 marks a change reported by the feedback
 * binding, 0x2 a new rating and 0x8 the full refresh set by B. n takes and clears the mask under
 * the lock and then acts on those bits. R routes variable ids 119 and 96 to setRating and
 * setMetaData, and setMetaData only stores its value without marking anything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.Rating;
import com.garlano.model.product.ImageRatingMetaData;

public class RatingDetailBinding extends RatingBindingBase {

    public static final ViewDataBinding.i sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.i(9);
        sIncludes.a(1
                , new String[] {"product_detail_row_feedback"}
                , new int[] {3}
                , new int[] {com.garlano.R.layout.product_detail_row_feedback});
        // Maps each view id to its slot in the bindings array, and the slots match the
        // constructor's casts: rvRatingDetail at 5 becomes the RecyclerView, for example.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlano.R.id.tvPopUpCommentBackRating, 4);
        sViewsWithIds.put(com.garlano.R.id.rvRatingDetail, 5);
        sViewsWithIds.put(com.garlano.R.id.scrollView, 6);
        sViewsWithIds.put(com.garlano.R.id.emptyStates, 7);
        sViewsWithIds.put(com.garlano.R.id.ll, 8);
    }

    public long dirtyFlags = -1L;


    public RatingDetailBinding(hc1 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0, 1 and 2 hold the root RelativeLayout, the content ScrollView and the comment
     * composer, which are the views whose tags are cleared below.
     */
    public RatingDetailBinding(hc1 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.garlano.sdds_component.sddsComponent.SddsEmptyStates) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (FeedbackItemBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.ScrollView) bindings[6]
                , (com.garlano.sdds_component.sddsComponent.SddsComposerComment) bindings[2]
                , (com.garlano.ui.customview.SendoTextView) bindings[4]
        );
        this.O(this.feedbackBinding);
        this.rootLayout.setTag(null);
        this.contentScrollView.setTag(null);
        this.commentComposer.setTag(null);
        Q(root);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // Passing B on to the included binding makes a full refresh reset the feedback row as
        // well.
        this.feedbackBinding.B();
        J();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts too, so the outer binding reports pending while
        // either level has changes.
        if (this.feedbackBinding.z()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackBinding((FeedbackItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the feedback binding sets bit 0x1 and reports a change; any other id
     * returns false and leaves the mask unchanged.
     */
    public final boolean onChangeFeedbackBinding(FeedbackItemBinding FeedbackBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRating(Rating Rating) {
        this.rating = Rating;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        e(119);
        super.J();
    }

    @Override
    public void setMetaData(ImageRatingMetaData MetaData) {
        this.metaData = MetaData;
    }

    @Override
    public boolean R(int variableId, Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            setRating((Rating) variable);
        }
        else if (96 == variableId) {
            setMetaData((ImageRatingMetaData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void n() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Rating rating = this.rating;
        // 0xa is 0x2 | 0x8. After construction the mask is 0x8, so the rating is pushed and the
        // composer block runs. A later setRating leaves only 0x2, which pushes the rating but
        // skips the composer block, and bit 0x1 alone triggers neither block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.feedbackBinding.setRating(rating);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.garlano.sdds_component.sddsComponent.SddsComposerComment.setFocus(this.commentComposer, true);
            android.content.res.Resources resource = this.commentComposer.getResources();
            com.garlano.sdds_component.sddsComponent.SddsComposerComment.setHint(this.commentComposer, resource.getString(com.garlano.R.string.hint_edit_text_sub_comment));
        }
        ViewDataBinding.p(this.feedbackBinding);
    }

}
