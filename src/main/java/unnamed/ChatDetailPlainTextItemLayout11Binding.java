/*
 * Builds the text message row binding. mapBindings fills a 15-slot array from the row's views
 * using the id table. The private constructor then hands each slot to the parent's fields and
 * wraps slot 14 in the notice's own binding. The row binds no data of its own: invalidating,
 * checking for pending work and executing all pass through to the notice binding, and adapter is
 * only stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.chat.customview.SendoChatAvatar;
import com.garlano.chat.viewmodel.ChatDetailAdapter;

/**
 * Binding of chat_detail_plain_text_item_layout_11, a text message row of a conversation (the
 * name the chat module's mapper gives it): the incoming side with the partner's avatar, the
 * outgoing side with its sent/seen and failed status rows, the day label and the included
 * blocked-chat notice; the row's adapter is set through adapter.
 */
public class ChatDetailPlainTextItemLayout11Binding extends ChatDetailPlainTextBinding {

    /**
     * Each id's slot number must match the index cast in the private constructor. Slot 0 is the
     * root, which has no entry in the table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMsgTime, 1);
        sViewsWithIds.put(R.id.llIncomeSide, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.tvIncomeMessage, 4);
        sViewsWithIds.put(R.id.tvIncomeMessageTime, 5);
        sViewsWithIds.put(R.id.llOutgoSide, 6);
        sViewsWithIds.put(R.id.tvOutgoMessage, 7);
        sViewsWithIds.put(R.id.tvOutgoMessageTime, 8);
        sViewsWithIds.put(R.id.llMessageStatus, 9);
        sViewsWithIds.put(R.id.ivMessageStatus, 10);
        sViewsWithIds.put(R.id.tvMessageStatus, 11);
        sViewsWithIds.put(R.id.llMessageFailedStatus, 12);
        sViewsWithIds.put(R.id.tvMessageFailedStatus, 13);
        sViewsWithIds.put(R.id.layoutBlock, 14);
    }

    public ChatDetailPlainTextItemLayout11Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 15 is the root plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ChatDetailPlainTextItemLayout11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 is the include's root. Wrapping it in ChatMessageBlockBindingImpl produces
        // layoutBlock before the parent constructor stores it.
        super(bindingComponent, root, 0, (SendoChatAvatar) bindings[3], (ImageView) bindings[10],
                new ChatMessageBlockBindingImpl(bindingComponent, (View) bindings[14]), (LinearLayout) bindings[2],
                (LinearLayout) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[11],
                (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[8]);
        // This must come after super, since layoutBlock is only set there. It ties the notice
        // binding to this row.
        setContainedBinding(this.layoutBlock);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The row has no dirty flags of its own, so invalidating it means invalidating the notice
        // and scheduling a rebind.
        layoutBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only when the notice has work pending, since the row itself has nothing to bind.
        return layoutBlock.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adapter == variableId) {
            // Storing the adapter requests no rebind, because executeBindings never reads it.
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
        // Running the notice's pending bindings is all that rebinding this row does.
        executeBindingsOn(layoutBlock);
    }
}
