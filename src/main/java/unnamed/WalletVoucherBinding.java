/*
 * Binds one BaseVoucher to a twelve-view item layout. Views in slots 6 to 11 go to the superclass
 * constructor, and slots 0 to 5 are kept here as fields. setVoucher stores the voucher and raises
 * dirty bit 0. The rebind method n copies and clears the flags, reads the voucher's title, minimum
 * order, maximum amount and expiry, formats the amounts into resource strings and writes all five
 * results into the views. Bit 1 is set by B during construction, so the first pass runs even
 * before a voucher is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.ui.customview.SendoTextView;
import com.garlano.ui.customview.WalletVoucherView;

public class WalletVoucherBinding extends ItemVoucherBlackFridayBinding {
  public static final ViewDataBinding.i sIncludes = null;

  /**
   * IDs map to slots 6 to 11; slots 0 to 5 hold the root and the five views this class keeps as
   * fields.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.garlano.R.id.llVoucherLeft, 6);
    sViewsWithIds.put(com.garlano.R.id.txtTime, 7);
    sViewsWithIds.put(com.garlano.R.id.imgShop, 8);
    sViewsWithIds.put(com.garlano.R.id.vSaveVoucher, 9);
    sViewsWithIds.put(com.garlano.R.id.tvDiscount, 10);
    sViewsWithIds.put(com.garlano.R.id.tvSaveVoucher, 11);
  }

  public final LinearLayout mRoot;

  public final LinearLayout mLayoutDiscount;

  public final SendoTextView mTxtExpiry;

  public final SendoTextView mTxtMaxDiscount;

  public final SendoTextView mTxtMinOrder;

  public final SendoTextView mTxtVoucherName;

  /**
   * Starts with all bits set; the constructor's call to B replaces that with 0x2 before any
   * rebind.
   */
  public long mDirtyFlags = -1L;

  public WalletVoucherBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public WalletVoucherBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts are positional, so their order must match the superclass constructor's
    // parameters; slot numbers follow sViewsWithIds, for example txtTime is slot 7.
    super(bindingComponent, root, 0
        , (SddsImageView) bindings[8]
        , (WalletVoucherView) bindings[6]
        , (SendoTextView) bindings[10]
        , (SendoTextView) bindings[11]
        , (SendoTextView) bindings[7]
        , (WalletVoucherView) bindings[9]
        );
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mTxtVoucherName = (SendoTextView) bindings[1];
    this.mTxtVoucherName.setTag(null);
    this.mLayoutDiscount = (LinearLayout) bindings[2];
    this.mLayoutDiscount.setTag(null);
    this.mTxtMaxDiscount = (SendoTextView) bindings[3];
    this.mTxtMaxDiscount.setTag(null);
    this.mTxtExpiry = (SendoTextView) bindings[4];
    this.mTxtExpiry.setTag(null);
    this.mTxtMinOrder = (SendoTextView) bindings[5];
    this.mTxtMinOrder.setTag(null);
    Q(root);
    B();
  }

  @Override
  public void B() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    J();
  }

  @Override
  public boolean z() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean R(int localFieldId, Object variable) {
    boolean variableSet = true;
    // Only variable id 171 is accepted, the same id that setVoucher passes to e; any other id
    // returns false and changes nothing.
    if (171 == localFieldId) {
      setVoucher((BaseVoucher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVoucher(BaseVoucher Voucher) {
    // The field is written before bit 0 is raised, so the next n pass reads this voucher.
    this.mVoucher = Voucher;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    e(171);
    super.J();
  }
  @Override
  public void n() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setVoucher arriving mid-pass raises bit 0
      // again for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseVoucher voucher = mVoucher;
    Long voucherMinOrdervoucherMaxAmount = null;
    String txtMinOrderStringJavaLangStringVoucherDataGetMinOrder = null;
    long voucherMaxAmountDoubleValue = 0;
    String txtMaxDiscountVoidResTxtMaxDiscountGetResourcesGetStringStringVoucherDataGetMaxAmount = null;
    Long voucherMaxAmount = null;
    int layoutDiscountViewGONEViewVISIBLE = 0;
    String voucherDataGetExpirationInDisplayableFormat = null;
    String voucherDataGetTitle = null;

    // bit 0: voucher changed, bit 1: full rebind
    if ((dirtyFlags & 0x3L) != 0) {

        // A null voucher leaves the title, minimum order, maximum amount and expiry null, and they
        // still flow through the formatting below.
        if (voucher != null) {
            voucherDataGetTitle = voucher.getTitle();
            voucherMinOrdervoucherMaxAmount = voucher.getMinOrder();
            voucherMaxAmount = voucher.getMaxAmount();
            voucherDataGetExpirationInDisplayableFormat = voucher.getExpirationInDisplayableFormat();
        }

        txtMinOrderStringJavaLangStringVoucherDataGetMinOrder = PriceFormatter.formatLong(voucherMinOrdervoucherMaxAmount);
        voucherMaxAmountDoubleValue = ViewDataBinding.M(voucherMaxAmount);
        txtMaxDiscountVoidResTxtMaxDiscountGetResourcesGetStringStringVoucherDataGetMaxAmount = PriceFormatter.formatLong(voucherMaxAmount);

        // The formatted minimum is inserted into the voucher_min_order string from the min-order
        // view's resources, replacing the bare formatted value.
        txtMinOrderStringJavaLangStringVoucherDataGetMinOrder = this.mTxtMinOrder.getResources().getString(com.garlano.R.string.voucher_min_order, txtMinOrderStringJavaLangStringVoucherDataGetMinOrder);
        boolean voucherMaxAmountDoubleValue0 = voucherMaxAmountDoubleValue > 0;
    if((dirtyFlags & 0x3L) != 0) {
        if(voucherMaxAmountDoubleValue0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

        txtMaxDiscountVoidResTxtMaxDiscountGetResourcesGetStringStringVoucherDataGetMaxAmount = this.mTxtMaxDiscount.getResources().getString(com.garlano.R.string.max_discount_value, txtMaxDiscountVoidResTxtMaxDiscountGetResourcesGetStringStringVoucherDataGetMaxAmount);
        // The discount row shows only when the long computed from the maximum amount is above
        // zero: a result of 0 gives GONE, and 1 or more gives VISIBLE.
        layoutDiscountViewGONEViewVISIBLE = (voucherMaxAmountDoubleValue0) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All five views are written on any pass with bit 0 or bit 1 set, so a changed voucher or
        // a full rebind refreshes every field together.
        TextViewBindingAdapter.setText(this.mTxtVoucherName, voucherDataGetTitle);
        this.mLayoutDiscount.setVisibility(layoutDiscountViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.mTxtMaxDiscount, txtMaxDiscountVoidResTxtMaxDiscountGetResourcesGetStringStringVoucherDataGetMaxAmount);
        TextViewBindingAdapter.setText(this.mTxtExpiry, voucherDataGetExpirationInDisplayableFormat);
        TextViewBindingAdapter.setText(this.mTxtMinOrder, txtMinOrderStringJavaLangStringVoucherDataGetMinOrder);
    }
  }
  @Override
  public boolean F(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
