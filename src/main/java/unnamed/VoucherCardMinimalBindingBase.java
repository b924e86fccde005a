/*
 * Base binding for the minimal card row. A subclass passes in its found views, which are kept in
 * public final fields. The single label variable is held in mLabel, read by getLabel and written
 * by the subclass's setLabel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base binding of the minimal card row: image, title, content and action button in one container,
 * with the button label as its one variable.
 */
public abstract class VoucherCardMinimalBindingBase extends ViewDataBinding {
    public final SddsSendoTextView btnAction;
    public final SddsProductImageSquare60Fill ivImage;
    public final LinearLayout container;
    public final SddsSendoTextView tvContent;
    public final SddsSendoTextView tvTitle;
    /**
     * Stays null until setLabel stores a label.
     */
    public SddsMediumBtnIconAndLabel mLabel;

    /**
     * btnAction, tvContent and tvTitle share one type, so passing them in the wrong order still
     * compiles but swaps the fields.
     */
    public VoucherCardMinimalBindingBase(Object bindingComponent, View root, int localFieldCount,
            SddsSendoTextView btnAction, SddsProductImageSquare60Fill ivImage, LinearLayout container,
            SddsSendoTextView tvContent, SddsSendoTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.ivImage = ivImage;
        this.container = container;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public SddsMediumBtnIconAndLabel getLabel() {
        return mLabel;
    }

    public abstract void setLabel(SddsMediumBtnIconAndLabel label);
}
