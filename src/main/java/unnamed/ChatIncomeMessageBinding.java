/*
 * Data binding for a chat message row with an incoming side and an outgoing side. The adapter is
 * the only value executeBindings reads. The adapter's avatar URL goes into shopAvatarImage. The
 * online flag from its chat history chooses the online or offline icon for avatarImage. Two
 * ClickListener instances carry callback ids 1 and 2 back into onClick, and both ids forward the
 * clicked view to the adapter's onClick. Dirty bits are: 1 for a whole-message change, 2 for a new
 * adapter, and 4 for invalidateAll. The flags are shared under the object lock, and each
 * executeBindings pass takes and clears them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.garlano.chat.model.ChatHistory;
import com.garlano.chat.model.ChatMessage;
import com.garlano.chat.viewmodel.ChatDetailAdapter;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;

public class ChatIncomeMessageBinding extends ChatItemBindingBase implements ClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final SddsImageView avatarImage;
    public final View.OnClickListener incomeClickListener;
    public final View.OnClickListener outgoClickListener;
    /**
     * -1 sets every bit, so a binding is pending until the first executeBindings pass.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int bindingId, Object value) {
        // Accepts BR.adapter and BR.message; any other id returns false without touching state.
        if (BR.adapter == bindingId) {
            setAdapter((ChatDetailAdapter) value);
            return true;
        } else if (BR.message != bindingId) {
            return false;
        } else {
            setMessage((ChatMessage) value);
            return true;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views reached only by id get fixed slots 5 to 13. These must match the casts passed to
        // the superclass in the three-argument constructor.
        sparseIntArray.put(ViewIds13.llIncomeSide, 5);
        sparseIntArray.put(ViewIds13.layoutAvatarShop, 6);
        sparseIntArray.put(ViewIds13.vIncomeMock, 7);
        sparseIntArray.put(ViewIds13.stvIncomeMessage, 8);
        sparseIntArray.put(ViewIds13.stvIncomeMessageTime, 9);
        sparseIntArray.put(ViewIds13.llOutgoSide, 10);
        sparseIntArray.put(ViewIds13.stvOutgoMessage, 11);
        sparseIntArray.put(ViewIds13.stvOutgoMessageTime, 12);
        sparseIntArray.put(ViewIds13.vOutgoMock, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in. Bit 4 passes both the mask-6 test and the mask-4
            // listener test in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message, the single observable field declared by the 1 given to the
        // super constructor. Other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMessage((ChatMessage) object, fieldId);
    }

    public final boolean onChangeMessage(ChatMessage chatMessage, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 1 and reports the change. A change
        // to a single property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // Id 1 comes from incomeClickListener and id 2 from outgoClickListener. Both forward the
        // view to the adapter, and with a null adapter the click is dropped.
        if (callbackId != 1) {
            if (callbackId == 2) {
                ChatDetailAdapter chatDetailAdapter = this.adapter;
                if (chatDetailAdapter != null) {
                    chatDetailAdapter.onClick(view);
                }
            }
        } else {
            ChatDetailAdapter chatDetailAdapter2 = this.adapter;
            if (chatDetailAdapter2 != null) {
                chatDetailAdapter2.onClick(view);
            }
        }
    }

    public void setAdapter(ChatDetailAdapter chatDetailAdapter) {
        this.adapter = chatDetailAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setMessage(ChatMessage chatMessage) {
        this.message = chatMessage;
    }

    @Override
    public void executeBindings() {
        String str;
        boolean z;
        long j;
        Drawable drawable;
        Boolean bool;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatDetailAdapter chatDetailAdapter = this.adapter;
        // Mask 6 covers a new adapter (2) and invalidateAll (4). For example, after setAdapter the
        // flags are 2, and 2 & 6 = 2, so the avatar and status icon are recomputed. The listener
        // block under mask 4 is skipped.
        if ((j & 6) != 0) {
            ChatHistory chatHistory;
            if (chatDetailAdapter != null) {
                chatHistory = chatDetailAdapter.getChatHistory();
                str = chatDetailAdapter.getAvatarUrl();
            } else {
                str = null;
                chatHistory = null;
            }
            // A null adapter, a null history and a null isOnline all end as false through
            // safeUnbox, so the offline icon is chosen.
            bool = chatHistory != null ? chatHistory.isOnline() : null;
            z = ViewDataBinding.safeUnbox(bool);
            if ((j & 6) != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            Context context = this.avatarImage.getContext();
            if (z) {
                // The icon is loaded through AppCompatResources using avatarImage's own context.
                drawable = AppCompatResources.getDrawable(context, DrawableIds.chat_online_icon);
            } else {
                drawable = AppCompatResources.getDrawable(context, DrawableIds.chat_offline_icon);
            }
        } else {
            str = null;
            drawable = null;
        }
        if ((6 & j) != 0) {
            // A null URL or drawable is written as well, which clears the images when no adapter
            // is set.
            SddsImageView.setImageUrl(this.shopAvatarImage, str);
            ImageBindings.setImageDrawable(this.avatarImage, drawable);
        }
        // The listeners are final, so they are attached only when bit 4 is set, which happens
        // after invalidateAll, including the one the constructor makes.
        if ((j & 4) != 0) {
            this.incomeMessageLayout.setOnClickListener(this.incomeClickListener);
            this.outgoMessageLayout.setOnClickListener(this.outgoClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ChatIncomeMessageBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the slot count, 0 to 13, for the views mapped from the inflated root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public ChatIncomeMessageBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] objArr) {
        // The 1 declares one observable local field, the message. The superclass receives the
        // avatar, side layouts, message and time text views, and the placeholder views from their
        // fixed slots.
        super(dataBindingComponent, view, 1, (SddsImageView) objArr[1], (RelativeLayout) objArr[6],
                (LinearLayout) objArr[3], (LinearLayout) objArr[5], (LinearLayout) objArr[4],
                (LinearLayout) objArr[10], (SendoTextView) objArr[8], (SendoTextView) objArr[9],
                (SendoTextView) objArr[11], (SendoTextView) objArr[12], (View) objArr[7],
                (View) objArr[13]);
        this.shopAvatarImage.setTag(null);
        this.incomeMessageLayout.setTag(null);
        this.outgoMessageLayout.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (SddsImageView) objArr[2];
        this.avatarImage.setTag(null);
        setRootTag(view);
        // The ids passed here, 1 and 2, are the callbackId values that onClick switches on.
        this.incomeClickListener = new ClickListener(this, 1);
        this.outgoClickListener = new ClickListener(this, 2);
        // Requests the first full binding, which also attaches both click listeners.
        invalidateAll();
    }
}
