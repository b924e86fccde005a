/*
 * Abstract data binding for a regular list row layout. It exposes its image view, container layout
 * and SddsListRegularRow02 row view as final fields, set once by the concrete binding's
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsListRegularRow02;

public abstract class SddsListRegularRowBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final LinearLayout layout;
   public final SddsListRegularRow02 row;

   public SddsListRegularRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout layout, SddsListRegularRow02 row) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.layout = layout;
      this.row = row;
   }
}
