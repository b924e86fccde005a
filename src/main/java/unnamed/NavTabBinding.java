/*
 * Data binding holder for a navigation tab layout. It keeps final references to the container, the
 * tab item and the divider views, and a mutable viewModel field for the bound click listener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsNavTabImageAndLabel;

public abstract class NavTabBinding extends ViewDataBinding {
   public ViewClickListener viewModel;
   public final View divider;
   public final FrameLayout container;
   public final SddsNavTabImageAndLabel tabItem;

   public NavTabBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, SddsNavTabImageAndLabel tabItem, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.tabItem = tabItem;
      this.divider = divider;
   }
}
