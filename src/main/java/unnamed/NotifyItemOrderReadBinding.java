/*
 * A data-binding base for a layout with a LinearLayout root and a RatingViewModel2 variable. The
 * variable is read through getModel and set through the abstract setModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NotifyItemOrderReadBinding extends ViewDataBinding {
   public final LinearLayout rootLayout;
   public RatingViewModel2 model;

   public NotifyItemOrderReadBinding(Object bindingComponent, View view, int index, LinearLayout rootLayout) {
      super(bindingComponent, view, index);
      this.rootLayout = rootLayout;
   }

   public RatingViewModel2 getModel() {
      return this.model;
   }

   public abstract void setModel(RatingViewModel2 model);
}
