/*
 * Data-binding class that shows one CommentV2 in a single SddsConversationReply view. setComment,
 * or setVariable with id 152, stores the comment, sets dirty bit 1 and requests a rebind.
 * executeBindings later copies and clears the dirty flags under the lock. It then reads the shop
 * flag, customer id, name, formatted time and content, and passes each to a static setter on the
 * reply view. The constructor that takes the bindings array ends with invalidateAll, so a first
 * binding pass is pending even before any comment is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationReply;

public class CommentReplyBinding extends ProductDetailSubCommentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray SPARSE_VIEW_IDS = null;

    /**
     * Bit 1 marks a changed comment and bit 2 a full rebind; starting at -1 sets every bit, so
     * hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public CommentReplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, SPARSE_VIEW_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 1, but executeBindings tests the mask 0x3, so bit 2 alone
            // still runs every setter.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setComment(CommentV2 comment) {

        mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a setComment that arrives during binding
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShopV2 = null;
        java.lang.String customerId = null;
        java.lang.String ownerName = null;
        java.lang.String ownerNameV3 = null;
        boolean isShopV2Boolean = false;
        java.lang.String content = null;
        java.lang.String createdAt = null;
        CommentV2 Comment = mComment;

        // With a null comment every value stays null and safeUnbox yields false, so the view is
        // reset with empty values rather than left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Comment != null) {
                isShopV2 = Comment.isShop();
                customerId = Comment.getCommentCustomerID();
                ownerName = Comment.getCommentCustomerName();
                createdAt = Comment.formatCreatedAt();
                content = Comment.getCommentContent();
            }

            isShopV2Boolean = ViewDataBinding.safeUnbox(isShopV2);

            // The avatar text is derived from the customer name, which is null when no comment has
            // been set.
            ownerNameV3 = StringUtils3.toAvatarName(ownerName, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SddsConversationReply.setAvatarName(this.cvReply, ownerNameV3);

            SddsConversationReply.setBackground(this.cvReply, customerId);

            SddsConversationReply.setIsShop(this.cvReply, Boolean.valueOf(isShopV2Boolean));
            SddsConversationReply.setName(cvReply, ownerName);
            SddsConversationReply.setTime(cvReply, createdAt);
            SddsConversationReply.setTitle(cvReply, content);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CommentReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.garlano.sdds_component.sddsComponent.SddsConversationReply) bindings[0]
        );
        this.cvReply.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (152 == variableId) {
            setComment((CommentV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
