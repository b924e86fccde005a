/*
 * A data-binding base for a free-shipping message layout. It holds the layout's one text view and
 * the bound FreeShippingMessage, which a subclass sets through the abstract setItem.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.FreeShippingMessage;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public abstract class FreeShippingBinding extends ViewDataBinding {
   public final SddsSendoTextView textView;
   public FreeShippingMessage item;

   public FreeShippingBinding(Object bindingComponent, View view, int index, SddsSendoTextView textView) {
      super(bindingComponent, view, index);
      this.textView = textView;
   }

   public abstract void setItem(FreeShippingMessage item);
}
