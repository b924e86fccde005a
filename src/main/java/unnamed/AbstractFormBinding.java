/*
 * Abstract data-binding base for a form screen that exposes public references to its header,
 * footer, scroll area, content column, spacers, divider, buttons and text fields. A subclass hands
 * the view instances to the constructor, which forwards the binding component, root view and local
 * field count to ViewDataBinding and then stores each view in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

public abstract class AbstractFormBinding extends ViewDataBinding  {
    public final View spacerTop;
    public final View spacerBottom;
    public final LinearLayout llContent;
    public final RelativeLayout rlHeader;
    public final RelativeLayout rlFooter;
    public final ScrollView scrollView;
    /**
     * Not final and not assigned by the constructor, so it stays null until other code sets it;
     * the same holds for textFieldInput.
     */
    public SddsBtnWide btnConfirm;
    public final SddsBtnWide btnCancel;
    public final SddsDividerLine dividerLine;
    public final SddsTextfield textFieldOne;
    public final SddsTextfield textFieldTwo;
    public final SddsTextfield textFieldThree;
    public SddsTextfield textFieldInput;
    public final SddsTextfield textFieldFour;


    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View spacerTop
            , View spacerBottom
            , LinearLayout llContent
            , RelativeLayout rlHeader
            , RelativeLayout rlFooter
            , ScrollView scrollView
            , SddsBtnWide btnCancel
            , SddsDividerLine dividerLine
            , SddsTextfield textFieldOne
            , SddsTextfield textFieldTwo
            , SddsTextfield textFieldThree
            , SddsTextfield textFieldFour
    ) {
        // _localFieldCount is the number of observable fields the subclass will register, passed
        // to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.llContent = llContent;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.scrollView = scrollView;
        this.btnCancel = btnCancel;
        this.dividerLine = dividerLine;
        this.textFieldOne = textFieldOne;
        this.textFieldTwo = textFieldTwo;
        this.textFieldThree = textFieldThree;
        this.textFieldFour = textFieldFour;
    }



}
