/*
 * Binds a master voucher card layout to three variables (status, selected and a VoucherData) and
 * to the data's observable selected flag. Setters and the observable callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * derives label, message, icon and alpha values only where their input bits are set, then writes
 * them to the views. The input bits are 0x1 for the observable data.isSelected, 0x2 for status,
 * 0x4 for selected, 0x8 for data and 0x10 for invalidateAll. Higher bits are set during the pass
 * to record which branch a derived value took.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.VoucherData;
import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherBottomMessage;

public class VoucherMasterBinding extends VoucherMasterBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline is found by its view id in slot 7; slots 0 to 6 are filled from binding
        // tags.
        sViewsWithIds.put(ViewIdConstants.guideline, 7);
    }
    public final RelativeLayout mboundView0;
    public final LinearLayout mboundView1;
    public final SddsSendoTextView mboundView2;
    public final LinearLayout mboundView3;
    public final SddsImageView mboundView4;
    public final SddsVoucherBottomMessage mboundView5;

    public VoucherMasterBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of slots mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VoucherMasterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observables; only id 0, the data's isSelected, is registered.
        super(bindingComponent, root, 1
                , (View) bindings[7]
                , (SddsMasterVoucherCardV2) bindings[6]
        );
        // Each captured view's binding tag is cleared once mapBindings has used it to find the
        // view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SddsSendoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SddsImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SddsVoucherBottomMessage) bindings[5];
        this.mboundView5.setTag(null);
        this.voucherMasterCard.setTag(null);
        setRootTag(root);
        // The first rebind uses invalidateAll's bit, which recomputes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so a full invalidation
                // recomputes and writes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isSelected observable registered in executeBindings, is watched.
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedChanged((ObservableData<Boolean>) object, fieldId);
    }
    public final boolean onSelectedChanged(ObservableData<Boolean> selected, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; returning true lets the base
        // class schedule a rebind, while other field ids change nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter stores its value, sets its own bit (selected 0x4, status 0x2, data 0x8),
     * notifies property observers and requests a rebind.
     */
    @Override
    public void setSelected(Boolean selected) {
        mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setStatus(Integer status) {
        mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setData(VoucherData data) {
        mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.status == variableId) {
            setStatus((Integer) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            if (BR.data != variableId) {
                return false;
            }
            setData((VoucherData) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter called during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer status = mStatus;
        Boolean selected = mSelected;
        VoucherData data = mData;
        // isSelected depends on the selected variable, data and invalidation (mask 0x1c). 0x400
        // records true and 0x200 false; 0x400 later triggers a fresh read of the status.
        long selectedDirty = dirtyFlags & 0x1cL;
        boolean isSelected;
        if (selectedDirty != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            isSelected = false;
        }
        // 8 is View.GONE. showMessage starts at 1 and is cleared by each condition that hides the
        // message.
        int gone = 8;
        int showMessage = 1;
        float labelMargin;
        int labelVisibility;
        Integer dataStatus;
        boolean inactive;
        boolean dataSelected;
        BaseVoucher voucher;
        String voucherMessage;
        // Mask 0x1b covers observable, status, data and invalidation changes, which is everything
        // feeding the label, status and data-selected values.
        if ((dirtyFlags & 0x1bL) != 0L) {
            long dataDirty = dirtyFlags & 0x18L;
            if (dataDirty != 0L) {
                String labelBestVoucher;
                if (data != null) {
                    voucherMessage = data.getVoucherMessage();
                    labelBestVoucher = data.getLabelBestVoucher();
                    voucher = data.mapToBaseVoucher();
                } else {
                    voucherMessage = null;
                    labelBestVoucher = null;
                    voucher = null;
                }
                // A best-voucher label makes its row visible and sets an 18 margin resource. With
                // no label the row is GONE (8) and the margin is 0.0.
                boolean hasLabel = labelBestVoucher != null;
                boolean noLabel = labelBestVoucher == null;
                if (dataDirty != 0L) {
                    dirtyFlags |= hasLabel ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= noLabel ? 0x40000L : 0x20000L;
                }
                labelMargin = hasLabel ? mboundView3.getResources().getDimension(AppDimens.margin_18) : 0.0F;
                labelVisibility = noLabel ? 8 : 0;
            } else {
                labelMargin = 0.0F;
                labelVisibility = 0;
                voucherMessage = null;
                voucher = null;
            }
            // inactive means the data's status is not 1. A null data or a null status unboxes to 0
            // and so counts as inactive. Example: status 1 gives false, status 3 gives true.
            long statusDirty = dirtyFlags & 0x19L;
            if (statusDirty != 0L) {
                if (data != null) {
                    dataStatus = data.getStatus();
                } else {
                    dataStatus = null;
                }
                inactive = ViewDataBinding.safeUnbox(dataStatus) != 1;
                if (statusDirty != 0L) {
                    if (inactive) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                inactive = false;
                dataStatus = null;
            }
            ObservableData<Boolean> dataIsSelected;
            if (data != null) {
                dataIsSelected = data.isSelected();
            } else {
                dataIsSelected = null;
            }
            // Registering on every pass moves the observer to the current data's isSelected, or
            // drops it when data is null, so later toggles come back through onFieldChange as bit
            // 0x1.
            updateRegistration(0, dataIsSelected);
            dataSelected = ViewDataBinding.safeUnbox(dataIsSelected != null ? dataIsSelected.getValue() : null);
            // 0x100 records data-selected true and 0x80 false; these choose which icon is loaded
            // below.
            if ((dirtyFlags & 0x1bL) != 0L) {
                if (dataSelected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            labelMargin = 0.0F;
            inactive = false;
            dataSelected = false;
            voucher = null;
            labelVisibility = 0;
            voucherMessage = null;
            dataStatus = null;
        }
        Drawable uncheckedIcon;
        Drawable selectionIcon;
        if ((dirtyFlags & 0x180L) != 0L) {
            // status 0 uses radio icons, any other status uses checkbox icons
            boolean radioStyle = ViewDataBinding.safeUnbox(status) == 0;
            // Only the icon for the current data-selected state is loaded: the unselected radio or
            // unchecked icon under 0x80, and the selected radio or checked icon under 0x100.
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= radioStyle ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= radioStyle ? 0x1000000L : 0x800000L;
            }
            uncheckedIcon = (dirtyFlags & 0x80L) != 0L
                    ? AppCompatResources.getDrawable(mboundView4.getContext(),
                    radioStyle ? AppDrawables.icon24_radio_unselect : AppDrawables.icon24_uncheck) : null;
            if ((dirtyFlags & 0x100L) != 0L) {
                Context context;
                int iconRes;
                if (radioStyle) {
                    context = mboundView4.getContext();
                    iconRes = AppDrawables.icon24_radio_select;
                } else {
                    context = mboundView4.getContext();
                    iconRes = AppDrawables.icon24_checked;
                }
                selectionIcon = AppCompatResources.getDrawable(context, iconRes);
            } else {
                selectionIcon = null;
            }
        } else {
            selectionIcon = null;
            uncheckedIcon = null;
        }
        // When the selected variable is true, inactive is recomputed from data.getStatus(), so the
        // message check below uses the status even if no status bit was set this pass.
        if ((dirtyFlags & 0x400L) != 0L) {
            inactive = ViewDataBinding.safeUnbox(data != null ? data.getStatus() : dataStatus) != 1;
            if ((dirtyFlags & 0x19L) != 0L) {
                if (inactive) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // The icon is only written under the same 0x1b mask, so it is cleared otherwise;
        // unselected data falls back to the unchecked icon.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if (!dataSelected) {
                selectionIcon = uncheckedIcon;
            }
        } else {
            selectionIcon = null;
        }
        long messageDirty = dirtyFlags & 0x1cL;
        boolean selectedAndInactive;
        // The bottom message can only show when the selected variable is true and the voucher is
        // inactive; 0x4000 and 0x2000 record which case applies.
        if (messageDirty != 0L) {
            if (isSelected) {
                selectedAndInactive = inactive;
            } else {
                selectedAndInactive = false;
            }
            if (messageDirty != 0L) {
                if (selectedAndInactive) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            selectedAndInactive = false;
        }
        // the icon is dimmed when the voucher is inactive and not selected
        boolean dimIcon;
        if ((dirtyFlags & 0x100000L) != 0L) {
            dimIcon = !dataSelected;
        } else {
            dimIcon = false;
        }
        // In that case the message text is re-read from data, and a null message keeps it hidden.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (data != null) {
                voucherMessage = data.getVoucherMessage();
            }
            if (voucherMessage == null) {
                showMessage = 0;
            }
        } else {
            showMessage = 0;
        }
        // Example: selected true, status 2 and a non-null message give VISIBLE (0). Selected false
        // gives GONE (8).
        long visibilityDirty = dirtyFlags & 0x1cL;
        int messageVisibility;
        if (visibilityDirty != 0L) {
            if (!selectedAndInactive) {
                showMessage = 0;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showMessage != 0 ? 0x1000L : 0x800L;
            }
            messageVisibility = showMessage != 0 ? 0 : gone;
        } else {
            messageVisibility = 0;
        }
        // Alpha is 0.5 only for an inactive, unselected voucher and 1.0 otherwise. Example: status
        // 2 with data-selected false gives 0.5. The 0.0 default is never applied, because setAlpha
        // below is guarded by the same 0x19 mask.
        long alphaDirty = dirtyFlags & 0x19L;
        float iconAlpha;
        if (alphaDirty != 0L) {
            if (!inactive) {
                dimIcon = false;
            }
            if (alphaDirty != 0L) {
                dirtyFlags |= dimIcon ? 0x10000L : 0x8000L;
            }
            iconAlpha = dimIcon ? 0.5F : 1.0F;
        } else {
            iconAlpha = 0.0F;
        }
        // Data or full invalidation (mask 0x18) writes the label row visibility, its margin, the
        // message text, the expired flag and the voucher to the card.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.mboundView1.setVisibility(labelVisibility);
            LayoutMarginAdapter.setMargin(this.mboundView3, labelMargin);
            SddsVoucherBottomMessage.setMessage(this.mboundView5, voucherMessage);
            SddsMasterVoucherCardV2.setExpiredFlag(this.voucherMasterCard, inactive);
            SddsMasterVoucherCardV2.setVoucher(this.voucherMasterCard, voucher);
        }
        // The fixed title text and the message background colour are written only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextView view = this.mboundView2;
            view.setText(view.getResources().getString(AppStrings.best_voucher));
            SddsVoucherBottomMessage message = this.mboundView5;
            SddsVoucherBottomMessage.setBackgroundColors(message, ViewDataBinding.getColorFromResource(message, AppColors.color_grey_25));
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // setAlpha exists only from API level 11, so older platforms skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView4.setAlpha(iconAlpha);
            }
            SddsMasterVoucherCardV2.setLineEdgeFlag(this.voucherMasterCard, dataSelected);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            ImageDrawableAdapter.setDrawable(this.mboundView4, selectionIcon);
        }
        // Message visibility is rewritten whenever the selected variable, the data or invalidation
        // changed.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.mboundView5.setVisibility(messageVisibility);
        }
    }
    // bit mask of bindings that still need to be evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
