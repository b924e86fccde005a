/*
 * Binds the chat detail screen's view tree to a ChatViewModel and a click listener. The
 * constructors resolve the view slots, and executeBindings then pushes the model's last text and
 * text watcher into the message field etMessage and wires its click callback. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates only the parts they mark. The included tooltip
 * binding in slot 3 is invalidated, checked for pending work and executed together with this one.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ChatDetailFragmentBinding extends BaseBindingImpl2 implements ChatClickListener.ClickListener {

    /**
     * Declares one included layout: the view in slot 1 hosts an include that fills slot 3, out of
     * the 40 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, slots 4
     * to 39. Slots 0 to 3 hold draggableLayout, the tooltip container, etMessage and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"tooltip_chat_stream_layout"},
            new int[] {3},
            new int[] {LayoutIds.tooltip_chat_stream_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.rlList, 5);
        sViewsWithIds.put(ViewIds.rcvShortCut, 6);
        sViewsWithIds.put(ViewIds.rlLoadDBWC, 7);
        sViewsWithIds.put(ViewIds.tvLoadDBWC, 8);
        sViewsWithIds.put(ViewIds.rlLoadingDBWC, 9);
        sViewsWithIds.put(ViewIds.rvChatDetailMessage, 10);
        sViewsWithIds.put(ViewIds.rlTooltipDBWC, 11);
        sViewsWithIds.put(ViewIds.topicPreview, 12);
        sViewsWithIds.put(ViewIds.topicPreviewProductImage, 13);
        sViewsWithIds.put(ViewIds.topicPreviewOrderName, 14);
        sViewsWithIds.put(ViewIds.topicPreviewOrderNameTv, 15);
        sViewsWithIds.put(ViewIds.topicPreviewProductName, 16);
        sViewsWithIds.put(ViewIds.topicPreviewProductAttrs, 17);
        sViewsWithIds.put(ViewIds.topicPreviewProductFinalPrice, 18);
        sViewsWithIds.put(ViewIds.topicPreviewProductPrice, 19);
        sViewsWithIds.put(ViewIds.rvChatTemplate, 20);
        sViewsWithIds.put(ViewIds.rlReply, 21);
        sViewsWithIds.put(ViewIds.tvReplyName, 22);
        sViewsWithIds.put(ViewIds.tvReplyContent, 23);
        sViewsWithIds.put(ViewIds.imgClose, 24);
        sViewsWithIds.put(ViewIds.llChatComposeBox, 25);
        sViewsWithIds.put(ViewIds.ivSwitchComposeBox, 26);
        sViewsWithIds.put(ViewIds.llButtonsBox, 27);
        sViewsWithIds.put(ViewIds.ivMoreAction, 28);
        sViewsWithIds.put(ViewIds.ivCamera, 29);
        sViewsWithIds.put(ViewIds.ivGallery, 30);
        sViewsWithIds.put(ViewIds.ivSend, 31);
        sViewsWithIds.put(ViewIds.dividerComposeBox, 32);
        sViewsWithIds.put(ViewIds.flLoading, 33);
        sViewsWithIds.put(ViewIds.flLoadingSendoFarm, 34);
        sViewsWithIds.put(ViewIds.chat_bot_intro, 35);
        sViewsWithIds.put(ViewIds.chat_bot_intro_content, 36);
        sViewsWithIds.put(ViewIds.bt_chat_bot_get_started, 37);
        sViewsWithIds.put(ViewIds.chat_bot_button_divider, 38);
        sViewsWithIds.put(ViewIds.overlayView, 39);
    }
    // views
    public final android.view.View.OnClickListener clickCallback;

    public ChatDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves every view under root into a 40-slot array using the two static tables, then
        // hands that array to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ChatDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields: slot 0 is the tooltip binding and slot
        // 1 is the view model, as onFieldChange shows. Each array slot is cast to the view type in
        // the order the superclass constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ScrollView) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[32]
            , (com.garlano.ui.customview.DraggableLayout) bindings[0]
            , (com.garlano.sdds_component.sddsComponent.SddsEditText) bindings[2]
            , (com.garlano.chat.customview.EmptyStatesWithRetry) bindings[33]
            , (com.garlano.chat.customview.ErrorStateSendoFarmChatbot) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (com.garlano.chat.customview.ButtonChat) bindings[30]
            , (com.garlano.chat.customview.ButtonChat) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (TooltipChatStreamLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[15]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[17]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[18]
            , (com.garlano.sdds_component.sddsComponent.SddsImageView) bindings[13]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[16]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[23]
            , (com.garlano.sdds_component.sddsComponent.SddsSendoTextView) bindings[22]
            );
        // Clears the tags that mapBindings relied on to find the views carrying bindings.
        this.draggableLayout.setTag(null);
        this.etMessage.setTag(null);
        // Registers the tooltip include as a child binding so its lifecycle follows this one.
        setContainedBinding(this.tooltipLayout);
        this.rlTooltipContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ChatClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the 0x10 first-bind bit. Both the 0x1a
                // and 0x12 masks in executeBindings include that bit, and it alone triggers the
                // click wiring.
                mDirtyFlags = 0x10L;
        }
        // Cascades to the included tooltip binding so it also rebinds in full.
        this.tooltipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // zero.
        if (this.tooltipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel and clickListener ids; any other id is reported as
        // unhandled. A wrong object type for either id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            if (BR.clickListener != variableId) {
                return false;
            }
            setClickListener((android.view.View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setViewModel( ChatViewModel ViewModel) {
        // Moves observation slot 1 to the new model, so its property changes reach
        // onChangeViewModel instead of the old model's.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read lastText and swap the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener( android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 drives no branch in executeBindings. onClick reads mClickListener at click
            // time, so a new listener applies at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by observation slot; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserState((TooltipChatStreamLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) marks the model dirty with 0x2. A lastText change only sets
     * 0x8, so the next bind resets the text without touching the watcher. Other properties are
     * ignored.
     */
    public final boolean onChangeViewModel(ChatViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the tooltip counts. The 0x1 bit it sets is tested by
     * no mask in executeBindings, since the include is executed on every pass anyway.
     */
    public final boolean onChangeUserState(TooltipChatStreamLayoutBinding UserState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so changes arriving during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        // viewModel or viewModel.lastText changed, or first binding
        long textFlags = 0x1aL & dirtyFlags;
        MessageTextWatcher textWatcher = null;
        String lastText;
        if (textFlags != 0) {
            // With no model, the text is bound as null.
            lastText = viewModel != null ? viewModel.getLastText() : null;
            // The watcher is fetched only when the model itself changed or on first bind (0x12). A
            // bare lastText change leaves it null, but the swap below is then skipped as well.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                textWatcher = viewModel.getTextWatcher();
            }
        } else {
            lastText = null;
        }
        if ((0x12L & dirtyFlags) != 0) {
            // Removes the watcher added by the previous bind before adding the new one, so an old
            // model's watcher stops receiving edits.
            if (mOldTextWatcher != null) {
                this.etMessage.removeTextChangedListener(mOldTextWatcher);
            }
            this.etMessage.addTextChangedListener(textWatcher);
            mOldTextWatcher = textWatcher;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click callback is set only on first bind; later listener changes reach it
            // through onClick.
            this.etMessage.setOnClickListener(clickCallback);
        }
        if (textFlags != 0) {
            // The data binding adapter leaves the field untouched when the new text equals what it
            // already shows.
            TextViewBindingAdapter.setText(this.etMessage, lastText);
        }
        // Runs the included tooltip binding's pending work on every pass, whatever the flags.
        executeBindingsOn(this.tooltipLayout);
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // Reads the listener into a local once, so a concurrent setClickListener cannot null it
        // between the check and the call.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_1);
        }
    }
    // text watcher currently attached to etMessage by this binding
    private MessageTextWatcher mOldTextWatcher;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tooltipLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel.lastText
        flag 4 (0x10L): null
    flag mapping end*/
}
