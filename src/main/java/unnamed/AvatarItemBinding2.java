/*
 * Holds typed references to the views of one avatar row, so callers can reach each view directly
 * instead of looking it up. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores each view it receives in a final field. A concrete
 * subclass supplies those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsAvatarImage;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class AvatarItemBinding2 extends ViewDataBinding {

    /**
     * This is the only non-final field, and the constructor never sets it, so it stays null until
     * something assigns it.
     */
    public String layoutTag;
    public final ImageView imageView;
    public final SddsAvatarImage avatarImage;
    public final LinearLayout rootLayout;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    public final RelativeLayout layoutThird;
    public final Space spacer;
    public final SddsAvatarNameSm avatarName;
    public final SddsSendoTextView textView;

    public AvatarItemBinding2(Object bindingComponent, View view, int localFieldCount, 
                                               ImageView imageView, SddsAvatarImage avatarImage,
                                               LinearLayout rootLayout, RelativeLayout layoutFirst,
                                               RelativeLayout layoutSecond, RelativeLayout layoutThird,
                                               Space spacer, SddsAvatarNameSm avatarName,
                                               SddsSendoTextView textView) {
        // Java requires the super call to come first. The view fields are assigned after it and
        // cannot change later.
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.spacer = spacer;
        this.avatarName = avatarName;
        this.textView = textView;
    }

}
