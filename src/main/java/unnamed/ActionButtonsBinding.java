/*
 * Abstract data-binding base that holds final references to eleven views: three SddsSmallBtnLabel
 * buttons, three SddsSmallBtnLabelAndIcon buttons, three LinearLayout containers, and a title and
 * a subtitle SddsSendoTextView. A concrete subclass passes these views to the constructor and must
 * supply setSelectedLabel for the binding variable selectedLabel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabelAndIcon;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    /**
     * The only field that is neither final nor set by the constructor, so it stays null until
     * something assigns it.
     */
    public SddsSmallBtnLabel selectedLabel;
    public final SddsSmallBtnLabel firstLabel;
    public final SddsSmallBtnLabelAndIcon firstIcon;
    public final SddsSmallBtnLabel secondLabel;
    public final SddsSmallBtnLabelAndIcon secondIcon;
    public final SddsSmallBtnLabel thirdLabel;
    public final SddsSmallBtnLabelAndIcon thirdIcon;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final SddsSendoTextView titleView;
    public final SddsSendoTextView subtitleView;
    /**
     * Each view argument is stored in the final field with the same name, so a binding can never
     * point at a different view later. Callers must pass the views in exactly this parameter
     * order, because the types repeat and a swapped pair would still compile.
     */
    public ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            SddsSmallBtnLabel firstLabel,
            SddsSmallBtnLabelAndIcon firstIcon,
            SddsSmallBtnLabel secondLabel,
            SddsSmallBtnLabelAndIcon secondIcon,
            SddsSmallBtnLabel thirdLabel,
            SddsSmallBtnLabelAndIcon thirdIcon,
            LinearLayout firstContainer,
            LinearLayout secondContainer,
            LinearLayout thirdContainer,
            SddsSendoTextView titleView,
            SddsSendoTextView subtitleView) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = firstLabel;
        this.firstIcon = firstIcon;
        this.secondLabel = secondLabel;
        this.secondIcon = secondIcon;
        this.thirdLabel = thirdLabel;
        this.thirdIcon = thirdIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract, so how the new label is stored and applied is decided by each concrete binding.
     */
    public abstract void setSelectedLabel(SddsSmallBtnLabel value);
}
