/*
 * Declares the views of a chat bot product card and leaves setting the product to the concrete
 * binding. inflate goes through DataBindingUtil, which picks the concrete binding class for the
 * layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlano.chat.model.ChatMessageBotExtraDetailProduct;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of a product card in a chat bot message (chat_detail_bot_product_item_11): the product
 * image and its detail block, bound to one ChatMessageBotExtraDetailProduct.
 */
public abstract class ChatBotProductItemBinding extends ViewDataBinding {
   public final LinearLayout productDetail;
   public final SddsImageView productImage;
   public final RelativeLayout ripple;
   public ChatMessageBotExtraDetailProduct product;

   public ChatBotProductItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout productDetail,
         SddsImageView productImage, RelativeLayout ripple) {
      super(bindingComponent, root, localFieldCount);
      this.productDetail = productDetail;
      this.productImage = productImage;
      this.ripple = ripple;
   }

   public abstract void setProduct(ChatMessageBotExtraDetailProduct product);

   public static ChatBotProductItemBinding inflate(LayoutInflater inflater) {
      // No parent and no attach: the caller adds the card's root to its own container.
      return DataBindingUtil.inflate(inflater, LayoutIds3.chat_detail_bot_product_item_11, null, false);
   }
}
