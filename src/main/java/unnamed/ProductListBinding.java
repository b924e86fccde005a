/*
 * Data binding holder for a layout that has a product list inside a frame container. The
 * constructor passes the binding setup to ViewDataBinding and stores both views in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.common.customview.ProductListView;

public abstract class ProductListBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final ProductListView productList;

   public ProductListBinding(Object bindingComponent, View root, int localFieldCount, ProductListView productList, FrameLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.productList = productList;
      this.container = container;
   }
}
