package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlano.user.model.ContractUrls;

/**
 * Base of the binding of one loan contract row of the order detail (order_detail_loan_contract_item, bound by
 * OrderDetailLoanContractItemBinding): the contract's name and the button that opens it, and the contract shown.
 */
public abstract class ContractItemBinding extends ViewDataBinding {
  public final TextView tvContractName;

  public final View btnContract;

  protected ContractUrls mContract;

  protected ContractItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvContractName, View btnContract) {
    super(bindingComponent, root, localFieldCount);
    this.tvContractName = tvContractName;
    this.btnContract = btnContract;
  }

  public ContractUrls getContract() {
    return mContract;
  }

  public void setContract(ContractUrls contract) {
    mContract = contract;
  }
}
