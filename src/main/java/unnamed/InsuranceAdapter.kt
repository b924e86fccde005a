/*
 * Shows insurance items in a RecyclerView, binds each one to a data-bound row and reports a tap as
 * that item's transaction ID. The adapter keeps the list it was given and edits it in place, so
 * updateItems also changes the caller's original list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.list_order.data.model.InsuranceResItem

class InsuranceAdapter(
    private var tab: String,
    private var listInsuranceResItem: MutableList<InsuranceResItem>,
    private var onInsuranceClickListener: OnInsuranceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces every item and redraws all rows; items are not compared one by one.
     */
    fun updateItems(listListInsuranceResItemNew: List<InsuranceResItem>){
        this.listInsuranceResItem.clear()
        this.listInsuranceResItem.addAll(listListInsuranceResItemNew)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InsuranceViewHolder){
            holder.binding.setInsuranceItem(listInsuranceResItem[position])
            // The click handler keeps the position captured at this bind and looks the item up
            // from it when tapped.
            holder.binding.root.setOnClickListener {
                onItemClick(position, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InsuranceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_insurance_list,
            parent,
            false
        )
        return InsuranceViewHolder(binding)
    }

    private fun onItemClick(position: Int, view: View){
        // A null txID is passed on as an empty string.
        this.onInsuranceClickListener.onInsuranceClick(listInsuranceResItem[position].txID ?: "")
    }

    override fun getItemCount(): Int {
        return this.listInsuranceResItem.size
    }

    inner class InsuranceViewHolder(val binding: InsuranceItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnInsuranceClickListener {
        fun onInsuranceClick(txId: String)
    }
}
