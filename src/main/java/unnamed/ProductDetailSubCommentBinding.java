/*
 * Holds a reply row's one SddsConversationReply view, handed in by the subclass, and the reply
 * comment it shows.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationReply;

/** Base binding of product_detail_sub_comment (one reply shown under a question); CommentReplyBinding binds it. */
public abstract class ProductDetailSubCommentBinding extends ViewDataBinding {

    public final SddsConversationReply cvReply;
    /**
     * Protected so the subclass's setComment can store it; getComment returns null until then.
     */
    protected CommentV2 mComment;

    protected ProductDetailSubCommentBinding(Object bindingComponent, View root, int localFieldCount, SddsConversationReply cvReply) {
        super(bindingComponent, root, localFieldCount);
        this.cvReply = cvReply;
    }

    /**
     * Abstract, so filling the reply view from the comment is up to the subclass.
     */
    public abstract void setComment(CommentV2 comment);

    public CommentV2 getComment() {
        return mComment;
    }
}
