/*
 * An abstract binding that holds the views of a home widget layout. These are an included toolbar
 * binding, logo and background images, an item list, title and subtitle text, and the widget view
 * itself. The constructor passes the root and the local field count to ViewDataBinding, then
 * stores each view in a final field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.module.home.view.WidgetSenmall;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class SenmallWidgetBinding extends ViewDataBinding {

  public final ToolbarBinding2 toolbarBinding;
  public final SddsImageView logoImage;
  public final SddsImageView backgroundImage;
  public final RecyclerView itemList;
  public final SddsSendoTextView titleText;
  public final SddsSendoTextView subtitleText;
  public final WidgetSenmall senmallWidget;

  /**
   * A mutable binding variable that the constructor leaves null and that this class never sets.
   */
  public ProductListAdapter3 headerLayout;

  public SenmallWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding2 toolbarBinding, SddsImageView logoImage, SddsImageView backgroundImage,
      RecyclerView itemList, SddsSendoTextView titleText, SddsSendoTextView subtitleText,
      WidgetSenmall senmallWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.senmallWidget = senmallWidget;
  }
}
