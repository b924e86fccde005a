/*
 * Abstract binding base holding a FrameLayout and an SddsImageView fixed at construction, plus a
 * mutable imageUrl field whose assignment triggers no rebind here; ViewDataBinding receives the
 * component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

public abstract class PageImageBinding extends ViewDataBinding {
   public String imageUrl;
   public final FrameLayout frameLayout;
   public final SddsImageView imageView;

   public PageImageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, SddsImageView imageView) {
      super(bindingComponent, root, localFieldCount);
      this.frameLayout = frameLayout;
      this.imageView = imageView;
   }
}
