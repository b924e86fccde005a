/*
 * Abstract data-binding base that forwards the component, root view and local field count to
 * ViewDataBinding and keeps the header view that a subclass supplies.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSectionHeader02;

public abstract class SectionHeaderBinding extends ViewDataBinding {
  public final SddsSectionHeader02 header;

  public SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount,
        SddsSectionHeader02 header) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
  }
}
