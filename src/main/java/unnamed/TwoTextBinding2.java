/*
 * Abstract view binding base that holds two text views and the two string variables subclasses
 * bind into them; it passes the root and observed field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  public String firstText;
  public String secondText;
  public final SddsSendoTextView primaryTextView;
  public final SddsSendoTextView secondaryTextView;

  public TwoTextBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SddsSendoTextView primaryTextView,
      final SddsSendoTextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }
}
