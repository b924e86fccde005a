/*
 * A data-binding base for a home recommendation item layout. The constructor receives fifteen view
 * references and stores each in a final field, and it passes the binding component, root view and
 * local field count to ViewDataBinding. The bound HomeRecommendItemV2 is kept in item and is set
 * through the abstract setItem, which a subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.module.home.v2.model.HomeRecommendItemV2;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class HomeRecommendBinding extends ViewDataBinding {
   public final RelativeLayout root;
   public final SddsImageView badge;
   public final RelativeLayout bottomContainer;
   public final SddsSendoTextView discountView;
   public final FrameLayout frame;
   public final SddsImageView icon;
   public final SddsImageView banner;
   public final SddsImageView overlay;
   public final ProgressBar progressBar;
   public final SddsSendoTextView ratingView;
   public final SddsSendoTextView soldView;
   public final SddsImageView thumbnail;
   public final SddsSendoTextView titleView;
   public final RelativeLayout topContainer;
   public final SddsSendoTextView priceView;
   /**
    * Null until assigned, because setItem is abstract and this base never writes the field.
    */
   public HomeRecommendItemV2 item;

   /**
    * The parameter order differs from the order in which the fields are declared. Callers must
    * follow this parameter order, because many views share a type, so a swapped argument would
    * compile without error.
    */
   public HomeRecommendBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout root, FrameLayout frame, SddsImageView thumbnail, SddsImageView badge, SddsImageView icon, SddsImageView banner, SddsImageView overlay, ProgressBar progressBar, RelativeLayout topContainer, RelativeLayout bottomContainer, SddsSendoTextView titleView, SddsSendoTextView priceView, SddsSendoTextView discountView, SddsSendoTextView ratingView, SddsSendoTextView soldView) {
      super(bindingComponent, view, localFieldCount);
      this.root = root;
      this.frame = frame;
      this.thumbnail = thumbnail;
      this.badge = badge;
      this.icon = icon;
      this.banner = banner;
      this.overlay = overlay;
      this.progressBar = progressBar;
      this.topContainer = topContainer;
      this.bottomContainer = bottomContainer;
      this.titleView = titleView;
      this.priceView = priceView;
      this.discountView = discountView;
      this.ratingView = ratingView;
      this.soldView = soldView;
   }

   public abstract void setItem(HomeRecommendItemV2 item);
}
