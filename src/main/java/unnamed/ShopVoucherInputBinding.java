/*
 * Data binding for the shop voucher code form. mapBindings finds nine views, two of them included
 * layouts: a header message binding and an empty voucher binding. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, derives extra branch bits from enabled, visible and the toast message, and pushes
 * the results to the text field, title, recycler padding and the two child bindings. The children
 * are then executed in turn.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

/**
 * Binding for the shop voucher search form. Dirty bits: 1 and 2 come from observed local fields 0
 * and 1, 4 from setVisible, 8 from setEnabled, 32 from setFormModel and 64 from invalidateAll.
 */
public class ShopVoucherInputBinding extends SearchFormBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long mDirtyFlags;
    public final ShopVoucherSearchViewModel mHeaderMessageBinding;
    public final VoucherEmptyViewBinding mEmptyVoucherBinding;

    public ShopVoucherInputBinding(DataBindingComponent component, View view) {
        // Reads nine views and stores them in the array by index. INCLUDES puts the two included
        // layouts at 5 and 6, and SPARSE_VIEW_IDS puts the search layout at 7 and the divider at
        // 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDES, SPARSE_VIEW_IDS));
    }

    public ShopVoucherInputBinding(DataBindingComponent component, View root, Object[] objArr) {
        super(component, root, 2, (SddsBtnWide) objArr[2], (SddsDividerLine) objArr[8], (SddsTextfield) objArr[1], (RelativeLayout) objArr[0], (RecyclerView) objArr[4], (LinearLayout) objArr[7], (SddsSendoTextView) objArr[3]);
        // Marks every bit dirty during construction. invalidateAll at the end replaces this with
        // the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.button.setTag(null);
        this.searchTextfield.setTag(null);
        this.mHeaderMessageBinding = (ShopVoucherSearchViewModel) objArr[5];
        setContainedBinding(this.mHeaderMessageBinding);
        this.mEmptyVoucherBinding = (VoucherEmptyViewBinding) objArr[6];
        setContainedBinding(this.mEmptyVoucherBinding);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iVar = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = iVar;
        iVar.setIncludes(0, new String[]{"header_message_voucher_view", "empty_voucher_view"}, new int[]{5, 6}, new int[]{LayoutRes4.header_message_voucher_view, LayoutRes4.empty_voucher_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ViewIdConstants.searchVoucherLayout, 7);
        SPARSE_VIEW_IDS.put(ViewIdConstants.divider, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit 64 alone stands for every pending
            // change. Every mask tested in executeBindings includes 64.
            this.mDirtyFlags = 64L;
        }
        this.mHeaderMessageBinding.invalidateAll();
        this.mEmptyVoucherBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeVisibleObservable((SingleLiveEvent) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeTitleObservable((SingleLiveEvent) obj, i2);
    }

    @Override
    public void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mHeaderMessageBinding.setLifecycleOwner(lifecycleOwner);
        this.mEmptyVoucherBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Unknown variable ids return false so the caller knows this binding does not hold that
        // variable.
        if (DataBindingVariables.enabled == i) {
            setEnabled((Boolean) obj);
            return true;
        } else if (DataBindingVariables.visible == i) {
            setVisible((Boolean) obj);
            return true;
        } else if (DataBindingVariables.searchTextfield == i) {
            setSearchTextfield((SddsTextfield) obj);
            return true;
        } else if (DataBindingVariables.formModel == i) {
            setFormModel((RedeemVoucherViewModel) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(DataBindingVariables.enabled);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(DataBindingVariables.visible);
        super.requestRebind();
    }

    /**
     * Only stores the field. It sets no dirty bit and requests no rebind, so nothing is redrawn
     * just because this value changed.
     */
    public void setSearchTextfield(SddsTextfield sddsTextfield) {
        this.inputTextField = sddsTextfield;
    }

    @Override
    public void setFormModel(RedeemVoucherViewModel formModel) {
        this.formModel = formModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(DataBindingVariables.formModel);
        super.requestRebind();
    }

    public final boolean onChangeVisibleObservable(SingleLiveEvent<Boolean> singleLiveEvent, int i) {
        if (i == DataBindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleObservable(SingleLiveEvent<String> singleLiveEvent, int i) {
        if (i == DataBindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.visible;
        Boolean bool2 = this.enabled;
        RedeemVoucherViewModel redeemVoucherViewModel = this.formModel;
        boolean z;
        // Mask 111 covers every source bit except 16. A null enabled unboxes to false. The
        // enabled-based branch bits are set only for the groups that are dirty: 1024 or 512 for
        // the style group 106, 4096 or 2048 for the padding group 76, and 262144 or 131072 for the
        // empty-view group 105.
        if ((j & 111) != 0) {
            z = ViewDataBinding.safeUnbox(bool2);
            if ((j & 106) != 0) {
                j |= z ? 1024 : 512;
            }
            if ((j & 76) != 0) {
                j |= z ? 4096 : 2048;
            }
            if ((j & 105) != 0) {
                j |= z ? 262144 : 131072;
            }
        } else {
            z = false;
        }
        int iconRight = (j & 64) != 0 ? DrawableResources2.icon16_circle_x_solid : 0;
        LiveData<String> toastMessage;
        String str;
        boolean hasMessage;
        int titleVisibility;
        // Mask 98 fires when the form model or its toast LiveData changed. The toast LiveData is
        // re-registered as local field 1, and the title is shown (0) when a message exists and
        // hidden (8) when it does not.
        if ((j & 98) != 0) {
            toastMessage = redeemVoucherViewModel != null ? redeemVoucherViewModel.getToastMessage() : null;
            updateLiveDataRegistration(1, toastMessage);
            str = toastMessage != null ? toastMessage.getValue() : null;
            hasMessage = str != null;
            if ((j & 1024) != 0) {
                j |= hasMessage ? 256 : 128;
            }
            if ((j & 98) != 0) {
                j |= hasMessage ? 16384 | 1048576 : 8192 | 524288;
            }
            titleVisibility = hasMessage ? 0 : 8;
        } else {
            toastMessage = null;
            str = null;
            hasMessage = false;
            titleVisibility = 0;
        }
        // The visible flag is read only when enabled is true in the padding group, so visibleValue
        // ends up as enabled AND visible.
        boolean visibleValue = (j & 4096) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        int style;
        boolean closePopup;
        // Runs only when enabled is true in the empty-view group or the style group. The
        // closePopup LiveData is re-registered as local field 0 and unboxed. The style becomes 1
        // with a toast message and 7 without one.
        if ((j & 263168) != 0) {
            if ((j & 262144) != 0) {
                LiveData<Boolean> closePopupEvent = redeemVoucherViewModel != null ? redeemVoucherViewModel.getClosePopup() : null;
                updateLiveDataRegistration(0, closePopupEvent);
                closePopup = ViewDataBinding.safeUnbox(closePopupEvent != null ? closePopupEvent.getValue() : null);
            } else {
                closePopup = false;
            }
            if ((j & 1024) != 0) {
                if (redeemVoucherViewModel != null) {
                    toastMessage = redeemVoucherViewModel.getToastMessage();
                }
                updateLiveDataRegistration(1, toastMessage);
                if (toastMessage != null) {
                    str = toastMessage.getValue();
                }
                hasMessage = str != null;
                if ((j & 1024) != 0) {
                    j |= hasMessage ? 256 : 128;
                }
                if ((j & 98) != 0) {
                    j |= hasMessage ? 16384 | 1048576 : 8192 | 524288;
                }
                style = hasMessage ? 1 : 7;
            } else {
                style = 0;
            }
        } else {
            closePopup = false;
            style = 0;
        }
        // Final style: 6 when enabled is false, otherwise the 1 or 7 chosen above. Outside group
        // 106 the style is 0, but it is only applied under that same mask.
        if ((j & 106) != 0) {
            if (!z) {
                style = 6;
            }
        } else {
            style = 0;
        }
        if ((j & 76) != 0) {
            if (!z) {
                visibleValue = false;
            }
            j |= visibleValue ? 65536 : 32768;
        } else {
            visibleValue = false;
        }
        // The empty voucher view can be shown only when enabled is true, whatever the closePopup
        // value.
        if ((j & 105) == 0 || !z) {
            closePopup = false;
        }
        // noPadding works out as visibleValue OR NOT enabled. Enabled true and visible false gives
        // 16dp of padding. Enabled true and visible true gives 0, and enabled false gives 0.
        boolean noPadding = (j & 32768) != 0 ? !z : false;
        // A missing message becomes an empty Spanned, so the title text is cleared rather than
        // left stale.
        Spanned fromHtml = (j & 98) != 0 ? Html.fromHtml(!hasMessage ? "" : str) : null;
        float f = 0.0f;
        if ((j & 76) != 0) {
            if (visibleValue) {
                noPadding = true;
            }
            j |= noPadding ? 4194304 : 2097152;
            if (!noPadding) {
                f = this.recyclerView.getResources().getDimension(DimenIds.padding_16);
            }
        }
        // One-time setup, done only on a full rebind: icon, hint, input type, error state and the
        // fixed strings for the header, empty view and title.
        if ((j & 64) != 0) {
            SddsBigBtnLabel.setStyleDisable(this.button, 8);
            SddsTextfield.setInputType(this.searchTextfield, 4096);
            this.searchTextfield.setTitleVisible(true);
            SddsTextfield.setHint(this.searchTextfield, this.searchTextfield.getResources().getString(StringResources3.input_shop_voucher_code));
            SddsTextfield.setIconRight(this.searchTextfield, iconRight);
            SddsTextfield.setErrorVisible(this.searchTextfield, false);
            this.mHeaderMessageBinding.setMessage(getRoot().getResources().getString(StringResources3.remind_choose_product_first));
            this.mHeaderMessageBinding.setTitle(getRoot().getResources().getString(StringResources3.title_select_only_one_voucher));
            this.mEmptyVoucherBinding.setTitle(getRoot().getResources().getString(StringResources3.title_empty_shop_voucher));
            TextView textView = this.titleText;
            textView.setText(textView.getResources().getString(StringResources3.remind_choose_product_first));
        }
        if ((j & 72) != 0) {
            // The boxed enabled value goes on as it is, null included, to the text field and the
            // header binding.
            SddsTextfield.setDisabled(this.searchTextfield, bool2);
            this.mHeaderMessageBinding.setEnabled(bool2);
        }
        if ((j & 106) != 0) {
            SddsTextfield.setStyle(this.searchTextfield, style);
        }
        if ((68 & j) != 0) {
            this.mHeaderMessageBinding.setVisible(bool);
        }
        if ((105 & j) != 0) {
            this.mEmptyVoucherBinding.setVisible(closePopup);
        }
        if ((j & 76) != 0) {
            BindingAdapters3.applyPadding(this.recyclerView, f);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleText, fromHtml);
            this.titleText.setVisibility(titleVisibility);
        }
        // The included bindings are executed on every pass, whichever bits were dirty, so their
        // own pending changes are applied as well.
        ViewDataBinding.executeBindingsOn(this.mHeaderMessageBinding);
        ViewDataBinding.executeBindingsOn(this.mEmptyVoucherBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding or either included binding has dirty flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mHeaderMessageBinding.hasPendingBindings() || this.mEmptyVoucherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
