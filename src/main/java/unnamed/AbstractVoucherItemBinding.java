package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.cart.data.model.VoucherData;
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel;
import com.garlano.sdds_component.sddsComponent.SddsBtnWide;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView;

/**
 * Base of the voucher row binding (voucher_item): the voucher card, its condition and used-time
 * lines and the apply button, with the row's voucher and whether products are chosen.
 */
public abstract class AbstractVoucherItemBinding extends ViewDataBinding {
    public final SddsBtnWide btnApply;
    public final SddsSendoTextView tvConditionDetail;
    public final SddsSendoTextView tvConditionLabel;
    public final SddsSendoTextView tvUsedTimeDetail;
    public final SddsSendoTextView tvUsedTimeLabel;
    public final SddsMasterVoucherCardV2 voucherCard;

    public SddsBigBtnLabel label;
    /** Whether products are chosen in the cart; without them the row reminds the user to choose first. */
    public Boolean selected;
    public VoucherData voucherData;
    /** The voucher tab the row's list shows (0 is all vouchers). */
    public int selectedPosition;

    public AbstractVoucherItemBinding(Object bindingComponent, View root, int localFieldCount, SddsBtnWide btnApply,
                                      SddsSendoTextView tvConditionDetail, SddsSendoTextView tvConditionLabel,
                                      SddsSendoTextView tvUsedTimeDetail, SddsSendoTextView tvUsedTimeLabel,
                                      SddsMasterVoucherCardV2 voucherCard) {
        super(bindingComponent, root, localFieldCount);
        this.btnApply = btnApply;
        this.tvConditionDetail = tvConditionDetail;
        this.tvConditionLabel = tvConditionLabel;
        this.tvUsedTimeDetail = tvUsedTimeDetail;
        this.tvUsedTimeLabel = tvUsedTimeLabel;
        this.voucherCard = voucherCard;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setVoucherData(VoucherData voucherData);

    public Boolean getSelected() {
        return selected;
    }

    public VoucherData getVoucherData() {
        return voucherData;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
