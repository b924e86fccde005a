package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig;
import com.garlano.sdds_component.sddsComponent.SddsUserProfileVariantBold01;

/**
 * Base of the bold user-profile row binding (sdds_user_profile_bold_row): the avatar image, its
 * status badge, the profile info block and the avatar's name.
 */
public abstract class ViewDataBindingBase4 extends ViewDataBinding {
    public final SddsAvatarImage imgAvatar;
    public final ImageView imgStatus;
    public final SddsUserProfileVariantBold01 info;
    public final SddsAvatarNameBig textAvatar;

    public ViewDataBindingBase4(Object bindingComponent, View root, int localFieldCount,
                                SddsAvatarImage imgAvatar, ImageView imgStatus,
                                SddsUserProfileVariantBold01 info, SddsAvatarNameBig textAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgStatus = imgStatus;
        this.info = info;
        this.textAvatar = textAvatar;
    }
}
