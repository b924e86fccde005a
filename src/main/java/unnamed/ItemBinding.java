/*
 * Data-binding holder for a list item layout; it stores the root linear layout, the icon image and
 * the text label as final references set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SddsImageView iconImage;
    public final SddsSendoTextView label;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          LinearLayout rootLayout, SddsImageView iconImage,
                          SddsSendoTextView label) {
        // The binding component, root view and local field count go to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.label = label;
    }

}
