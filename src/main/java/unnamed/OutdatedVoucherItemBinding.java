package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlano.core.models.BaseVoucher;
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2;

/**
 * Base of the voucher list item binding: one voucher card showing the bound voucher.
 */
public abstract class OutdatedVoucherItemBinding extends ViewDataBinding {

    public final SddsMasterVoucherCardV2 voucherCard;

    protected BaseVoucher voucher;

    protected OutdatedVoucherItemBinding(Object bindingComponent, View root, int localFieldCount, SddsMasterVoucherCardV2 voucherCard) {
        super(bindingComponent, root, localFieldCount);
        this.voucherCard = voucherCard;
    }

    public BaseVoucher getVoucher() {
        return voucher;
    }

    /**
     * Subclasses store the voucher and schedule a rebind; null clears the card.
     */
    public abstract void setVoucher(BaseVoucher voucher);
}
