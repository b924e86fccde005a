/*
 * Shows contract entries in a RecyclerView with a single row type, each row displaying the
 * contract name. Tapping a row's button puts the contract's URL and name in a Bundle and hands it
 * to the host activity's navigator for the settings screen. Taps do nothing unless the adapter's
 * context is a BaseActivity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garlano.ui.base.BaseActivity
import com.garlano.user.model.ContractUrls
import java.util.ArrayList

class ContractAdapter(
        var context: Context?,
        var contracts: ArrayList<ContractUrls?>?): androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of the list are left unbound, and so is every position when the
        // list is null.
        if (position < (contracts?.size ?: 0)) {
            if(holder is ContractViewHolder){
                // The entry itself may be null, which leaves the name text and both Bundle values
                // null.
                val contractUrls = contracts?.get(position)
                val contractViewHolder = holder

                //binding
                contractViewHolder.binding.contract = contractUrls
                contractViewHolder.binding.tvContractName.text = contractUrls?.name


                //click event
                contractViewHolder.binding.btnContract.setOnClickListener {
                    //navigate with contract title and url string
                    if(context is BaseActivity ){
                        val args = Bundle()
                        args.putString("CONTRACT_URL", contractUrls?.url)
                        args.putString("CONTRACT_NAME", contractUrls?.name)
                        (context as? BaseActivity)?.appNavigator?.goToSettingsScreen(context, args)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = BindingInflater.inflate<ContractItemBinding>(inflater, LayoutRes2.order_detail_loan_contract_item, viewGroup, false)
        return ContractViewHolder(binding as ContractItemBinding)
    }

    override fun getItemCount(): Int {
        return contracts?.size ?: 0
    }

    /**
     * Contract view holder
     * @param mBinding ContractItemBinding
     */
    inner class ContractViewHolder constructor(mBinding: ContractItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mBinding.root) {
        var binding: ContractItemBinding = mBinding
        init {
            // Flushes the binding once at creation, before any contract is assigned.
            // onBindViewHolder later writes the name to the TextView directly.
            binding.executePendingBindings()
        }
    }
}
