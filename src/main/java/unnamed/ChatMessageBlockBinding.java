package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the block/unblock bar shown under a chat message (chat_message_block). The three text
 * views are the label the adapter writes the block text into, depending on the row type.
 */
public abstract class ChatMessageBlockBinding extends ViewDataBinding {
   public final TextView tvBlock;
   public final TextView tvBlockMessage;
   public final TextView tvContent;

   public ChatMessageBlockBinding(Object bindingComponent, View root, int localFieldCount, TextView tvBlock, TextView tvBlockMessage, TextView tvContent) {
      super(bindingComponent, root, localFieldCount);
      this.tvBlock = tvBlock;
      this.tvBlockMessage = tvBlockMessage;
      this.tvContent = tvContent;
   }
}
