/*
 * Base for the bindings of a rating section. A subclass finds the header, image list and divider
 * views and passes them, with the root layout, to this constructor. The constructor keeps them as
 * public final fields after the ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsDividerFilled;
import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;

/**
 * Holds the views of a rating section: its header, the list of rating images and the divider
 * under them.
 */
public abstract class RatingSectionBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView rvImageRating;

  public final SddsDividerFilled sddsDividerFilled;

  public final SddsSectionHeader02 txtHeaderImage;

  public RatingSectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView rvImageRating, SddsDividerFilled sddsDividerFilled,
      SddsSectionHeader02 txtHeaderImage) {
    // The views are taken as given; none is looked up or checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvImageRating = rvImageRating;
    this.sddsDividerFilled = sddsDividerFilled;
    this.txtHeaderImage = txtHeaderImage;
  }
}
