/*
 * Binds one question of the product's Q&A. mapBindings collects the row's ten views into slots,
 * the root at 0 and the id'd views at 1 to 9, and a CommentV2 fills the conversation component
 * plus the author and time lines. The dirty mask is -1 at start and is set to bit 1 by setComment
 * or invalidateAll. It drops to 0 once executeBindings runs, always under the instance lock. The
 * four show flags are stored and read back, but they never mark the binding dirty and
 * executeBindings does not read them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationQuestion;

/** Binding of product_detail_row_question_answer: one question of the product's Q&A with its author, time, like and reply actions and the first replies. */
public class ProductDetailRowQuestionAnswerBinding extends ViewDataBinding {

    /**
     * Slots 1 to 9 must match the casts in the private constructor; the count of 10 passed to
     * mapBindings leaves slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewConversation, 1);
        sViewsWithIds.put(R.id.commentLayout, 2);
        sViewsWithIds.put(R.id.authorNameText, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.btnLike, 5);
        sViewsWithIds.put(R.id.actionText, 6);
        sViewsWithIds.put(R.id.replyLayout, 7);
        sViewsWithIds.put(R.id.subCommentsLayout, 8);
        sViewsWithIds.put(R.id.tvSubCommentMore, 9);
    }

    public final LinearLayout rootLayout;
    public final SddsConversationQuestion viewConversation;
    public final LinearLayout commentLayout;
    public final TextView authorNameText;
    public final TextView timeText;
    /**
     * The like control is a TextView here, so the cast fails if the layout uses another view type.
     */
    public final TextView btnLike;
    public final TextView actionText;
    public final LinearLayout replyLayout;
    public final LinearLayout subCommentsLayout;
    public final TextView tvSubCommentMore;
    private CommentV2 mComment;
    private boolean mShowActions;
    private boolean mShowReply;
    private boolean mShowRating;
    private boolean mShowImages;
    private long mDirtyFlags = -1L;

    public ProductDetailRowQuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProductDetailRowQuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.viewConversation = (SddsConversationQuestion) bindings[1];
        this.commentLayout = (LinearLayout) bindings[2];
        this.authorNameText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.btnLike = (TextView) bindings[5];
        this.actionText = (TextView) bindings[6];
        this.replyLayout = (LinearLayout) bindings[7];
        this.subCommentsLayout = (LinearLayout) bindings[8];
        this.tvSubCommentMore = (TextView) bindings[9];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass right away; a row with no comment yet binds nothing.
        invalidateAll();
    }

    public void setComment(CommentV2 comment) {
        this.mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public CommentV2 getComment() {
        return mComment;
    }

    /**
     * Plain store: no dirty bit, no rebind, and executeBindings never reads it.
     */
    public void setShowActions(boolean showActions) {
        this.mShowActions = showActions;
    }

    public boolean getShowActions() {
        return mShowActions;
    }

    /**
     * Plain store, like setShowActions; no pass reads it.
     */
    public void setShowReply(boolean showReply) {
        this.mShowReply = showReply;
    }

    public boolean getShowReply() {
        return mShowReply;
    }

    /**
     * Plain store, like setShowActions; no pass reads it.
     */
    public void setShowRating(boolean showRating) {
        this.mShowRating = showRating;
    }

    public boolean getShowRating() {
        return mShowRating;
    }

    /**
     * Plain store, like setShowActions; no pass reads it.
     */
    public void setShowImages(boolean showImages) {
        this.mShowImages = showImages;
    }

    public boolean getShowImages() {
        return mShowImages;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough because bit 1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, because the mask starts at -1.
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
            // Reset before mComment is read, so a setComment during the pass keeps the binding
            // pending.
            mDirtyFlags = 0;
        }
        // The question: its author's name (also the name avatar and the row's author line), its text and its time.
        CommentV2 comment = mComment;
        // A null comment leaves every view as it was.
        if (comment != null) {
            SddsConversationQuestion.setName(viewConversation, comment.getCommentCustomerName());
            SddsConversationQuestion.setAvatarName(viewConversation, comment.getCommentCustomerName());
            SddsConversationQuestion.setTitle(viewConversation, comment.getCommentContent());
            // The author's name is written to the component and to the separate author line, so
            // the two always match.
            authorNameText.setText(comment.getCommentCustomerName());
            // The time goes only to timeText; the conversation component gets no time here, unlike
            // the review row.
            timeText.setText(comment.formatCreatedAt());
        }
    }
}
