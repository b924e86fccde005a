/*
 * Builds the products row binding from a 12-slot array that mapBindings fills using the id table.
 * Each slot is passed to the parent's fields, and slot 11 is wrapped in the notice's own binding.
 * Apart from storing adapter, the row binds nothing itself: invalidating, checking for pending
 * work and executing all pass through to the notice binding. Unlike the text row, it keeps only
 * the container for the failed status, not a text view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.R;
import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;

/**
 * Binding of chat_detail_products_item_layout_11, a row of products sent in a conversation (the
 * name the chat module's mapper gives it): the incoming list beside the partner's avatar, the
 * outgoing list with its sent/seen and failed status rows, the day label and the included
 * blocked-chat notice; the row's adapter is set through adapter.
 */
public class ChatDetailProductsItemLayout11Binding extends ChatDetailProductsBinding {

    /**
     * Slot numbers must match the indexes cast in the private constructor. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMsgTime, 1);
        sViewsWithIds.put(R.id.llIncomeSide, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.rvIncomeMessage, 4);
        sViewsWithIds.put(R.id.llOutgoSide, 5);
        sViewsWithIds.put(R.id.rvOutgoMessage, 6);
        sViewsWithIds.put(R.id.llMessageStatus, 7);
        sViewsWithIds.put(R.id.ivMessageStatus, 8);
        sViewsWithIds.put(R.id.tvMessageStatus, 9);
        sViewsWithIds.put(R.id.llMessageFailedStatus, 10);
        sViewsWithIds.put(R.id.layoutBlock, 11);
    }

    public ChatDetailProductsItemLayout11Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChatDetailProductsItemLayout11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, slot 8 is
        // the status icon and slot 11 is the notice include.
        super(bindingComponent, root, 0, (SendoChatAvatar) bindings[3], (ImageView) bindings[8],
                new ChatMessageBlockBindingImpl(bindingComponent, (View) bindings[11]), (LinearLayout) bindings[2],
                (LinearLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[5],
                (RecyclerView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[9], (TextView) bindings[1]);
        // Registered after super has stored layoutBlock, so the notice binding is tied to this
        // row.
        setContainedBinding(this.layoutBlock);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There are no row flags to set, so invalidating reaches the notice and schedules a
        // rebind.
        layoutBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only the notice's pending state.
        return layoutBlock.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adapter == variableId) {
            // Stored without a rebind, since executeBindings does not read it.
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
        // Rebinding the row means running the notice's pending bindings.
        executeBindingsOn(layoutBlock);
    }
}
