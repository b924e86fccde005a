package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig;
import com.garlano.sdds_component.sddsComponent.SddsUserProfileVariantBold01;

/**
 * Holds the views of the bold user-profile row (sdds_user_profile_bold_row): the avatar image, its
 * status mark, the name and info block and the initials shown when there is no image.
 */
public abstract class ViewDataBindingBase4 extends ViewDataBinding {
  public final SddsAvatarImage imgAvatar;

  public final ImageView imgStatus;

  public final SddsUserProfileVariantBold01 info;

  public final SddsAvatarNameBig textAvatar;

  public ViewDataBindingBase4(Object _bindingComponent, View _root, int _localFieldCount,
      SddsAvatarImage imgAvatar, ImageView imgStatus, SddsUserProfileVariantBold01 info,
      SddsAvatarNameBig textAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgStatus = imgStatus;
    this.info = info;
    this.textAvatar = textAvatar;
  }
}
