package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garlano.R;
import com.garlano.chat.model.ChatMessageTopic;
import com.garlano.sdds_component.sddsComponent.SddsImageView;

/**
 * Binding of chat_detail_topic_item_layout_11, the row that shows what a conversation is about
 * (the order or product of its topic; the name the chat module's mapper gives it): its day label,
 * the item's picture, order number, name, chosen attributes and prices, and the included
 * blocked-chat notice; the row's topic is set through topic.
 */
public class ChatDetailTopicItemLayout11Binding extends ChatDetailTopicBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTopicTimestamp, 1);
        sViewsWithIds.put(R.id.llTopicContent, 2);
        sViewsWithIds.put(R.id.ivTopicProductImage, 3);
        sViewsWithIds.put(R.id.llOrderIncrement, 4);
        sViewsWithIds.put(R.id.tvTopicOrderIncrement, 5);
        sViewsWithIds.put(R.id.tvTopicProductName, 6);
        sViewsWithIds.put(R.id.tvTopicProductSeletedAttributeLabel, 7);
        sViewsWithIds.put(R.id.tvTopicFinalPrice, 8);
        sViewsWithIds.put(R.id.tvTopicPrice, 9);
        sViewsWithIds.put(R.id.layoutBlock, 10);
    }

    private ChatMessageTopic mTopic;

    public ChatDetailTopicItemLayout11Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ChatDetailTopicItemLayout11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SddsImageView) bindings[3],
                new ChatMessageBlockBindingImpl(bindingComponent, (View) bindings[10]), (LinearLayout) bindings[4],
                (LinearLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1]);
        setContainedBinding(this.layoutBlock);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        layoutBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return layoutBlock.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.topic == variableId) {
            mTopic = (ChatMessageTopic) variable;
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
        executeBindingsOn(layoutBlock);
    }
}
