/*
 * Abstract data-binding class for a layout with a RecyclerView and an SddsSectionHeader04. The
 * constructor stores both as final fields and passes the component, root and field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsSectionHeader04;

public abstract class SectionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SddsSectionHeader04 header;

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SddsSectionHeader04 header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.header = header;
  }
}
