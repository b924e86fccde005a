/*
 * Pushes a RedeemVoucherViewModel's applied-voucher count, discount value and notice text, plus a
 * selection flag, into the card, buttons, text field and notice view of a voucher search layout.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and writes them to the views. Bit 1 tracks the applied count, 2 the
 * discount, 4 the notice, 8 selection, 32 the model and 64 a full refresh, which every mask in
 * executeBindings includes.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsDividerLine;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsTextfield;

public class SearchVoucherBinding extends VoucherBindingBase {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 7–12 in the bindings array that mapBindings fills; slots 0–6
     * are found by tag and have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIdConstants.searchVoucherLayout, 7);
        sViewsWithIds.put(ViewIdConstants.divider, 8);
        sViewsWithIds.put(ViewIdConstants.tab_view, 9);
        sViewsWithIds.put(ViewIdConstants.tab_layout, 10);
        sViewsWithIds.put(ViewIdConstants.sendoVoucherViewPager, 11);
        sViewsWithIds.put(ViewIdConstants.label, 12);
    }

    public SearchVoucherBinding(DataBindingComponent bindingComponent, View view) {
        // The 13 slots cover indexes 0–12, which the three-argument constructor casts to views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 64 alone selects every recompute branch in
            // executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings: 0
        // is the applied-count LiveData (bit 1), 1 the discount LiveData (bit 2), 2 the notice
        // LiveData (bit 4).
        if (localFieldId == 0) {
            return onChangeVoucherCode((SingleLiveEvent) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeVoucherValue((SingleLiveEvent) obj, fieldId);
        }
        // Any other id is not observed here, so false tells the caller nothing was marked dirty.
        if (localFieldId != 2) {
            return false;
        }
        return onChangeVoucherTitle((SingleLiveEvent) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        if (DataBindingVariables.isSelected == variableId) {
            setIsSelected((Boolean) obj);
        } else if (DataBindingVariables.codeField == variableId) {
            setCodeField((SddsTextfield) obj);
        } else if (DataBindingVariables.voucherModel != variableId) {
            return false;
        } else {
            setVoucherModel((RedeemVoucherViewModel) obj);
        }
        return true;
    }

    @Override
    public void setIsSelected(Boolean bool) {
        this.isSelected = bool;
        synchronized (this) {
            // Bit 8 makes the next pass re-unbox the flag, restyle the text field and update its
            // selected state.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(DataBindingVariables.isSelected);
        super.requestRebind();
    }

    @Override
    public void setVoucherModel(RedeemVoucherViewModel redeemVoucherViewModel) {
        this.voucherModel = redeemVoucherViewModel;
        synchronized (this) {
            // Bit 32 is in every value mask, so a new model refreshes count, discount, notice and
            // style together and re-registers all three LiveData observers.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(DataBindingVariables.voucherModel);
        super.requestRebind();
    }

    public final boolean onChangeVoucherValue(SingleLiveEvent<Long> singleLiveEvent, int fieldId) {
        // Only DataBindingVariables.all marks the value dirty; other field ids return false and
        // leave the flags untouched.
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                // Bit 2 reruns the discount branch, mask 98.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVoucherCode(SingleLiveEvent<Integer> singleLiveEvent, int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                // Bit 1 reruns the applied-count branch, mask 97.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVoucherTitle(SingleLiveEvent<String> singleLiveEvent, int fieldId) {
        if (fieldId == DataBindingVariables.all) {
            synchronized (this) {
                // Bit 4 reruns the notice text and visibility and, when selected, the text-field
                // style.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isSelected = this.isSelected;
        RedeemVoucherViewModel voucherModel = this.voucherModel;
        // Mask 108 covers selection, notice, model and full refresh, which are all the inputs of
        // the text-field style.
        long selectionDirty = dirtyFlags & 108;
        boolean selected;
        if (selectionDirty != 0) {
            selected = ViewDataBinding.safeUnbox(isSelected);
            if (selectionDirty != 0) {
                if (selected) {
                    // Bits 1024 and 512 exist only in this local copy and record the selection
                    // outcome for later steps of the same pass; only 1024 is read, to gate the
                    // style block below.
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            selected = false;
        }
        // The clear icon is used only inside the full-refresh block further down.
        int iconRight = (dirtyFlags & 64) != 0 ? DrawableResources2.icon16_circle_x_solid : 0;
        Spanned emptySpanned = null;
        String appliedText;
        int appliedVisibility;
        String discountText;
        LiveData noticeData;
        String notice;
        boolean hasNotice;
        int noticeVisibility;
        if ((dirtyFlags & 103) != 0) {
            long countDirty = dirtyFlags & 97;
            if (countDirty != 0) {
                LiveData countData;
                if (voucherModel != null) {
                    countData = voucherModel.getAppliedCount();
                } else {
                    countData = null;
                }
                // Re-registering slot 0 keeps the observed LiveData in step with the current
                // model, so its later changes arrive through onFieldChange with id 0.
                updateLiveDataRegistration(0, countData);
                Integer count;
                if (countData != null) {
                    count = (Integer) countData.getValue();
                } else {
                    count = null;
                }
                appliedText = String.format(appliedVoucherButton.getResources().getString(StringResources3.number_sendo_voucher_applied), count);
                // safeUnbox turns a null count into 0, so with no model or no value the applied
                // card gets 8 (View.GONE); a count of 3 gives 0 (View.VISIBLE) along with the
                // formatted label.
                boolean hasApplied = ViewDataBinding.safeUnbox(count) > 0;
                if (countDirty != 0) {
                    dirtyFlags |= hasApplied ? 4096 : 2048;
                }
                if (!hasApplied) {
                    appliedVisibility = 8;
                } else {
                    appliedVisibility = 0;
                }
            } else {
                appliedText = null;
                appliedVisibility = 0;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData discountData;
                if (voucherModel != null) {
                    discountData = voucherModel.getDiscountValue();
                } else {
                    discountData = null;
                }
                updateLiveDataRegistration(1, discountData);
                Long discount;
                if (discountData != null) {
                    discount = (Long) discountData.getValue();
                } else {
                    discount = null;
                }
                // A null discount passes null to the formatter; the fixed suffix character is
                // appended either way.
                discountText = NumberFormatter2.formatDecimalString(discount != null ? discount.toString() : null) + "\u0111";
            } else {
                discountText = null;
            }
            if ((dirtyFlags & 100) != 0) {
                if (voucherModel != null) {
                    noticeData = voucherModel.getNoticeText();
                } else {
                    noticeData = null;
                }
                updateLiveDataRegistration(2, noticeData);
                if (noticeData != null) {
                    notice = (String) noticeData.getValue();
                } else {
                    notice = null;
                }
                // Only a null value counts as absent; any other string makes the notice view
                // visible.
                hasNotice = notice != null;
                // Bit 1024 is set only when the selection flag unboxed to true earlier in this
                // pass.
                if ((dirtyFlags & 1024) != 0) {
                    if (hasNotice) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 100) != 0) {
                    if (hasNotice) {
                        dirtyFlags |= 16384 | 65536;
                    } else {
                        dirtyFlags |= 8192 | 32768;
                    }
                }
                noticeVisibility = hasNotice ? 0 : 8;
            } else {
                noticeData = null;
                notice = null;
                hasNotice = false;
                noticeVisibility = 0;
            }
        } else {
            appliedText = null;
            discountText = null;
            noticeData = null;
            notice = null;
            appliedVisibility = 0;
            hasNotice = false;
            noticeVisibility = 0;
        }
        // The notice is fetched again here because a pass that only changed selection (dirty 8)
        // skips the notice branch above and leaves notice null. For example, dirty 8 with selected
        // true sets 1024, reads the notice here, and picks style 1 if it is non-null or 7 if not.
        long styleDirty = dirtyFlags & 1024;
        int textfieldStyle;
        if (styleDirty != 0) {
            if (voucherModel != null) {
                noticeData = voucherModel.getNoticeText();
            }
            updateLiveDataRegistration(2, noticeData);
            if (noticeData != null) {
                notice = (String) noticeData.getValue();
            }
            hasNotice = notice != null;
            if (styleDirty != 0) {
                if (hasNotice) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 100) != 0) {
                if (hasNotice) {
                    dirtyFlags |= 16384 | 65536;
                } else {
                    dirtyFlags |= 8192 | 32768;
                }
            }
            textfieldStyle = hasNotice ? 1 : 7;
        } else {
            textfieldStyle = 0;
        }
        // Same mask as selectionDirty: when set and the field is not selected, style 6 overrides
        // the notice-based 1 or 7; when clear, setStyle is skipped.
        long textfieldDirty = dirtyFlags & 108;
        if (textfieldDirty != 0) {
            if (!selected) {
                textfieldStyle = 6;
            }
        } else {
            textfieldStyle = 0;
        }
        long noticeDirty = dirtyFlags & 100;
        // Parses an empty string instead of passing null to Html.fromHtml when there is no notice.
        Spanned noticeHtml = noticeDirty != 0 ? Html.fromHtml(!hasNotice ? "" : notice) : emptySpanned;
        if ((dirtyFlags & 97) != 0) {
            this.appliedVoucherCard.setVisibility(appliedVisibility);
            this.appliedVoucherButton.setText(appliedText);
        }
        // Bit 64 only comes from invalidateAll, so these fixed styles, input type, hint and icons
        // are applied once per full refresh.
        if ((dirtyFlags & 64) != 0) {
            SddsBigBtnLabel.setStyleDefault(this.appliedVoucherButton, 1);
            SddsBigBtnLabel.setStyleDisable(this.applyButton, 8);
            SddsTextfield.setInputType(this.voucherCodeInput, 4096);
            this.voucherCodeInput.setClearable(true);
            SddsTextfield textfield = this.voucherCodeInput;
            SddsTextfield.setHint(textfield, textfield.getResources().getString(StringResources3.input_sendo_voucher_code));
            SddsTextfield.setIconRight(this.voucherCodeInput, iconRight);
            SddsTextfield.setErrorVisible(this.voucherCodeInput, false);
            TextView reminderView = this.noticeText;
            reminderView.setText(reminderView.getResources().getString(StringResources3.remind_choose_product_first));
        }
        // Mask 72 passes the raw Boolean to the text field, unlike the unboxed flag used to choose
        // the style.
        if ((dirtyFlags & 72) != 0) {
            SddsTextfield.setSelectedState(this.voucherCodeInput, isSelected);
        }
        if (textfieldDirty != 0) {
            SddsTextfield.setStyle(this.voucherCodeInput, textfieldStyle);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.discountValueText, discountText);
        }
        // Text and visibility are written together from the same hasNotice result.
        if (noticeDirty != 0) {
            TextViewBindingAdapter.setText(this.noticeText, noticeHtml);
            this.noticeText.setVisibility(noticeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the full-refresh bit, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public SearchVoucherBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 3 matches the three LiveData slots; the casts fix which slot holds
        // which view, so the layout's tag and id order must agree with these indexes.
        super(bindingComponent, view, 3, (CardView) bindings[4], (SddsBtnWide) bindings[6], (SddsBtnWide) bindings[2],
                (SddsDividerLine) bindings[8], (SddsTextfield) bindings[1], (SddsSendoTextView) bindings[12],
                (RelativeLayout) bindings[0], (LinearLayout) bindings[7], (ViewPager2) bindings[11],
                (TabLayout) bindings[10], (FrameLayout) bindings[9], (SddsSendoTextView) bindings[5],
                (SddsSendoTextView) bindings[3]);
        // Clears the tags mapBindings used to locate these views.
        appliedVoucherCard.setTag((Object) null);
        appliedVoucherButton.setTag((Object) null);
        applyButton.setTag((Object) null);
        voucherCodeInput.setTag((Object) null);
        rootLayout.setTag((Object) null);
        discountValueText.setTag((Object) null);
        noticeText.setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    public void setCodeField(SddsTextfield sddsTextfield) {
        // Stored without a dirty bit or rebind, since executeBindings never reads it.
        this.codeField = sddsTextfield;
    }
}
