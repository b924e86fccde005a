package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the layout the chat screens include over their message list
 * (tooltip_chat_stream_layout), as ChatDetailBindingBase holds it in replyPreview; the generated
 * chat bindings cast that included slot to their own names for it (ChatViewModel2,
 * TooltipChatStreamLayoutBinding). No file reads its views.
 */
public abstract class ReplyPreviewBinding extends ViewDataBinding {

  protected ReplyPreviewBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
