/*
 * Data binding holder for a comment list item. The constructor receives the views of the inflated
 * layout and stores each one in a final field, after first passing the binding component, root
 * view and local field count to ViewDataBinding. The mutable fields hold the bound variables: the
 * comment, the user, four display flags and an action button. Subclasses implement the abstract
 * setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.UserInfo;
import com.garlano.model.product.CommentV2;
import com.garlano.sdds_component.sddsComponent.SddsConversationQuestion;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsMediumBtnLabel;
import com.garlano.ui.customview.SendoTextView;

public abstract class CommentItemBinding extends ViewDataBinding {
   /**
    * These are bound variables. The flags, the comment and the action button each have an abstract
    * setter below, and userInfo has none in this class.
    */
   public SddsMediumBtnIconAndLabel actionButton;
   public CommentV2 comment;
   public boolean showRating;
   public boolean showActions;
   public boolean showReply;
   public boolean showImages;
   public UserInfo userInfo;

   public CommentItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, SddsImageView coverImage,
           ImageView avatarImage, LinearLayout contentLayout, LinearLayout actionLayout, RelativeLayout headerLayout,
           SddsMediumBtnIconAndLabel replyButton, SendoTextView nameText, SendoTextView dateText, SendoTextView contentText,
           SendoTextView ratingText, SendoTextView likeCountText, SendoTextView replyCountText, SendoTextView statusText,
           SddsMediumBtnLabel submitButton, SddsConversationQuestion questionView) {
      // Java requires the parent constructor to run first, so the final view fields are still null
      // for the whole length of this call.
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.coverImage = coverImage;
      this.avatarImage = avatarImage;
      this.contentLayout = contentLayout;
      this.actionLayout = actionLayout;
      this.headerLayout = headerLayout;
      this.replyButton = replyButton;
      this.nameText = nameText;
      this.dateText = dateText;
      this.contentText = contentText;
      this.ratingText = ratingText;
      this.likeCountText = likeCountText;
      this.replyCountText = replyCountText;
      this.statusText = statusText;
      this.submitButton = submitButton;
      this.questionView = questionView;
   }

   /**
    * Each final view field comes from exactly one constructor argument and stays fixed for the
    * life of the binding.
    */
   public final LinearLayout actionLayout;
   public final SddsMediumBtnIconAndLabel replyButton;
   public final FrameLayout container;
   public final LinearLayout contentLayout;
   public final SendoTextView contentText;
   public final SddsImageView coverImage;
   public final SendoTextView dateText;
   public final RelativeLayout headerLayout;
   public final ImageView avatarImage;
   public final SendoTextView likeCountText;
   public final SendoTextView nameText;
   public final SddsConversationQuestion questionView;
   public final SendoTextView ratingText;
   public final SendoTextView replyCountText;
   public final SendoTextView statusText;
   public final SddsMediumBtnLabel submitButton;

   /**
    * Setters for the display flags. What each flag changes in the layout is defined only by a
    * subclass.
    */
   public abstract void setShowActions(boolean showActions);
   public abstract void setShowImages(boolean showImages);

   public abstract void setShowReply(boolean showReply);
   public abstract void setShowRating(boolean showRating);

   /**
    * Setters for the comment model and for the action button view.
    */
   public abstract void setComment(CommentV2 comment);
   public abstract void setActionButton(SddsMediumBtnIconAndLabel actionButton);

}
