/*
 * Declares the nav tab's image, container and label views as final fields. The protected
 * constructor sets them once and passes the binding component, root and observed-field count on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of the SDDS nav tab with an image and a label in a rounded container.
 */
public abstract class NavBarImageAndLabelBinding extends ViewDataBinding {
    public final SddsImageView imageIcon;
    public final LinearLayout layoutContainer;
    public final SddsSendoTextView textTitle;

    /**
     * Protected, so only a subclass can build it and supply the three views.
     */
    protected NavBarImageAndLabelBinding(Object bindingComponent, View root, int localFieldCount, SddsImageView imageIcon, LinearLayout layoutContainer, SddsSendoTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutContainer = layoutContainer;
        this.textTitle = textTitle;
    }
}
