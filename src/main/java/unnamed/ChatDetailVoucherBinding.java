package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding for a voucher chat row (chat_detail_voucher_item_layout_11): the voucher card with its
 * discount, expiry and action, and the product it applies to.
 */
public abstract class ChatDetailVoucherBinding extends ViewDataBinding {
   public final SendoChatAvatar avatar;
   public final FrameLayout frRootVoucher;
   public final SddsImageView ivChatVoucherProduct;
   public final View layoutVoucherContent;
   public final View rootView;
   public final TextView tvChatVoucherBuyNow;
   public final TextView tvChatVoucherExpireDay;
   public final TextView tvChatVoucherPrice;
   public final TextView tvChatVoucherProductAttr;
   public final TextView tvChatVoucherProductName;
   public final TextView tvDateExpire;
   public final TextView tvMsgTime;
   public final TextView tvVoucherAction;
   public final TextView tvVoucherButton;
   public final TextView tvVoucherMiddle;
   public ChatDetailAdapter adapter;

   public ChatDetailVoucherBinding(Object bindingComponent, View root, int localFieldCount, SendoChatAvatar avatar,
         FrameLayout frRootVoucher, SddsImageView ivChatVoucherProduct, View layoutVoucherContent, View rootView,
         TextView tvChatVoucherBuyNow, TextView tvChatVoucherExpireDay, TextView tvChatVoucherPrice,
         TextView tvChatVoucherProductAttr, TextView tvChatVoucherProductName, TextView tvDateExpire,
         TextView tvMsgTime, TextView tvVoucherAction, TextView tvVoucherButton, TextView tvVoucherMiddle) {
      super(bindingComponent, root, localFieldCount);
      this.avatar = avatar;
      this.frRootVoucher = frRootVoucher;
      this.ivChatVoucherProduct = ivChatVoucherProduct;
      this.layoutVoucherContent = layoutVoucherContent;
      this.rootView = rootView;
      this.tvChatVoucherBuyNow = tvChatVoucherBuyNow;
      this.tvChatVoucherExpireDay = tvChatVoucherExpireDay;
      this.tvChatVoucherPrice = tvChatVoucherPrice;
      this.tvChatVoucherProductAttr = tvChatVoucherProductAttr;
      this.tvChatVoucherProductName = tvChatVoucherProductName;
      this.tvDateExpire = tvDateExpire;
      this.tvMsgTime = tvMsgTime;
      this.tvVoucherAction = tvVoucherAction;
      this.tvVoucherButton = tvVoucherButton;
      this.tvVoucherMiddle = tvVoucherMiddle;
   }
}
