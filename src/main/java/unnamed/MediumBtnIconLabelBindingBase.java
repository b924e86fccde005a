package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsMediumBtnIconAndLabel;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Holds the views of the medium button with an icon and a label, and the button view that the
 * layout's "label" variable names.
 */
public abstract class MediumBtnIconLabelBindingBase extends ViewDataBinding {
  public final SddsSendoTextView btnAction;

  public final LinearLayout rootLayout;

  public final SddsSendoTextView tvTitle;

  /**
   * Null until setLabel is called.
   */
  public SddsMediumBtnIconAndLabel label;

  public MediumBtnIconLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SddsSendoTextView btnAction, LinearLayout rootLayout, SddsSendoTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  public SddsMediumBtnIconAndLabel getLabel() {
    return this.label;
  }

  public abstract void setLabel(SddsMediumBtnIconAndLabel label);
}
