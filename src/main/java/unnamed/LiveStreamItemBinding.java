/*
 * Abstract data-binding class for a live-stream row that holds final references to the row's views
 * and nested bindings, as passed to the constructor. It also holds three bindable variables: the
 * feed entity, whether to show emojis and whether the stream is live. Subclasses implement the
 * setters, which must store into the m-prefixed fields for the getters to return the new values.
 * The getters only read those fields, which stay null until set.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garlano.livestreambuyer.ui.custom_view.FlutteringEmojiLayout;

public abstract class LiveStreamItemBinding extends ViewDataBinding {

  public final CardView cardContainer;

  public final HeaderLayoutBinding headerLayout;

  public final FlutteringEmojiLayout flutteringEmojiLayout;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView closeButton;

  public final ConstraintLayout rootLayout;

  public final InfoLayoutBinding infoLayout;

  public final BottomLayoutBinding bottomLayout;

  public final View divider;

  public final PlayerView playerView;

  /** State of the row's info sheet (collapsed, hidden, ...); the adapter hides it for live and replay rows. */
  public final BottomSheetBehavior<View> sheetBehavior = new BottomSheetBehavior<>();

  public FeedEntity mViewModel;

  /**
   * This is a boxed Boolean, as is mIsLive, so it is null until its setter runs, and any caller
   * that unboxes it must handle that case.
   */
  public Boolean mShowEmojis;

  public Boolean mIsLive;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding,
   * then assigns each view reference once; none of them is checked for null.
   */
  public LiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, HeaderLayoutBinding headerLayout, FlutteringEmojiLayout flutteringEmojiLayout,
      AppCompatImageView avatarImage, AppCompatImageView closeButton,
      ConstraintLayout rootLayout, InfoLayoutBinding infoLayout, BottomLayoutBinding bottomLayout, View divider,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.headerLayout = headerLayout;
    this.flutteringEmojiLayout = flutteringEmojiLayout;
    this.avatarImage = avatarImage;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.playerView = playerView;
  }

  public abstract void setViewModel(FeedEntity viewModel);

  public abstract void setShowEmojis(Boolean showEmojis);

  public abstract void setIsLive(Boolean isLive);

  public FeedEntity getViewModel() {
    return mViewModel;
  }

  public Boolean getShowEmojis() {
    return mShowEmojis;
  }

  public Boolean getIsLive() {
    return mIsLive;
  }

}
