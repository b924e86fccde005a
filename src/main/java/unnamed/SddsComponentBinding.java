package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Binding of the SDDS card container: banner image, title and the wide button that closes it; the
 * label variable carries the button's style.
 */
public abstract class SddsComponentBinding extends ViewDataBinding {
    public final SddsImageView bannerImage;
    public final SddsBtnWide btnWide;
    public final SddsSendoTextView titleView;
    protected SddsBigBtnLabel label;

    protected SddsComponentBinding(Object bindingComponent, View root, int localFieldCount, SddsImageView bannerImage, SddsBtnWide btnWide, SddsSendoTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.btnWide = btnWide;
        this.titleView = titleView;
    }

    public SddsBigBtnLabel getLabel() {
        return label;
    }

    public abstract void setLabel(SddsBigBtnLabel label);
}
