/*
 * Binds a VoucherData item and a selected flag to a voucher row: the voucher card, the condition
 * and used-time texts with their visibility, the apply button's text and two style values, and an
 * included header message binding. Setters, and the LiveData returned by voucherData.isSelected(),
 * set bits in mDirtyFlags. executeBindings snapshots those bits and derives each value only when
 * one of the bits it depends on is set, ORing extra branch bits into its local copy as it goes.
 * Each view group is then written under the same mask that produced its values. The header binding
 * is invalidated, checked and given the lifecycle owner alongside this binding, and it is executed
 * at the end of every pass.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.garlano.cart.data.model.VoucherData;
import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

public class VoucherItemBinding extends AbstractVoucherItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the view at index 1 (containerDetail) includes header_message_voucher_view,
        // whose binding lands at index 8 and becomes headerMessageBinding.
        sIncludes.setIncludes(1, new String[]{"header_message_voucher_view"},
                new int[]{8}, new int[]{com.garlano.R.layout.header_message_voucher_view});
        // No view is looked up by id, so every bound view is found through its binding tag by
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Bits used: 0x1 the voucher's selected LiveData changed, 0x4 setSelected, 0x8 setVoucherData,
     * 0x10 invalidateAll; the constructor's invalidateAll replaces this -1. Higher bits appear
     * only in executeBindings' local copy, to record which branch a value took.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout containerRoot;
    public final LinearLayout containerDetail;
    public final HeaderMessageVoucherViewBinding headerMessageBinding;

    public VoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the selected LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (SddsBtnWide) bindings[7]
                , (SddsSendoTextView) bindings[5]
                , (SddsSendoTextView) bindings[3]
                , (SddsSendoTextView) bindings[6]
                , (SddsSendoTextView) bindings[4]
                , (SddsMasterVoucherCardV2) bindings[2]
        );
        this.btnApply.setTag(null);
        this.tvConditionLabel.setTag(null);
        this.tvUsedTimeLabel.setTag(null);
        this.containerRoot = (LinearLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.containerDetail = (LinearLayout) bindings[1];
        this.containerDetail.setTag(null);
        this.headerMessageBinding = (HeaderMessageVoucherViewBinding) bindings[8];
        // Makes this binding the container of the included header binding.
        setContainedBinding(this.headerMessageBinding);
        this.tvConditionDetail.setTag(null);
        this.tvUsedTimeDetail.setTag(null);
        this.voucherCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every group mask in executeBindings (0x18, 0x19 and 0x1c), so
                // the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        headerMessageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header change also counts, because executeBindings ends by executing the
        // header binding.
        if (headerMessageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so any LiveData it observes follows this row's
        // lifecycle.
        headerMessageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((SddsBigBtnLabel) variable);
        }
        else if (BR.selected == variableId) {
            // A null Boolean is accepted; executeBindings unboxes it with safeUnbox, which reads
            // null as false.
            setSelected((Boolean) variable);
        }
        else if (BR.voucherData == variableId) {
            setVoucherData((VoucherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(SddsBigBtnLabel Label) {
        this.label = Label;
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // 0x4 is only in the 0x1c mask, so a selection change recomputes the header message
            // and padding but not the button or voucher texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setVoucherData(VoucherData VoucherData) {
        this.voucherData = VoucherData;
        synchronized(this) {
            // 0x8 lies in all three masks, because the voucher texts, the button and the header
            // message all depend on voucherData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.voucherData);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(MutableLiveData<Boolean> Selected, int fieldId) {
        // A LiveData change arrives as BR._all and sets 0x1, which lies only in the 0x19 mask, so
        // only the button block reruns. Any other field id returns false and schedules no rebind.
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
        // Snapshot and clear under the lock, so a setter that runs after this point sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        VoucherData voucherData = this.voucherData;
        // Any of setSelected, setVoucherData or invalidateAll makes the selected flag be re-read
        // below.
        long selectedDirty = dirtyFlags & 0x1cL;
        boolean isSelected;
        boolean isNotSelected;
        if (selectedDirty != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    // 0x400 here and 0x20000 below are both set only when selected is true;
                    // together they gate reading the voucher message.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            isNotSelected = !isSelected;
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (isNotSelected) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            isSelected = false;
            isNotSelected = false;
        }
        String noMessage = null;
        String conditionDetail;
        int hasConditionDetail;
        int isStatusNotOne;
        int isStatusOne;
        int applyLater;
        String buttonText;
        int usedTimeVisibility;
        BaseVoucher voucher;
        String usedTimeDetail;
        int conditionVisibility;
        // This block feeds the apply button. Inside it, only the 0x18 part recomputes the voucher
        // card and detail texts, since those do not depend on the LiveData.
        if ((dirtyFlags & 0x19L) != 0L) {
            long voucherDirty = dirtyFlags & 0x18L;
            if (voucherDirty != 0L) {
                if (voucherData != null) {
                    conditionDetail = voucherData.getVoucherConditionDetail();
                    voucher = voucherData.mapToBaseVoucher();
                    usedTimeDetail = voucherData.getVoucherUsedTimeDetail();
                } else {
                    conditionDetail = null;
                    voucher = null;
                    usedTimeDetail = null;
                }
                // A detail counts as present whenever it is non-null, even if it is empty.
                if (conditionDetail != null) {
                    hasConditionDetail = 1;
                } else {
                    hasConditionDetail = 0;
                }
                int hasUsedTimeDetail;
                if (usedTimeDetail != null) {
                    hasUsedTimeDetail = 1;
                } else {
                    hasUsedTimeDetail = 0;
                }
                if (voucherDirty != 0L) {
                    long conditionFlags;
                    long extraFlags;
                    if (hasConditionDetail != 0) {
                        conditionFlags = dirtyFlags | 0x40L;
                        extraFlags = 67108864L;
                    } else {
                        conditionFlags = dirtyFlags | 0x20L;
                        extraFlags = 33554432L;
                    }
                    dirtyFlags = conditionFlags | extraFlags;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= hasUsedTimeDetail != 0 ? 256L : 128L;
                }
                usedTimeVisibility = View.GONE;
                // Example: conditionDetail "x" with usedTimeDetail null makes the condition label
                // and detail VISIBLE and both used-time views GONE.
                conditionVisibility = hasConditionDetail != 0 ? View.VISIBLE : View.GONE;
                if (hasUsedTimeDetail != 0) {
                    usedTimeVisibility = View.VISIBLE;
                }
            } else {
                // When only the LiveData bit 0x1 is set, these placeholders are never written to
                // views, because the voucher views update only under 0x18.
                conditionDetail = null;
                voucher = null;
                usedTimeDetail = null;
                usedTimeVisibility = 0;
                conditionVisibility = 0;
                hasConditionDetail = 0;
            }
            Integer status;
            MutableLiveData<Boolean> selectedHolder;
            // Status and the selected holder are read on every pass through this block, because
            // the button depends on both.
            if (voucherData != null) {
                status = voucherData.getStatus();
                selectedHolder = voucherData.isSelected();
            } else {
                selectedHolder = null;
                status = null;
            }
            // Re-registering on each pass moves the observation to the current voucher's LiveData,
            // or drops it when there is none; later changes to it come back through onFieldChange
            // as bit 0x1.
            updateLiveDataRegistration(0, selectedHolder);
            // A null status unboxes to 0, so it is handled the same as any status other than 1.
            int statusValue = ViewDataBinding.safeUnbox(status);
            Boolean selectedValue = selectedHolder != null ? selectedHolder.getValue() : null;
            if (statusValue != 1) {
                isStatusNotOne = 1;
            } else {
                isStatusNotOne = 0;
            }
            if (statusValue == 1) {
                isStatusOne = 1;
            } else {
                isStatusOne = 0;
            }
            // applyLater is 1 only when the LiveData holds true; a null holder or null value gives
            // 0. Example: true shows the apply_later string on the button, anything else shows
            // apply.
            applyLater = ViewDataBinding.safeUnbox(selectedValue) ? 1 : 0;
            if ((dirtyFlags & 0x19L) != 0L) {
                if (isStatusNotOne != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= isStatusOne != 0 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= applyLater != 0 ? 65536L : 32768L;
            }
            buttonText = btnApply.getResources().getString(applyLater != 0 ? StringResources3.apply_later : StringResources3.apply);
        } else {
            buttonText = null;
            conditionDetail = null;
            voucher = null;
            usedTimeDetail = null;
            applyLater = 0;
            isStatusOne = 0;
            usedTimeVisibility = 0;
            hasConditionDetail = 0;
            isStatusNotOne = 0;
            conditionVisibility = 0;
        }
        int disabled;
        // 0x100000 was set above only when status != 1, so disabled starts at 1 exactly when
        // status != 1 and applyLater is 0.
        if ((dirtyFlags & 0x100000L) != 0L) {
            disabled = applyLater ^ 1;
        } else {
            disabled = 0;
        }
        // from here on applyLater selects the default button style
        long statusDirty = dirtyFlags & 0x19L;
        // The default style turns on when either the LiveData holds true or the status is 1.
        // Example: status 1 with the LiveData false gives default 1 and disable style 0; status 2
        // with it false gives default 0 and disable style 3.
        if (statusDirty != 0L) {
            if (isStatusOne != 0) {
                applyLater = 1;
            }
            if (statusDirty != 0L) {
                dirtyFlags |= applyLater != 0 ? 16777216L : 8388608L;
            }
        } else {
            applyLater = 0;
        }
        // A missing condition detail is rendered from the empty string, so Html.fromHtml never
        // receives null here.
        Spanned conditionDetailHtml = (dirtyFlags & 0x18L) != 0L ? Html.fromHtml(hasConditionDetail == 0 ? "" : conditionDetail) : null;
        String voucherMessage;
        int hasVoucherMessage;
        boolean selectedWithoutMessage;
        // Mask 0x20400 is set only on a pass where selected unboxed to true, so the voucher
        // message is read only for a selected row.
        if ((dirtyFlags & 0x20400L) != 0L) {
            if (voucherData != null) {
                voucherMessage = voucherData.getVoucherMessage();
            } else {
                voucherMessage = null;
            }
            long messageDirty = dirtyFlags & 0x20000L;
            if (messageDirty != 0L) {
                if (voucherMessage != null) {
                    hasVoucherMessage = 1;
                } else {
                    hasVoucherMessage = 0;
                }
                if (messageDirty != 0L) {
                    dirtyFlags |= hasVoucherMessage != 0 ? 268435456L : 134217728L;
                }
            } else {
                hasVoucherMessage = 0;
            }
            // selectedWithoutMessage holds when the row is selected but the voucher has no
            // message. It drives the extra top padding below and is passed to the header as its
            // hidden flag.
            if ((0x400L & dirtyFlags) != 0L) {
                if (voucherMessage == null) {
                    selectedWithoutMessage = true;
                } else {
                    selectedWithoutMessage = false;
                }
            } else {
                selectedWithoutMessage = false;
            }
        } else {
            voucherMessage = null;
            hasVoucherMessage = 0;
            selectedWithoutMessage = false;
        }
        long paddingDirty = dirtyFlags & 0x1cL;
        float paddingTop = 0.0F;
        if (paddingDirty != 0L) {
            if (!isSelected) {
                selectedWithoutMessage = false;
            }
            if (paddingDirty != 0L) {
                dirtyFlags |= selectedWithoutMessage ? 4194304L : 2097152L;
            }
            if (selectedWithoutMessage) {
                // The padding_16 dimension applies only when the row is selected and has no
                // message; otherwise the padding stays 0.
                paddingTop = tvUsedTimeLabel.getResources().getDimension(DimenIds.padding_16);
            }
        } else {
            selectedWithoutMessage = false;
        }
        long disableDirty = dirtyFlags & 0x19L;
        int disableStyle;
        if (disableDirty != 0L) {
            // Status 1 never disables the button, whatever the LiveData holds.
            if (isStatusNotOne == 0) {
                disabled = 0;
            }
            if (disableDirty != 0L) {
                dirtyFlags |= disabled != 0 ? 4096L : 2048L;
            }
            // 3 is the value passed to setStyleDisable for a disabled button and 0 for a normal
            // one.
            if (disabled != 0) {
                disableStyle = 3;
            } else {
                disableStyle = 0;
            }
        } else {
            disableStyle = 0;
        }
        // 0x20000 means selected; a selected voucher with no message gets an empty header message
        // rather than null.
        if ((0x20000L & dirtyFlags) != 0L) {
            if (hasVoucherMessage == 0) {
                voucherMessage = "";
            }
        } else {
            voucherMessage = null;
        }
        long headerDirty = 0x1cL & dirtyFlags;
        // Example: an unselected row shows the remind_choose_product_first string; a selected row
        // shows the voucher message, or "" when it has none. With no 0x1c bit set the value is
        // null but is not written.
        String headerMessage = headerDirty != 0L ? isNotSelected ? getRoot().getResources().getString(StringResources3.remind_choose_product_first) : voucherMessage : noMessage;
        if ((dirtyFlags & 0x19L) != 0L) {
            // Both style values and the text are written together whenever voucherData, its
            // LiveData or invalidateAll marked the button dirty.
            SddsBigBtnLabel.setStyleDefault(this.btnApply, applyLater);
            SddsBigBtnLabel.setStyleDisable(this.btnApply, disableStyle);
            TextViewBindingAdapter.setText(this.btnApply, buttonText);
        }
        // Every value written here was computed in the 0x18 branch above, so these views change
        // only when voucherData changes or on invalidateAll.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.tvConditionLabel.setVisibility(conditionVisibility);
            this.tvUsedTimeLabel.setVisibility(usedTimeVisibility);
            this.tvConditionDetail.setText(conditionDetailHtml);
            this.tvConditionDetail.setVisibility(conditionVisibility);
            TextViewBindingAdapter.setText(this.tvUsedTimeDetail, usedTimeDetail);
            this.tvUsedTimeDetail.setVisibility(usedTimeVisibility);
            SddsMasterVoucherCardV2.setVoucher(this.voucherCard, voucher);
        }
        // Padding, hidden flag and message are written under one mask so the header and the
        // used-time label stay consistent with the same selection state.
        if (headerDirty != 0L) {
            ViewBindingAdapter.setPaddingTop(this.tvUsedTimeLabel, paddingTop);
            this.headerMessageBinding.setMessageHidden(selectedWithoutMessage);
            this.headerMessageBinding.setMessage(headerMessage);
        }
        // Runs the header binding's pending work after its message and hidden flag were set above,
        // so they take effect in this same pass.
        ViewDataBinding.executeBindingsOn(headerMessageBinding);
    }
}
