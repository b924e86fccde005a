/*
 * Binds a 67-slot chat detail layout to a view model and a user click listener. The constructor
 * maps the inflated tree into slot indices, passes the cast views to the base class, links the
 * included tooltip layout and ends with invalidateAll. Setters and observable callbacks set bits
 * in dirtyFlags under a lock and request a rebind. executeBindings reads and clears those bits,
 * then updates only the affected views. Bit 0x1 marks a change from local field 0, 0x2 a view
 * model change, 0x4 a new click listener and 0x8 a full refresh.
 */
package unnamed;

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
import com.garlano.chat.customview.ErrorStateSendoFarmChatbot;
import com.garlano.sdds_component.sddsComponent.SddsEditText;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.ui.customview.DraggableLayout;

/**
 * Implements ClickListener.Listener so the click wrapper made in the constructor can call back
 * into onClick.
 */
public class ChatDetailBindingImpl extends ChatBindingBase implements ClickListener.Listener {

    /**
     * Tells mapBindings which slot hosts an included layout and where that layout's root binding
     * is placed.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view resource ids to their slots in the bindings array, for views that carry no binding
     * tag.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Created once in the constructor and attached to the edit text during a full refresh.
     */
    public final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x8 before any binding pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the watcher added in the last binding pass so it can be removed before the next one is
     * added.
     */
    private TextWatcherAdapter boundTextWatcher;

    static {
        // The size 67 must match the slot count used by mapBindings and the highest index, 66,
        // used in the view id map.
        includes = new ViewDataBinding.IncludedLayouts(67);

        // Slot 1 hosts the tooltip stream layout, and its binding is placed at slot 3 of the
        // bindings array.
        includes.setIncludes(1,
                new String[]{"tooltip_chat_stream_layout"}, new int[]{3},
                new int[]{LayoutIds3.tooltip_chat_stream_layout});
        // Slots 0 to 3 are absent from this map because they are filled from layout tags and the
        // include entry.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(ViewIds13.divider, 4);
        viewIdIndex.put(ViewIds13.rlOrder, 5);
        viewIdIndex.put(ViewIds13.rcvShortCut, 6);
        viewIdIndex.put(ViewIds13.viewUnderLineShortcut, 7);
        viewIdIndex.put(ViewIds13.llPin, 8);
        viewIdIndex.put(ViewIds13.rlPin1, 9);
        viewIdIndex.put(ViewIds13.tvPinLabelTotal, 10);
        viewIdIndex.put(ViewIds13.tvPinValueTotal, 11);
        viewIdIndex.put(ViewIds13.imvPinArrowRight, 12);
        viewIdIndex.put(ViewIds13.llPinStatus, 13);
        viewIdIndex.put(ViewIds13.tvPinStatus, 14);
        viewIdIndex.put(ViewIds13.rlPin2, 15);
        viewIdIndex.put(ViewIds13.imvFeedbackIconPin, 16);
        viewIdIndex.put(ViewIds13.tvFeedbackPin, 17);
        viewIdIndex.put(ViewIds13.slOrderCard, 18);
        viewIdIndex.put(ViewIds13.rlLine1, 19);
        viewIdIndex.put(ViewIds13.tvLabelTotal, 20);
        viewIdIndex.put(ViewIds13.tvValueTotal, 21);
        viewIdIndex.put(ViewIds13.imvArrowRight, 22);
        viewIdIndex.put(ViewIds13.llStatus, 23);
        viewIdIndex.put(ViewIds13.tvStatus, 24);
        viewIdIndex.put(ViewIds13.rlLine2, 25);
        viewIdIndex.put(ViewIds13.rvImageProduct, 26);
        viewIdIndex.put(ViewIds13.tvImageDesc, 27);
        viewIdIndex.put(ViewIds13.rlLine3, 28);
        viewIdIndex.put(ViewIds13.tvLabelOrderTime, 29);
        viewIdIndex.put(ViewIds13.tvValueOrderTime, 30);
        viewIdIndex.put(ViewIds13.rlLine4, 31);
        viewIdIndex.put(ViewIds13.imvFeedbackIcon, 32);
        viewIdIndex.put(ViewIds13.tvFeedback, 33);
        viewIdIndex.put(ViewIds13.rlLoadDBWC, 34);
        viewIdIndex.put(ViewIds13.tvLoadDBWC, 35);
        viewIdIndex.put(ViewIds13.rlLoadingDBWC, 36);
        viewIdIndex.put(ViewIds13.rvChatDetailMessage, 37);
        viewIdIndex.put(ViewIds13.rlTooltipDBWC, 38);
        viewIdIndex.put(ViewIds13.topicPreview, 39);
        viewIdIndex.put(ViewIds13.topicPreviewProductImage, 40);
        viewIdIndex.put(ViewIds13.topicPreviewOrderName, 41);
        viewIdIndex.put(ViewIds13.topicPreviewOrderNameTv, 42);
        viewIdIndex.put(ViewIds13.topicPreviewProductName, 43);
        viewIdIndex.put(ViewIds13.topicPreviewProductAttrs, 44);
        viewIdIndex.put(ViewIds13.topicPreviewProductFinalPrice, 45);
        viewIdIndex.put(ViewIds13.topicPreviewProductPrice, 46);
        viewIdIndex.put(ViewIds13.rvChatTemplate, 47);
        viewIdIndex.put(ViewIds13.rlReply, 48);
        viewIdIndex.put(ViewIds13.tvReplyName, 49);
        viewIdIndex.put(ViewIds13.tvReplyContent, 50);
        viewIdIndex.put(ViewIds13.imgClose, 51);
        viewIdIndex.put(ViewIds13.llChatComposeBox, 52);
        viewIdIndex.put(ViewIds13.ivSwitchComposeBox, 53);
        viewIdIndex.put(ViewIds13.llButtonsBox, 54);
        viewIdIndex.put(ViewIds13.ivMoreAction, 55);
        viewIdIndex.put(ViewIds13.ivCamera, 56);
        viewIdIndex.put(ViewIds13.ivGallery, 57);
        viewIdIndex.put(ViewIds13.ivSend, 58);
        viewIdIndex.put(ViewIds13.dividerComposeBox, 59);
        viewIdIndex.put(ViewIds13.flLoading, 60);
        viewIdIndex.put(ViewIds13.flLoadingSendoFarm, 61);
        viewIdIndex.put(ViewIds13.chat_bot_intro, 62);
        viewIdIndex.put(ViewIds13.chat_bot_intro_content, 63);
        viewIdIndex.put(ViewIds13.bt_chat_bot_get_started, 64);
        viewIdIndex.put(ViewIds13.chat_bot_button_divider, 65);
        viewIdIndex.put(ViewIds13.overlayView, 66);
    }

