/*
 * Pushes the fields of one CommentV2 into an SddsConversationReply view through data binding.
 * Setting the comment marks the binding dirty and requests a rebind. executeBindings then reads
 * the comment's customer ID, name, creation time, content and shop flag, derives an avatar name,
 * and passes each value to a static setter on the reply view. dirtyFlags, shared between the
 * setters and the binding pass, decides whether anything is pushed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationReply;

public class CommentBinding extends ProductDetailSubCommentDetailItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 means the comment changed and bit 1 means everything was invalidated. It starts with
     * all bits set, and the constructor then narrows it to 2 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CommentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two views of the layout: index 0 is the RelativeLayout root and
        // index 1 is the reply view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsConversationReply) bindings[1], (RelativeLayout) bindings[0]);

        // Clears the tags that data binding used to locate these views, once they are held in
        // fields.
        reply.setTag(null);
        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in, so a pending comment bit is dropped; the 0x3 mask
            // in executeBindings still covers bit 1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        // 152 is the only variable id handled here. Any other id returns false and leaves the
        // binding unchanged.
        if (152 == variableId) {
            setComment((CommentV2) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setComment(CommentV2 item) {
        this.comment = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, since the superclass receives a local field count
        // of 0, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the same lock the setters use, so a flag set during
            // this pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentV2 item = this.comment;

        Boolean isShop = null;
        String background = null;
        String name = null;
        String time = null;
        String title = null;
        String avatar = null;

        // Example: after the constructor the flags are 2, and setComment ORs in 1 to make 3. Both
        // values pass the 0x3 mask; after the clear, 0 skips the pass.
        if ((dirtyFlags & 0x3) != 0) {
            if (item != null) {
                isShop = item.isShop();
                background = item.getCommentCustomerID();
                name = item.getCommentCustomerName();
                time = item.formatCreatedAt();
                title = item.getCommentContent();
            }

            // safeUnbox turns a null Boolean into false, so a null comment leaves the reply view
            // with false rather than null.
            isShop = safeUnbox(isShop);

            // Runs even when item is null, so toAvatarName can receive a null name.
            avatar = StringUtils3.toAvatarName(name, Boolean.TRUE);
        }

        // When the comment is null, every value except isShop and the avatar name reaches the view
        // as null.
        if ((dirtyFlags & 0x3) != 0) {
            SddsConversationReply.setIsShop(reply, isShop);
            SddsConversationReply.setAvatarName(reply, avatar);
            SddsConversationReply.setBackground(reply, background);
            SddsConversationReply.setName(reply, name);
            SddsConversationReply.setTime(reply, time);
            SddsConversationReply.setTitle(reply, title);
        }
    }

}
