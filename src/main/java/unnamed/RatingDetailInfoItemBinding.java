/*
 * Binds one reply to the screen. setComment stores the comment, sets dirty bit 0x1 and asks for a
 * rebind. The later pass copies the comment's shop flag, author id and name, time and text onto
 * the SddsConversationReply view through its static setters. That bit is the only pending state,
 * and invalidateAll resets the flags to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garlano.R;
import com.garlano.model.Comment;
import com.garlano.sdds_component.sddsComponent.SddsConversationReply;

/** Binding of rating_detail_info_item: one reply in the reply list of a rating's detail screen. */
public class RatingDetailInfoItemBinding extends ViewDataBinding {

    /**
     * Maps the reply view's id to slot 1 of the array mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llReplyComment, 1);
    }

    public final LinearLayout rootLayout;
    public final SddsConversationReply llReplyComment;
    private Comment mComment;
    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public RatingDetailInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RatingDetailInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.llReplyComment = (SddsConversationReply) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setComment(Comment comment) {
        this.mComment = comment;
        // The bit is set under the lock after the comment is stored, so the pass that takes and
        // clears the bit sees this comment.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Comment getComment() {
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
        // Accepts no variable id, so setComment is the only way to hand in a comment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setComment that lands during the pass
            // sets the bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        Comment comment = mComment;
        Boolean isShop = null;
        String customerId = null;
        String name = null;
        String time = null;
        String content = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // With a null comment every value stays null: the view gets a null name, time and
            // text, and safeUnbox turns the null shop flag into false.
            if (comment != null) {
                isShop = comment.isShop();
                customerId = comment.getCommentCustomerID();
                name = comment.getCommentCustomerName();
                time = comment.getFormattedCreatedTime();
                content = comment.getCommentContent();
            }
            SddsConversationReply.setIsShop(llReplyComment, ViewDataBinding.safeUnbox(isShop));
            SddsConversationReply.setAvatarName(llReplyComment, StringUtils3.toAvatarName(name, Boolean.TRUE));
            SddsConversationReply.setBackground(llReplyComment, customerId);
            SddsConversationReply.setName(llReplyComment, name);
            SddsConversationReply.setTime(llReplyComment, time);
            SddsConversationReply.setTitle(llReplyComment, content);
        }
    }
}
