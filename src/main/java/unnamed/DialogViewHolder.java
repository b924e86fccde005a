package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsDialogTitleAndDes;

/**
 * Binding of the SDDS two-button confirmation dialog: title and description, left and right
 * buttons. The button variable carries the style of the dialog's buttons.
 */
public abstract class DialogViewHolder extends ViewDataBinding {
    public final SddsBigBtnLabel leftButton;
    public final SddsBigBtnLabel rightButton;
    public final SddsDialogTitleAndDes titleAndDes;
    protected SddsBigBtnLabel mButton;

    protected DialogViewHolder(Object bindingComponent, View root, int localFieldCount, SddsBigBtnLabel leftButton, SddsBigBtnLabel rightButton, SddsDialogTitleAndDes titleAndDes) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleAndDes = titleAndDes;
    }

    public SddsBigBtnLabel getButton() {
        return mButton;
    }

    public abstract void setButton(SddsBigBtnLabel button);
}
