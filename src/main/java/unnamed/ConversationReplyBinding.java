/*
 * Data-binding base for a conversation reply layout: it keeps the bound comment and the reply view
 * passed in by a concrete subclass, which must implement setComment.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.Comment;
import com.garlano.sdds_component.sddsComponent.SddsConversationReply;

public abstract class ConversationReplyBinding extends ViewDataBinding {
    public Comment mComment;

    public final SddsConversationReply mReply;

    public abstract void setComment(Comment comment);

    public ConversationReplyBinding(Object bindingComponent, View root, int localFieldCount, SddsConversationReply reply) {
        super(bindingComponent, root, localFieldCount);
        // The reply view is stored once, while the component, root and field count go to
        // ViewDataBinding.
        this.mReply = reply;
    }

    public Comment getComment() {
        return this.mComment;
    }
}
