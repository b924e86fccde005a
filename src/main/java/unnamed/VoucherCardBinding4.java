/*
 * Base binding for the cart's mini voucher card. A subclass passes in views it has already found,
 * and they are kept in public final fields that callers use directly. The voucher variable lives
 * in a public field that getVoucher reads back. setVoucher is abstract, so the concrete binding
 * decides how storing a voucher leads to a rebind.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsShadowLayout;
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardView;

/**
 * Holds the views of the cart's mini voucher card (the card, its value, the detail link, the save
 * button and the saved mark) and the layout's voucher variable.
 */
public abstract class VoucherCardBinding4 extends ViewDataBinding {
  public final SddsSendoTextView btnDetail;

  public final SddsSmallBtnLabel actionLabel;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final SddsImageView voucherImage;

  public final SddsShadowLayout shadowLayout;

  public final SddsSendoTextView tvValue;

  public final SddsVoucherCardView voucherCartMini;

  /**
   * Null until setVoucher is called.
   */
  public BaseVoucher voucher;

  /**
   * Views arrive in this parameter order. btnDetail and tvValue share a type, and so do the two
   * guidelines, so swapping either pair still compiles but fills the wrong fields.
   */
  public VoucherCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SddsSendoTextView btnDetail, SddsSmallBtnLabel actionLabel, Guideline guideline,
      Guideline guideline2, SddsImageView voucherImage, SddsShadowLayout shadowLayout,
      SddsSendoTextView tvValue, SddsVoucherCardView voucherCartMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.actionLabel = actionLabel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.voucherImage = voucherImage;
    this.shadowLayout = shadowLayout;
    this.tvValue = tvValue;
    this.voucherCartMini = voucherCartMini;
  }

  public BaseVoucher getVoucher() {
    return this.voucher;
  }

  /**
   * The subclass implements this and is expected to store the value in voucher, which getVoucher
   * returns.
   */
  public abstract void setVoucher(BaseVoucher voucher);
}
