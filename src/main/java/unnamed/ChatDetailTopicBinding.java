package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding for the topic row at the head of a conversation (chat_detail_topic_item_layout_11): the
 * product or order the chat is about, with its image, name, prices and order number.
 */
public abstract class ChatDetailTopicBinding extends ViewDataBinding {
   public final SddsImageView ivTopicProductImage;
   public final ChatMessageBlockBinding layoutBlock;
   public final LinearLayout llOrderIncrement;
   public final LinearLayout llTopicContent;
   public final TextView tvTopicFinalPrice;
   public final TextView tvTopicOrderIncrement;
   public final TextView tvTopicPrice;
   public final TextView tvTopicProductName;
   public final TextView tvTopicProductSeletedAttributeLabel;
   public final TextView tvTopicTimestamp;

   public ChatDetailTopicBinding(Object bindingComponent, View root, int localFieldCount, SddsImageView ivTopicProductImage,
         ChatMessageBlockBinding layoutBlock, LinearLayout llOrderIncrement, LinearLayout llTopicContent,
         TextView tvTopicFinalPrice, TextView tvTopicOrderIncrement, TextView tvTopicPrice, TextView tvTopicProductName,
         TextView tvTopicProductSeletedAttributeLabel, TextView tvTopicTimestamp) {
      super(bindingComponent, root, localFieldCount);
      this.ivTopicProductImage = ivTopicProductImage;
      this.layoutBlock = layoutBlock;
      this.llOrderIncrement = llOrderIncrement;
      this.llTopicContent = llTopicContent;
      this.tvTopicFinalPrice = tvTopicFinalPrice;
      this.tvTopicOrderIncrement = tvTopicOrderIncrement;
      this.tvTopicPrice = tvTopicPrice;
      this.tvTopicProductName = tvTopicProductName;
      this.tvTopicProductSeletedAttributeLabel = tvTopicProductSeletedAttributeLabel;
      this.tvTopicTimestamp = tvTopicTimestamp;
   }
}
