/*
 * Connects the master voucher card layout to seven views found by id and to two nullable
 * visibility flags. The static table maps each id to a slot in the array that mapBindings fills,
 * and the constructor copies slots 1 to 7 into typed fields. Each setter stores its flag, marks a
 * dirty bit and requests a rebind. executeBindings then clears the bits and applies both flags to
 * the shadow and the voucher code view. Neither flag is a data binding variable, so they can be
 * set only through their setters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlano.sdds_component.R;
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameSm;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;

/**
 * Binding of sdds_master_voucher_card_v2 (the master voucher card's own layout): the views the
 * card sets click listeners on, and two flags, the bottom shadow and the voucher code, each shown
 * or hidden on the next rebind.
 */
public class SddsMasterVoucherCardV2Binding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root; an id missing from the layout
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShopLogo, 1);
        sViewsWithIds.put(R.id.tvShopAlias, 2);
        sViewsWithIds.put(R.id.tvDetailVoucher, 3);
        sViewsWithIds.put(R.id.tvListProduct, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
        sViewsWithIds.put(R.id.bottomShadow, 6);
        sViewsWithIds.put(R.id.tvVoucherCode, 7);
    }

    @NonNull
    public final SddsImageView ivShopLogo;
    @NonNull
    public final SddsAvatarNameSm tvShopAlias;
    @NonNull
    public final SddsSendoTextView tvDetailVoucher;
    @NonNull
    public final SddsSendoTextView tvListProduct;
    @NonNull
    public final SddsSmallBtnLabel btnAction;
    @NonNull
    public final View bottomShadow;
    @NonNull
    public final SddsSendoTextView tvVoucherCode;

    private Boolean isShowBottomShadow;
    private Boolean isShowVoucherCode;
    private long mDirtyFlags = -1L;

    public SddsMasterVoucherCardV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SddsMasterVoucherCardV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, otherwise construction throws
        // ClassCastException.
        this.ivShopLogo = (SddsImageView) bindings[1];
        this.tvShopAlias = (SddsAvatarNameSm) bindings[2];
        this.tvDetailVoucher = (SddsSendoTextView) bindings[3];
        this.tvListProduct = (SddsSendoTextView) bindings[4];
        this.btnAction = (SddsSmallBtnLabel) bindings[5];
        this.bottomShadow = (View) bindings[6];
        this.tvVoucherCode = (SddsSendoTextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public Boolean getIsShowBottomShadow() {
        return isShowBottomShadow;
    }

    public void setIsShowBottomShadow(@Nullable Boolean isShowBottomShadow) {
        this.isShowBottomShadow = isShowBottomShadow;
        synchronized (this) {
            // Bit 1 marks the shadow flag as changed. executeBindings does not test it, so any
            // pending bit re-applies both flags.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean getIsShowVoucherCode() {
        return isShowVoucherCode;
    }

    public void setIsShowVoucherCode(@Nullable Boolean isShowVoucherCode) {
        this.isShowVoucherCode = isShowVoucherCode;
        synchronized (this) {
            // Bit 2 marks the voucher-code flag. If the setter is called twice before the rebind,
            // only the second value is shown.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full rebind and replaces bits 1 and 2; executeBindings applies
            // both flags whichever bits are set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A flag that was never set counts as false: no shadow, no code.
        bottomShadow.setVisibility(Boolean.TRUE.equals(isShowBottomShadow) ? View.VISIBLE : View.GONE);
        // A null or FALSE flag uses GONE, so the view takes no space. For example,
        // setIsShowVoucherCode(true) followed by a rebind makes tvVoucherCode VISIBLE, while an
        // unset shadow stays GONE.
        tvVoucherCode.setVisibility(Boolean.TRUE.equals(isShowVoucherCode) ? View.VISIBLE : View.GONE);
    }
}
