package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of the SDDS banner confirmation dialog: banner image, description and one wide button.
 * The button variable carries the style of that button.
 */
public abstract class DialogViewHolder3 extends ViewDataBinding {
    public final SddsImageView bannerImage;
    public final SddsBtnWide buttonView;
    public final SddsSendoTextView descriptionView;
    protected SddsBtnWide mButton;

    protected DialogViewHolder3(Object bindingComponent, View root, int localFieldCount, SddsImageView bannerImage, SddsBtnWide buttonView, SddsSendoTextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.buttonView = buttonView;
        this.descriptionView = descriptionView;
    }

    public SddsBtnWide getButton() {
        return mButton;
    }

    public abstract void setButton(SddsBtnWide button);
}
