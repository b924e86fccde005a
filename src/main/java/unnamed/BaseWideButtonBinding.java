package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;

/**
 * Holds the one view of the wide button layout: the button itself.
 */
public abstract class BaseWideButtonBinding extends ViewDataBinding {
  public final SddsBtnWide button;

  public BaseWideButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SddsBtnWide button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
