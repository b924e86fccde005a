/*
 * Base of the generated binding for a comment or reply row. It holds the views that the subclass's
 * expressions write to and two variables, userInfo and comment, which the abstract setters store.
 * The constructor also takes followView and does not keep it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.UserInfo;
import com.garlano.model.Comment;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

/**
 * Base binding of comment_detail_fragment (a comment or a reply row of CommentDetailAdapter);
 * CommentSubRowBinding binds it. The row's layouts and the reply's delete label are looked up
 * by id by the adapter, so they are not kept here.
 */
public abstract class CommentRowBinding extends ViewDataBinding {

    public final SddsImageView logoImage;
    public final LinearLayout contentLayout;
    /**
     * Each view in the first set (logo, name, time, data, shop label) has a twin in the second
     * set; which set a row fills is not chosen in this class.
     */
    public final SddsImageView logoImageAlt;
    public final SendoTextView ownerActionView;
    public final SendoTextView dataView;
    public final SendoTextView shopLabelView;
    public final SendoTextView shopLabelSecondView;
    public final SendoTextView timeView;
    public final SendoTextView nameView;
    public final SendoTextView dataSecondView;
    public final SendoTextView timeSecondView;
    public final SendoTextView nameSecondView;

    /**
     * Null until setUserInfo or setComment stores a value; the subclass reads them when it binds.
     */
    protected UserInfo userInfo;

    protected Comment comment;

    /**
     * The arguments must come in the order the subclass passes the layout's views. Swapping two
     * views of the same type still compiles but binds the wrong view. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected CommentRowBinding(Object bindingComponent, View root, int localFieldCount,
            SddsImageView logoImage, LinearLayout commentLayout, LinearLayout contentLayout, SddsImageView logoImageAlt,
            SendoTextView ownerActionView, SendoTextView dataView, SendoTextView shopLabelView,
            SendoTextView shopLabelSecondView, SendoTextView timeView, SendoTextView nameView,
            SendoTextView subDeleteView, SendoTextView dataSecondView, SendoTextView timeSecondView,
            SendoTextView nameSecondView, SendoTextView followView) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.logoImageAlt = logoImageAlt;
        this.ownerActionView = ownerActionView;
        this.dataView = dataView;
        this.shopLabelView = shopLabelView;
        this.shopLabelSecondView = shopLabelSecondView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.dataSecondView = dataSecondView;
        this.timeSecondView = timeSecondView;
        this.nameSecondView = nameSecondView;
    }

    public abstract void setUserInfo(UserInfo userInfo);

    public abstract void setComment(Comment comment);
}
