/*
 * Abstract base of a reply row's binding: the concrete subclass inflates the row, hands its reply
 * view and container to the constructor, and implements setComment. This class never writes the
 * protected comment field, so getComment returns whatever the subclass's setComment stored there,
 * or null before any call.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationReply;

/** Base binding of product_detail_sub_comment_detail_item (one reply of a comment); CommentBinding binds it. */
public abstract class ProductDetailSubCommentDetailItemBinding extends ViewDataBinding {

    public final SddsConversationReply reply;
    public final RelativeLayout container;
    protected CommentV2 comment;

    protected ProductDetailSubCommentDetailItemBinding(Object bindingComponent, View root, int localFieldCount,
            SddsConversationReply reply, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.reply = reply;
        this.container = container;
    }

    public abstract void setComment(CommentV2 comment);

    public CommentV2 getComment() {
        return comment;
    }
}
