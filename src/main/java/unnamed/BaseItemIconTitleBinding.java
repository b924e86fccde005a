package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Holds the views of the medium icon-and-label button (sdds_medium_btn_icon_and_label): its icon
 * and its title.
 */
public abstract class BaseItemIconTitleBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final SddsSendoTextView tvTitle;

  public BaseItemIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, SddsSendoTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
