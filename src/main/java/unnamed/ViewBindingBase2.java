/*
 * Abstract data-binding base that keeps six views of one layout as final fields. They are assigned
 * once in the constructor, so subclasses and callers reach them directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ViewBindingBase2 extends ViewDataBinding {

    public final RelativeLayout rlRoot;
    public final RelativeLayout rlContent;
    public final SddsImageView ivImage;
    public final RelativeLayout rlAction;
    public final LinearLayout llComment;
    public final SddsSendoTextView tvBody;

    public ViewBindingBase2(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlRoot, RelativeLayout rlContent, SddsImageView ivImage, RelativeLayout rlAction, LinearLayout llComment, SddsSendoTextView tvBody) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding. The view
        // arguments are stored as given, including null.
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.rlContent = rlContent;
        this.ivImage = ivImage;
        this.rlAction = rlAction;
        this.llComment = llComment;
        this.tvBody = tvBody;
    }

}
