/*
 * Binds one comment to the question view of a thread header. setComment stores the comment, marks
 * dirty bit 0x1 and requests a rebind. The rebind runs executeBindings, which takes and clears the
 * flags under the lock and, if the bit was set, pushes the commenter's avatar, background key,
 * name, time and text into questionView. The constructor calls invalidateAll, so a first pass runs
 * even before any comment is set, with every value null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationQuestion;

/** Binding of product_detail_sub_detail_comment: the question a comment thread answers. */
public class ProductDetailSubDetailCommentBinding extends ViewDataBinding {

    /**
     * Maps questionView's id to slot 1 of the array that mapBindings fills; slot 0 is the root,
     * hence the count of 2 passed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.questionView, 1);
    }

    public final LinearLayout rootLayout;
    public final SddsConversationQuestion questionView;
    private CommentV2 mComment;
    private long mDirtyFlags = -1L;

    public ProductDetailSubDetailCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProductDetailSubDetailCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.questionView = (SddsConversationQuestion) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setComment(CommentV2 comment) {
        this.mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public CommentV2 getComment() {
        return mComment;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts no variable id, so a comment can only arrive through setComment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setComment that lands during
        // this pass sets the bit again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentV2 comment = mComment;
        String customerId = null;
        String name = null;
        String time = null;
        String content = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // With a null comment all five values stay null, and all five setters below still run,
            // each with null.
            if (comment != null) {
                customerId = comment.getCommentCustomerID();
                name = comment.getCommentCustomerName();
                time = comment.formatCreatedAt();
                content = comment.getCommentContent();
            }
            SddsConversationQuestion.setAvatarName(questionView, StringUtils3.toAvatarName(name, Boolean.TRUE));
            // The background is keyed on the customer id, while the avatar text above comes from
            // the name.
            SddsConversationQuestion.setBackground(questionView, customerId);
            SddsConversationQuestion.setName(questionView, name);
            SddsConversationQuestion.setTime(questionView, time);
            SddsConversationQuestion.setTitle(questionView, content);
        }
    }
}
