/*
 * Abstract data-binding holder for a dialog layout that exposes its button label, check box item,
 * close icon, scroll view and four text views as public fields. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view reference
 * once in a final field. Subclasses and callers read these fields directly instead of looking the
 * views up again.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsCheckboxItem;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class DialogPolicyBinding extends  ViewDataBinding {
  public final SddsBigBtnLabel label;
  public final SddsCheckboxItem checkboxItem;
  public final SddsImageView closeIcon;
  public final ScrollView scrollView;
  public final SddsSendoTextView textFirst;
  public final SddsSendoTextView textSecond;
  public final SddsSendoTextView textThird;
  public final SddsSendoTextView textFourth;
  /**
   * The constructor does not assign this field, so it stays null until other code sets it.
   */
  public SddsBigBtnLabel bigBtnLabel;

  public DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
     SddsBigBtnLabel label, SddsCheckboxItem checkboxItem, SddsImageView closeIcon,
     ScrollView scrollView, SddsSendoTextView textFirst, SddsSendoTextView textSecond,
     SddsSendoTextView textThird, SddsSendoTextView textFourth) {
    super( _bindingComponent,  _root,  _localFieldCount);
    this.label = label;
    this.checkboxItem = checkboxItem;
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

}
