/*
 * Abstract data-binding holder that keeps final references to the layout's icon and title views,
 * which a concrete binding passes in through the constructor, so callers reach both without
 * looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the icon-and-title item binding (sdds_medium_btn_icon_and_label): the icon and the title.
 */
public abstract class BaseItemIconTitleBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final SddsSendoTextView tvTitle;

    /**
     * Hands the root and local field count to ViewDataBinding first, then stores both views as
     * given, with no null checks.
     */
    public BaseItemIconTitleBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView ivIcon, SddsSendoTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
