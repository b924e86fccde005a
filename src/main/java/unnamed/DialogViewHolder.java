package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDialogTitleAndDes;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of the SDDS confirmation dialogs: the two-button form (title and description, left and
 * right buttons) and the banner form (banner image, description, one wide button). The button
 * variable carries the style of the dialog's buttons.
 */
public abstract class DialogViewHolder extends ViewDataBinding {
    public final SddsImageView bannerImage;
    public final SddsBtnWide buttonView;
    public final SddsSendoTextView descriptionView;
    public final SddsBigBtnLabel leftButton;
    public final SddsBigBtnLabel rightButton;
    public final SddsDialogTitleAndDes titleAndDes;
    protected SddsBigBtnLabel mButton;

    protected DialogViewHolder(Object bindingComponent, View root, int localFieldCount, SddsImageView bannerImage, SddsBtnWide buttonView, SddsSendoTextView descriptionView, SddsBigBtnLabel leftButton, SddsBigBtnLabel rightButton, SddsDialogTitleAndDes titleAndDes) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.buttonView = buttonView;
        this.descriptionView = descriptionView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleAndDes = titleAndDes;
    }

    public SddsBigBtnLabel getButton() {
        return mButton;
    }

    public abstract void setButton(SddsBigBtnLabel button);
}
