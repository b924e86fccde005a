/*
 * Declares the views of a products message row for its concrete bindings: the avatar and incoming
 * list, the outgoing list with its status rows, the day label and the nested notice binding. The
 * constructor only stores what the subclass found, so the type and order of each view in the call
 * must match the parameters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;

/**
 * Binding for a chat row that carries a list of products (chat_detail_products_item_layout_11):
 * one horizontal list on each side, plus the status rows and the block bar.
 */
public abstract class ChatDetailProductsBinding extends ViewDataBinding {
   public final SendoChatAvatar avatar;
   public final ImageView ivMessageStatus;
   /**
    * Nested binding of the blocked-chat notice, built around the include's root by the concrete
    * binding.
    */
   public final ChatMessageBlockBinding layoutBlock;
   public final LinearLayout llIncomeSide;
   public final LinearLayout llMessageFailedStatus;
   public final LinearLayout llMessageStatus;
   public final LinearLayout llOutgoSide;
   /**
    * One RecyclerView per side. This binding sets no adapter or items on either list; it only
    * holds them.
    */
   public final RecyclerView rvIncomeMessage;
   public final RecyclerView rvOutgoMessage;
   public final TextView tvMessageStatus;
   public final TextView tvMsgTime;
   /**
    * Filled by the concrete binding's setVariable; changing it requests no rebind.
    */
   public ChatDetailAdapter adapter;

   public ChatDetailProductsBinding(Object bindingComponent, View root, int localFieldCount, SendoChatAvatar avatar,
         ImageView ivMessageStatus, ChatMessageBlockBinding layoutBlock, LinearLayout llIncomeSide,
         LinearLayout llMessageFailedStatus, LinearLayout llMessageStatus, LinearLayout llOutgoSide,
         RecyclerView rvIncomeMessage, RecyclerView rvOutgoMessage, TextView tvMessageStatus, TextView tvMsgTime) {
      super(bindingComponent, root, localFieldCount);
      this.avatar = avatar;
      this.ivMessageStatus = ivMessageStatus;
      this.layoutBlock = layoutBlock;
      this.llIncomeSide = llIncomeSide;
      this.llMessageFailedStatus = llMessageFailedStatus;
      this.llMessageStatus = llMessageStatus;
      this.llOutgoSide = llOutgoSide;
      this.rvIncomeMessage = rvIncomeMessage;
      this.rvOutgoMessage = rvOutgoMessage;
      this.tvMessageStatus = tvMessageStatus;
      this.tvMsgTime = tvMsgTime;
   }
}
