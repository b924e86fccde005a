/*
 * Data-binding base for an insurance layout that keeps the root, icon, title and subtitle views
 * handed to its constructor. It declares setInsurance for a subclass to implement;
 * insuranceService is the slot for the bound value and is never set here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlano.model.product.InsuranceService;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class InsuranceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final ImageView iconView;
  public final SddsSendoTextView titleView;
  public final SddsSendoTextView subtitleView;
  public InsuranceService insuranceService;

  public InsuranceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                             ImageView iconView, SddsSendoTextView titleView,
                             SddsSendoTextView subtitleView) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setInsurance(InsuranceService insuranceService);
}
