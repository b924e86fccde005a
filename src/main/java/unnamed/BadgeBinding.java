/*
 * Abstract data-binding base for a badge layout that keeps final references to a small label
 * button, a big icon button, a container, an image view and a text view. A subclass constructor
 * supplies these views and the binding component, root and local field count, which are forwarded
 * to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

public abstract class BadgeBinding extends ViewDataBinding {
  public final SddsSmallBtnLabel btnLabel;

  public final SddsBigBtnIcon btnIcon;

  public final LinearLayout container;

  public final SddsImageView imageView;

  public final SddsSendoTextView textView;

  /**
   * Views are stored exactly as given, with no lookup or null check, so the caller must pass them
   * in this parameter order.
   */
  public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SddsSmallBtnLabel btnLabel, SddsBigBtnIcon btnIcon, LinearLayout container,
      SddsImageView imageView, SddsSendoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabel = btnLabel;
    this.btnIcon = btnIcon;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }
}
