/*
 * A data-binding base for a shop rating layout. It keeps the six view references passed to the
 * constructor in final fields, together with an Integer rating variable. It declares no setter for
 * rating, and the public field starts as null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.module.shop.view.ShopInfoRateProgress;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.CustomRatingBar;

public abstract class ShopRatingBinding extends ViewDataBinding {
   public final CustomRatingBar ratingBar;
   public final LinearLayout container;
   public final ShopInfoRateProgress rateProgress;
   public final SddsSendoTextView ratingCount;
   public final SddsSendoTextView reviewCount;
   public final TextView label;
   /**
    * A boxed Integer, so it can hold null, which is its initial value.
    */
   public Integer rating;

   public ShopRatingBinding(Object bindingComponent, View view, int index, CustomRatingBar ratingBar, LinearLayout container, ShopInfoRateProgress rateProgress, SddsSendoTextView ratingCount, SddsSendoTextView reviewCount, TextView label) {
      super(bindingComponent, view, index);
      this.ratingBar = ratingBar;
      this.container = container;
      this.rateProgress = rateProgress;
      this.ratingCount = ratingCount;
      this.reviewCount = reviewCount;
      this.label = label;
   }
}