    public ChatDetailBindingImpl(hc1 component, View root) {
        // mapBindings walks the root view and fills a 67-element array using includes and
        // viewIdIndex.
        this(component, root, ViewDataBinding.mapBindings(component, root, 67, includes, viewIdIndex));
    }

    public ChatDetailBindingImpl(hc1 component, View root, Object[] bindings) {
        // The literal 2 reserves local fields 0 and 1, which onFieldChange routes to the two
        // change handlers. Slot 0 is the root layout, slot 2 the edit text and slot 3 the included
        // binding.
        super(component, root, 2
                ,(RelativeLayout) bindings[64],(View) bindings[65],(RelativeLayout) bindings[62],(ScrollView) bindings[63],(RelativeLayout) bindings[4],(View) bindings[59],(DraggableLayout) bindings[0],(SddsEditText) bindings[2],(EmptyStatesWithRetry) bindings[60],(ErrorStateSendoFarmChatbot) bindings[61],(ImageView) bindings[51],(ImageView) bindings[22],(ImageView) bindings[32],(ImageView) bindings[16],(ImageView) bindings[12],(ImageView) bindings[56],(ButtonChat) bindings[57],(ButtonChat) bindings[55],(ImageView) bindings[58],(ImageView) bindings[53],(ChatViewModel2) bindings[3],(LinearLayout) bindings[54],(LinearLayout) bindings[52],(LinearLayout) bindings[8],(RelativeLayout) bindings[13],(RelativeLayout) bindings[23],(View) bindings[66],(RecyclerView) bindings[6],(RelativeLayout) bindings[19],(RelativeLayout) bindings[25],(RelativeLayout) bindings[28],(LinearLayout) bindings[31],(RelativeLayout) bindings[34],(ProgressBar) bindings[36],(RelativeLayout) bindings[1],(RelativeLayout) bindings[5],(RelativeLayout) bindings[9],(LinearLayout) bindings[15],(LinearLayout) bindings[48],(RelativeLayout) bindings[38],(RecyclerView) bindings[37],(RecyclerView) bindings[47],(RecyclerView) bindings[26],(LinearLayout) bindings[18],(LinearLayout) bindings[39],(LinearLayout) bindings[41],(SddsSendoTextView) bindings[42],(SddsSendoTextView) bindings[44],(SddsSendoTextView) bindings[45],(SddsImageView) bindings[40],(SddsSendoTextView) bindings[43],(SddsSendoTextView) bindings[46],(SddsSendoTextView) bindings[33],(SddsSendoTextView) bindings[17],(SddsSendoTextView) bindings[27],(SddsSendoTextView) bindings[29],(SddsSendoTextView) bindings[20],(TextView) bindings[35],(SddsSendoTextView) bindings[10],(SddsSendoTextView) bindings[14],(SddsSendoTextView) bindings[11],(SddsSendoTextView) bindings[50],(SddsSendoTextView) bindings[49],(SddsSendoTextView) bindings[24],(SddsSendoTextView) bindings[30],(SddsSendoTextView) bindings[21],(View) bindings[7]);

        // Clears the layout tags that mapBindings used to find these views, so they do not take
        // part in a later tag lookup.
        this.actionView.setTag(null);
        this.editText.setTag(null);
        // Links the included binding to this one so that it is rebound and invalidated together
        // with it.
        setContainedBinding(this.includedBinding);
        this.contentView.setTag(null);
        setRootTag(root);
        // The id 1 is passed back as the position argument of onClick.
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first binding pass, which attaches the click listener and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x8 by assignment, not OR, so earlier partial bits are folded into
            // the full refresh.
            dirtyFlags = 8L;
        }
        // The included layout must be refreshed as well, or its views would keep stale values.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change is accepted, and that result is what makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChatViewModelChanged((ChatViewModel2) object, fieldId);
            case 1:
                return onTopicPreviewChanged((ChatViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // An object of the wrong type for either id makes the cast throw a ClassCastException.
        if (BR.userClickListener == variableId) {
            setUserClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            return false;
        }
        return true;
    }

    public final boolean onTopicPreviewChanged(ChatViewModel localVM, int fieldId) {
        // Only a change to every property counts here; any other single-field change returns false
        // and causes no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0 in the same way, setting bit 0x1 instead of 0x2.
     */
    public final boolean onChatViewModelChanged(ChatViewModel2 localVM, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change made during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TextWatcherAdapter vmChatComposeChatTextGetJavaLangObjectNullVmOnChatComposeChatTextIn = null;
        ChatViewModel viewModel = this.viewModel;

        // 0xa combines 0x2 and 0x8. After setViewModel the flags are 0x2, and 0x2 & 0xa = 0x2, so
        // the watcher is fetched. After invalidateAll the flags are 0x8, and 0x8 & 0xa = 0x8, so
        // it is fetched too.
        if ((dirtyFlags & 0xaL) != 0) {
            if (viewModel != null) {
                // With a null view model the variable stays null, so the old watcher is removed
                // and null is passed to addTextChangedListener.
                vmChatComposeChatTextGetJavaLangObjectNullVmOnChatComposeChatTextIn = viewModel.getTextWatcher();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The watcher added by the previous pass is removed first, so the edit text holds
            // only the current view model's watcher.
            this.editText.removeTextChangedListener(boundTextWatcher);
            boundTextWatcher = vmChatComposeChatTextGetJavaLangObjectNullVmOnChatComposeChatTextIn;
            this.editText.addTextChangedListener(vmChatComposeChatTextGetJavaLangObjectNullVmOnChatComposeChatTextIn);
        }
        // Only a full refresh sets this bit, so the click listener is attached once after
        // invalidateAll and is not reset by view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editText.setOnClickListener(this.clickListener);
        }
        // Runs any pending bindings in the included layout after this layout's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either this binding's flags or the included binding's pending state is enough to
            // report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatViewModel ViewModel) {
        // Registers the new object as local field 1, so its later property changes reach
        // onTopicPreviewChanged; the old object's registration on that slot is replaced.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that the viewModel property changed, then
        // schedules the binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        android.view.View.OnClickListener userClickListener = this.userClickListener;

        // The field is read at click time, so a listener set after the view was bound still takes
        // effect; with no listener the click is ignored.
        boolean userClickListenerJavaLangObjectNull = (userClickListener) != (null);
        if (userClickListenerJavaLangObjectNull) {


            userClickListener.onClick(view);
        }
    }

    @Override
    public void setUserClickListener(android.view.View.OnClickListener UserClickListener) {
        // executeBindings never tests bit 0x4, and onClick reads the field directly, so setting
        // this only marks the binding as pending.
        this.userClickListener = UserClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userClickListener);
        super.requestRebind();
    }
}
