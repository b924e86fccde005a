/*
 * Abstract data-binding base for a product detail layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores nine view references as
 * final fields. A concrete subclass implements setProductDetail.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.model.ProductDetail;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsProductCart;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm;

public abstract class ProductDetailBinding9 extends ViewDataBinding {
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final LinearLayout thirdLayout;
   public final SddsDividerLine dividerLine;
   public final SddsProductCart productCart;
   public final SddsSmallBtnLabel primaryLabel;
   public final SddsSmallBtnLabel secondaryLabel;
   public final SddsSendoTextView sendoText;
   public final SddsTextZoneSm infoTextZone;
   /**
    * Unlike the final view fields above, these three are not assigned by the constructor, so they
    * stay null until set elsewhere.
    */
   public SddsTextZoneSm textZone;
   public SddsSmallBtnLabel smallBtnLabel;
   public ProductDetail productDetail;

   public abstract void setProductDetail(ProductDetail productDetail);

   public ProductDetailBinding9(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, SddsDividerLine dividerLine, SddsProductCart productCart, SddsSmallBtnLabel primaryLabel, SddsSmallBtnLabel secondaryLabel, SddsSendoTextView sendoText, SddsTextZoneSm infoTextZone) {
      // localFieldCount is the number of observable fields the binding tracks, as ViewDataBinding
      // requires.
      super(bindingComponent, root, localFieldCount);
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.dividerLine = dividerLine;
      this.productCart = productCart;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
      this.sendoText = sendoText;
      this.infoTextZone = infoTextZone;
   }
}
