/*
 * Abstract data binding that holds the layout's root LinearLayout and a ratingInfo field. Concrete
 * subclasses implement setRatingInfo.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.ProductRatingInfo;

public abstract class ProductRatingBinding2 extends ViewDataBinding {

    public abstract void setRatingInfo(ProductRatingInfo ratingInfo);

    public ProductRatingBinding2(Object o, View view, int index, LinearLayout llRootLayout) {
        super(o, view, index);
        this.llRootLayout = llRootLayout;
    }

    public final LinearLayout llRootLayout;

    /**
     * Public and non-final; this class never assigns it.
     */
    public ProductRatingInfo ratingInfo;

}
