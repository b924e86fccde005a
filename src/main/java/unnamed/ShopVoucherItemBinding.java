/*
 * Data-binding base for a shop voucher row, holding a voucher card, a layout and a text view, all
 * fixed at construction. Subclasses bind item and selected through the abstract setters.
 * isEditMode and voucherCard are plain fields with no setter here.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardMinimal;

public abstract class ShopVoucherItemBinding extends ViewDataBinding {

   public final SddsVoucherCardMinimal minimalCard;
   public final LinearLayout layout;
   public final SddsSendoTextView textView;
   public CartItem2.ShopVoucher item;
   /**
    * Boxed, so it may be null until set.
    */
   public Boolean selected;
   public Boolean isEditMode;
   public SddsVoucherCardMinimal voucherCard;

   public ShopVoucherItemBinding(Object bindingComponent, View root, int localFieldCount, SddsVoucherCardMinimal minimalCard, LinearLayout layout, SddsSendoTextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.minimalCard = minimalCard;
      this.layout = layout;
      this.textView = textView;
   }

   public abstract void setItem(CartItem2.ShopVoucher item);

   public abstract void setSelected(Boolean selected);
}
