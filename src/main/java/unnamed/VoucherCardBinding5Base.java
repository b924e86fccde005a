package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsImageView;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;
import com.garlano.sdds_component.sddsComponent.SddsVoucherCardViewV2;

/**
 * Holds the views of the two-voucher card row: the two voucher cards, the value text with its
 * icon on the right, and the layout's voucher variable.
 */
public abstract class VoucherCardBinding5Base extends ViewDataBinding {
  public final SddsImageView iconVoucherRight;

  public final SddsSendoTextView tvVoucherValue;

  public final LinearLayout container;

  public final SddsVoucherCardViewV2 firstVoucherCard;

  public final SddsVoucherCardViewV2 secondVoucherCard;

  /**
   * Null until setVoucher is called.
   */
  public BaseVoucher mVoucher;

  public VoucherCardBinding5Base(Object _bindingComponent, View _root, int _localFieldCount,
      SddsImageView iconVoucherRight, SddsSendoTextView tvVoucherValue, LinearLayout container,
      SddsVoucherCardViewV2 firstVoucherCard, SddsVoucherCardViewV2 secondVoucherCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVoucherRight = iconVoucherRight;
    this.tvVoucherValue = tvVoucherValue;
    this.container = container;
    this.firstVoucherCard = firstVoucherCard;
    this.secondVoucherCard = secondVoucherCard;
  }
}
