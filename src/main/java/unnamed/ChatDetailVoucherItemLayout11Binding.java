package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of chat_detail_voucher_item_layout_11, a voucher a shop sent in a conversation (the name
 * the chat module's mapper gives it): the voucher's value, expiry and action, the product it
 * applies to and the buy button, beside the partner's avatar; the row's adapter is set through
 * adapter.
 */
public class ChatDetailVoucherItemLayout11Binding extends ChatDetailVoucherBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.tvMsgTime, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.layoutVoucherContent, 4);
        sViewsWithIds.put(R.id.tvVoucherMiddle, 5);
        sViewsWithIds.put(R.id.tvDateExpire, 6);
        sViewsWithIds.put(R.id.ivChatVoucherProduct, 7);
        sViewsWithIds.put(R.id.tvChatVoucherProductName, 8);
        sViewsWithIds.put(R.id.tvChatVoucherProductAttr, 9);
        sViewsWithIds.put(R.id.tvChatVoucherPrice, 10);
        sViewsWithIds.put(R.id.tvChatVoucherExpireDay, 11);
        sViewsWithIds.put(R.id.tvChatVoucherBuyNow, 12);
        sViewsWithIds.put(R.id.tvVoucherAction, 13);
        sViewsWithIds.put(R.id.tvVoucherButton, 14);
    }

    public ChatDetailVoucherItemLayout11Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ChatDetailVoucherItemLayout11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SendoChatAvatar) bindings[3], (FrameLayout) bindings[0],
                (SddsImageView) bindings[7], (View) bindings[4], (View) bindings[1], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[5]);
        this.frRootVoucher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adapter == variableId) {
            adapter = (ChatDetailAdapter) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
