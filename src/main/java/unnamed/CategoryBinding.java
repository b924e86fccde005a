/*
 * A data-binding base for a category item layout. The constructor keeps the four view references
 * it receives in final fields, while the Category and the enabled flag are bound variables.
 * setEnabled is left abstract for a subclass to implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.Category;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public abstract class CategoryBinding extends ViewDataBinding {
   public final SddsImageView imageView;
   public final LinearLayout container;
   public final RelativeLayout badgeLayout;
   public final SendoTextView titleView;
   /**
    * Bound variable; null until something assigns it.
    */
   public Category category;
   public Boolean enabled;

   public CategoryBinding(Object bindingComponent, View view, int index, SddsImageView imageView, LinearLayout container, RelativeLayout badgeLayout, SendoTextView titleView) {
      super(bindingComponent, view, index);
      this.imageView = imageView;
      this.container = container;
      this.badgeLayout = badgeLayout;
      this.titleView = titleView;
   }

   public abstract void setEnabled(Boolean enabled);
}
