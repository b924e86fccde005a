/*
 * Binds the chat detail screen's views. The constructor maps 33 view slots, one of them an
 * included tooltip layout, and executeBindings later applies only the parts whose dirty bits are
 * set. Setting the view model or invalidating everything swaps the text watcher on the message
 * field. A full invalidation also attaches a click handler to that field, and the handler forwards
 * each click to whatever listener is current at click time. Bit 1 tracks the included layout, 2
 * the view model, 4 the click listener and 8 a full invalidation, with all flag access
 * synchronized on the binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.chat.customview.ButtonChat;
import com.garlano.chat.customview.EmptyStatesWithRetry;
import com.garlano.sdds_component.sddsComponent.SddsEditText;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.DraggableLayout;

public class ChatDetailBinding3 extends ChatDetailBindingBase implements ChatClickListener.ClickListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Built once in the constructor. It wraps this binding with callback id 1, so clicks come back
     * through onCallbackClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * The watcher last attached to the message field, kept so that exactly this watcher can be
     * detached when the view model changes.
     */
    private ChatTextWatcher mOldTextWatcher;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(33);
        INCLUDES = includes;
        // The tooltip layout is included inside the view in slot 1, and its binding is stored in
        // slot 3, which the constructor casts to ChatViewModel2.
        includes.setIncludes(1, new String[]{"tooltip_chat_stream_layout"}, new int[]{3}, new int[]{LayoutIds3.tooltip_chat_stream_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Views found only by id go into slots 4 to 32. Slots 0 to 3 are not listed in this table.
        sparseIntArray.put(ViewIds13.divider, 4);
        sparseIntArray.put(ViewIds13.rlLoadDBWC, 5);
        sparseIntArray.put(ViewIds13.tvLoadDBWC, 6);
        sparseIntArray.put(ViewIds13.rlLoadingDBWC, 7);
        sparseIntArray.put(ViewIds13.rvChatDetailMessage, 8);
        sparseIntArray.put(ViewIds13.rlTooltipDBWC, 9);
        sparseIntArray.put(ViewIds13.topicPreview, 10);
        sparseIntArray.put(ViewIds13.topicPreviewProductImage, 11);
        sparseIntArray.put(ViewIds13.topicPreviewOrderName, 12);
        sparseIntArray.put(ViewIds13.topicPreviewOrderNameTv, 13);
        sparseIntArray.put(ViewIds13.topicPreviewProductName, 14);
        sparseIntArray.put(ViewIds13.topicPreviewProductAttrs, 15);
        sparseIntArray.put(ViewIds13.topicPreviewProductFinalPrice, 16);
        sparseIntArray.put(ViewIds13.topicPreviewProductPrice, 17);
        sparseIntArray.put(ViewIds13.rvChatTemplate, 18);
        sparseIntArray.put(ViewIds13.llChatComposeBox, 19);
        sparseIntArray.put(ViewIds13.ivSwitchComposeBox, 20);
        sparseIntArray.put(ViewIds13.llButtonsBox, 21);
        sparseIntArray.put(ViewIds13.ivMoreAction, 22);
        sparseIntArray.put(ViewIds13.ivCamera, 23);
        sparseIntArray.put(ViewIds13.ivGallery, 24);
        sparseIntArray.put(ViewIds13.ivSend, 25);
        sparseIntArray.put(ViewIds13.dividerComposeBox, 26);
        sparseIntArray.put(ViewIds13.flLoading, 27);
        sparseIntArray.put(ViewIds13.chat_bot_intro, 28);
        sparseIntArray.put(ViewIds13.chat_bot_intro_content, 29);
        sparseIntArray.put(ViewIds13.bt_chat_bot_get_started, 30);
        sparseIntArray.put(ViewIds13.chat_bot_button_divider, 31);
        sparseIntArray.put(ViewIds13.overlayView, 32);
    }


    public ChatDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Has data binding locate all 33 views under root using the include and id tables, then
        // hands the array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS));
    }

    public ChatDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed objects, matching ids 0 (included layout) and 1
        // (view model) in onFieldChange.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[30], (View) bindings[31], (RelativeLayout) bindings[28], (ScrollView) bindings[29], (View) bindings[4], (View) bindings[26], (DraggableLayout) bindings[0], (SddsEditText) bindings[2], (EmptyStatesWithRetry) bindings[27], (ImageView) bindings[23], (ButtonChat) bindings[24], (ButtonChat) bindings[22], (ImageView) bindings[25], (ImageView) bindings[20], (ChatViewModel2) bindings[3], (LinearLayout) bindings[21], (LinearLayout) bindings[19], (View) bindings[32], (RelativeLayout) bindings[5], (ProgressBar) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[9], (RecyclerView) bindings[8], (RecyclerView) bindings[18], (LinearLayout) bindings[10], (LinearLayout) bindings[12], (SddsSendoTextView) bindings[13], (SddsSendoTextView) bindings[15], (SddsSendoTextView) bindings[16], (SddsImageView) bindings[11], (SddsSendoTextView) bindings[14], (SddsSendoTextView) bindings[17], (TextView) bindings[6]);
        this.editTextMessage.setTag(null);
        this.draggableLayout.setTag(null);
        // Makes the include's binding a child of this one. hasPendingBindings, invalidateAll and
        // executeBindings below also pass through to it.
        this.setContainedBinding(this.tooltipChatStreamLayout);
        this.tooltipStreamContainer.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ChatClickListener(this, 1);
        // Invalidation runs last, after the click listener exists, so the first executeBindings
        // can attach that listener to the message field.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel or clickListener returns false, which tells the caller this
        // layout has no such variable.
        if(BR.viewModel == variableId) {
            this.setViewModel(((ChatViewModel)variable));
        }
        else {
            if(BR.clickListener != variableId) {
                return false;
            }
            this.setClickListener(((View.OnClickListener)variable));
        }
        return true;
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // sourceId is ignored because only one callback is registered. The listener is read at
        // click time, so a later setClickListener takes effect without a rebind; this is why
        // executeBindings never tests bit 4.
        Object listener = this.onClickListener;
        if(listener != null) {
            ((View.OnClickListener)listener).onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so anything marked while the steps
            // below run stays set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatTextWatcher textWatcher = null;
        ChatViewModel viewModel = this.viewModel;
        // 10 is bits 2 and 8, meaning a new view model or a full invalidation. With a null view
        // model the watcher stays null, so the old watcher is removed and none is added.
        if((dirtyFlags & 10L) != 0L && viewModel != null) {
            textWatcher = viewModel.getTextWatcher();
        }
        if((dirtyFlags & 10L) != 0L) {
            // The previously attached watcher is removed before the current one is attached, so
            // only one watcher stays on the field.
            if(this.mOldTextWatcher != null) {
                this.editTextMessage.removeTextChangedListener(this.mOldTextWatcher);
            }
            if(textWatcher != null) {
                this.editTextMessage.addTextChangedListener(textWatcher);
            }
            // Storing the new watcher, even when it is null, lets the next pass remove exactly
            // that one.
            this.mOldTextWatcher = textWatcher;
        }
        // Only a full invalidation sets the click handler. For example, after setViewModel the
        // flags are 2, and 2 & 8 is 0, so this step is skipped.
        if((dirtyFlags & 8L) != 0L) {
            this.editTextMessage.setOnClickListener(this.clickListener);
        }
        // Runs on every pass so the included layout applies its own pending changes even when this
        // binding's flags were zero.
        ViewDataBinding.executeBindingsOn(this.tooltipChatStreamLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        return this.tooltipChatStreamLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any bits already set are replaced by 8, which
            // passes both the 10 and the 8 checks in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.tooltipChatStreamLayout.invalidateAll();
        this.requestRebind();
    }

    public final boolean onChangeIncludedLayout(ChatViewModel2 includedLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1. A change to any specific field returns
        // false and marks nothing.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeIncludedLayout(((ChatViewModel2)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModel(((ChatViewModel)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeViewModel(ChatViewModel viewModel, int fieldId) {
        // As with the included layout, only BR._all counts. It sets bit 2, which makes
        // executeBindings reattach the text watcher.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        // The listener is stored before the flag is set, so onCallbackClick sees the new listener
        // even before any rebind.
        this.onClickListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setViewModel(ChatViewModel viewModel) {
        // Moves observation to the new view model under local id 1, so its changes arrive at case
        // 1 of onFieldChange.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
