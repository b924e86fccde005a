/*
 * Abstract data-binding base that exposes five views of one layout as public final fields: two
 * radio items, a wide button, a checkbox and a radio group.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsCheckboxItem;
import com.garlano.sdds_component.sddsComponent.SddsRadioGroup;
import com.garlano.sdds_component.sddsComponent.SddsRadioItem;

public abstract class RadioCheckboxBinding extends ViewDataBinding {

    /**
     * The views follow the three ViewDataBinding arguments by position. rbOption1 and rbOption2
     * share a type, so swapping them at a call site would still compile.
     */
    public RadioCheckboxBinding(Object bindingComponent, View root, int localFieldCount, SddsRadioItem rbOption1, SddsRadioItem rbOption2, SddsBtnWide btnWide, SddsCheckboxItem checkbox, SddsRadioGroup radioGroup) {
        // localFieldCount goes to ViewDataBinding unchanged; each view field is set once here and never
        // reassigned.
        super(bindingComponent, root, localFieldCount);
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.btnWide = btnWide;
        this.checkbox = checkbox;
        this.radioGroup = radioGroup;
    }

    public final SddsRadioItem rbOption1;
    public final SddsRadioItem rbOption2;
    public final SddsBtnWide btnWide;
    public final SddsCheckboxItem checkbox;
    public final SddsRadioGroup radioGroup;
}
