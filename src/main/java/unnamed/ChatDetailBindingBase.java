/*
 * Abstract data-binding base holding one final reference to each view of a chat detail screen,
 * plus two mutable binding variables: a ChatViewModel and a click listener. A subclass supplies
 * every view through the single constructor. That constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view. The view fields cannot
 * change after construction, while viewModel and clickListener start null and can be reassigned at
 * any time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.chat.customview.ButtonChat;
import com.garlano.chat.customview.EmptyStatesWithRetry;
import com.garlano.sdds_component.sddsComponent.SddsEditText;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.DraggableLayout;

/**
 * Abstract, so only a subclass can be instantiated, and the view set is fixed by the constructor
 * below.
 */
public  abstract  class ChatDetailBindingBase extends ViewDataBinding {

  public final RelativeLayout contentLayout;

  public final View overlayView;

  public final RelativeLayout headerLayout;

  public final ScrollView scrollView;

  public final View topDivider;

  public final View bottomDivider;

  public final DraggableLayout draggableLayout;

  public final SddsEditText messageInput;

  public final EmptyStatesWithRetry emptyState;

  public final ImageView avatarImage;

  public final ButtonChat sendButton;

  public final ButtonChat attachButton;

  public final ImageView stickerImage;

  public final ImageView emojiImage;

  /**
   * replyPreview is itself a binding, so the reply preview's inner views are reached through it
   * rather than through fields of this class.
   */
  public final ReplyPreviewBinding replyPreview;

  public final LinearLayout replyLayout;

  public final LinearLayout mediaLayout;

  public final View shadowView;

  public final RelativeLayout loadingLayout;

  public final ProgressBar progressBar;

  public final RelativeLayout listLayout;

  public final RelativeLayout emptyLayout;

  public final RecyclerView messageList;

  public final RecyclerView suggestionList;

  public final LinearLayout inputBar;

  public final LinearLayout actionBar;

  public final SddsSendoTextView titleText;

  public final SddsSendoTextView subtitleText;

  public final SddsSendoTextView timeText;

  public final SddsImageView statusIcon;

  public final SddsSendoTextView nameText;

  public final SddsSendoTextView countText;

  public final TextView label;

  /**
   * Unlike the view fields these two are not final, start null and can be replaced after
   * construction; nothing in this class reads them.
   */
  public ChatViewModel viewModel;

  public View.OnClickListener clickListener;

  /**
   * Views bind by position, and several parameters share a type (RelativeLayout, ButtonChat,
   * SddsSendoTextView, LinearLayout), so swapped arguments still compile but attach a view to the
   * wrong field.
   */
  public ChatDetailBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, View overlayView,
      RelativeLayout headerLayout, ScrollView scrollView, View topDivider,
      View bottomDivider, DraggableLayout draggableLayout,
      SddsEditText messageInput, EmptyStatesWithRetry emptyState, ImageView avatarImage,
      ButtonChat sendButton, ButtonChat attachButton, ImageView stickerImage,
      ImageView emojiImage, ReplyPreviewBinding replyPreview,
      LinearLayout replyLayout, LinearLayout mediaLayout, View shadowView,
      RelativeLayout loadingLayout, ProgressBar progressBar, RelativeLayout listLayout,
      RelativeLayout emptyLayout, RecyclerView messageList,
      RecyclerView suggestionList, LinearLayout inputBar, LinearLayout actionBar,
      SddsSendoTextView titleText, SddsSendoTextView subtitleText, SddsSendoTextView timeText,
      SddsImageView statusIcon, SddsSendoTextView nameText, SddsSendoTextView countText,
      TextView label) {
    // The superclass constructor must run first; _localFieldCount tells ViewDataBinding how many
    // observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once; a null argument is stored as is, and the final fields
    // cannot be replaced later.
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.draggableLayout = draggableLayout;
    this.messageInput = messageInput;
    this.emptyState = emptyState;
    this.avatarImage = avatarImage;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.stickerImage = stickerImage;
    this.emojiImage = emojiImage;
    this.replyPreview = replyPreview;
    this.replyLayout = replyLayout;
    this.mediaLayout = mediaLayout;
    this.shadowView = shadowView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.listLayout = listLayout;
    this.emptyLayout = emptyLayout;
    this.messageList = messageList;
    this.suggestionList = suggestionList;
    this.inputBar = inputBar;
    this.actionBar = actionBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.countText = countText;
    this.label = label;
  }

}
