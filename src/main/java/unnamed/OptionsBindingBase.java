package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.ui.customview.EmptyView;

/**
 * Holds the views of the options list layout: the wide action button, the empty view shown when
 * there are no options, and the two containers the options go in.
 */
public abstract class OptionsBindingBase extends ViewDataBinding {
  public final SddsBtnWide actionButton;

  public final EmptyView emptyView;

  public final LinearLayout llContainer;

  public final LinearLayout llOptions;

  public OptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SddsBtnWide actionButton, EmptyView emptyView, LinearLayout llContainer,
      LinearLayout llOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.llContainer = llContainer;
    this.llOptions = llOptions;
  }
}
