package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.user.model.OrderProductOptions;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the data-binding class of one product option chip (order_product_color_option): a colour
 * swatch or the option's text, and the divider after it.
 */
public abstract class ColorOptionBinding extends ViewDataBinding {
  /**
   * The last value passed to setOrderProductOptions; null until an option is bound.
   */
  public OrderProductOptions orderProductOptions;

  public final View divider;

  public final CircleImageView colorImage;

  public final SddsSendoTextView optionText;

  public ColorOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CircleImageView colorImage, SddsSendoTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.colorImage = colorImage;
    this.optionText = optionText;
  }

  /**
   * Subclasses store the option and schedule a rebind.
   */
  public abstract void setOrderProductOptions(OrderProductOptions orderProductOptions);

  /** The adapters bind the option under this name. */
  public void setOption(OrderProductOptions option) {
    setOrderProductOptions(option);
  }

  public OrderProductOptions getOption() {
    return orderProductOptions;
  }

  /** The adapters fill the colour swatch under this name. */
  public CircleImageView getIvImgOptionColor() {
    return colorImage;
  }
}
