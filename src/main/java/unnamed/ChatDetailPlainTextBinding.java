/*
 * Declares the views of a text message row for the concrete bindings. The subclass passes each
 * view it found in the inflated row to the constructor. The row's adapter is a plain field, and
 * nothing here rebinds when it changes. The blocked-chat notice is kept as its own binding,
 * layoutBlock, alongside the row's views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;

/**
 * Binding for a plain text chat row (chat_detail_plain_text_item_layout_11): an incoming side with
 * avatar and an outgoing side, each with its text and time, plus the sent/seen and failed status rows.
 */
public abstract class ChatDetailPlainTextBinding extends ViewDataBinding {
   public final SendoChatAvatar avatar;
   public final ImageView ivMessageStatus;
   /**
    * This is a nested binding rather than a view. The concrete binding builds it around the
    * include's root and rebinds it together with the row.
    */
   public final ChatMessageBlockBinding layoutBlock;
   public final LinearLayout llIncomeSide;
   public final LinearLayout llMessageFailedStatus;
   public final LinearLayout llMessageStatus;
   public final LinearLayout llOutgoSide;
   public final TextView tvIncomeMessage;
   public final TextView tvIncomeMessageTime;
   public final TextView tvMessageFailedStatus;
   public final TextView tvMessageStatus;
   /**
    * tvMsgTime is the day label above the row, separate from the time shown on each side.
    */
   public final TextView tvMsgTime;
   public final TextView tvOutgoMessage;
   public final TextView tvOutgoMessageTime;
   /**
    * Filled by the concrete binding's setVariable; it is public so row code can read it.
    */
   public ChatDetailAdapter adapter;

   /**
    * Views arrive in parameter order, not layout order. Passing two views of the same type in
    * swapped order still compiles but shows text in the wrong place.
    */
   public ChatDetailPlainTextBinding(Object bindingComponent, View root, int localFieldCount, SendoChatAvatar avatar,
         ImageView ivMessageStatus, ChatMessageBlockBinding layoutBlock, LinearLayout llIncomeSide,
         LinearLayout llMessageFailedStatus, LinearLayout llMessageStatus, LinearLayout llOutgoSide,
         TextView tvIncomeMessage, TextView tvIncomeMessageTime, TextView tvMessageFailedStatus,
         TextView tvMessageStatus, TextView tvMsgTime, TextView tvOutgoMessage, TextView tvOutgoMessageTime) {
      super(bindingComponent, root, localFieldCount);
      this.avatar = avatar;
      this.ivMessageStatus = ivMessageStatus;
      this.layoutBlock = layoutBlock;
      this.llIncomeSide = llIncomeSide;
      this.llMessageFailedStatus = llMessageFailedStatus;
      this.llMessageStatus = llMessageStatus;
      this.llOutgoSide = llOutgoSide;
      this.tvIncomeMessage = tvIncomeMessage;
      this.tvIncomeMessageTime = tvIncomeMessageTime;
      this.tvMessageFailedStatus = tvMessageFailedStatus;
      this.tvMessageStatus = tvMessageStatus;
      this.tvMsgTime = tvMsgTime;
      this.tvOutgoMessage = tvOutgoMessage;
      this.tvOutgoMessageTime = tvOutgoMessageTime;
   }
}
