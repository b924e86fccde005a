/*
 * Shows a voucher list held in a VoucherDataBF, with one view holder type built from an inflated
 * binding. onBindViewHolder styles each row from its voucher: the date range, the saved or unsaved
 * look, the value text, a store badge, a save click handler and, for the last row, a fixed layout.
 * setData and the binding code share the same data field. The page number comes from the fragment
 * and decides whether new data replaces or extends the list. A save click either hands the voucher
 * code and position to the fragment or asks the hosting BaseActivity for login.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.BaseVoucher
import com.garlano.model.VoucherDataBF
import com.garlano.module.product2.view.productitem.ProductVoucherEventBfFragment
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView

class VoucherBlackFridayAdapter(
    var fragment: ProductVoucherEventBfFragment?,
    var context: Context?,
    private var data: VoucherDataBF?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two views are looked up once from the binding root when the holder is created, so each
     * bind reuses them.
     */
    class VoucherViewHolder(val binding: ItemVoucherBlackFridayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val txtTime = binding.root.findViewById<SendoTextView>(R.id.txtTime)
        val imgShop = binding.root.findViewById<SddsImageView>(R.id.imgShop)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemVoucherBlackFridayBinding = BindingInflater.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_voucher_black_friday,
            parent,
            false
        ) as ItemVoucherBlackFridayBinding
        return VoucherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val holder = holder as? VoucherViewHolder
        // If data or its voucher list is null, itemData is null, and the rest of the binding falls
        // back to defaults such as 0 and false.
        val itemData = data?.vouchers?.get(i)

        holder?.binding?.voucher = (itemData)

        // startAt and endAt are taken as seconds and multiplied by 1000 for Date, so startAt 1
        // becomes Date(1000), and a missing value becomes Date(0).
        holder?.txtTime?.text =
            "${DateUtils.formatter.formatDate(java.util.Date((itemData?.startAt ?: 0L) * 1000), null)} - ${
                DateUtils.formatter.formatDate(
                    java.util.Date((itemData?.endAt ?: 0L) * 1000), null
                )
            }"

        // Only an exact true counts as saved; false and null both take the unsaved branch. Both
        // branches set the text, background and colour, so a recycled row keeps nothing from the
        // item it showed before.
        if (itemData?.isSavedWallet == true) {
            holder?.binding?.txtSaved?.text = context?.resources?.getString(R.string.saved_discount_shop)
            holder?.binding?.txtSaved?.background = context?.let {
                ContextCompat.getDrawable(it,
                    R.drawable.corner_dark_gray_bg_new
                )
            }
            holder?.binding?.txtSaved?.setTextColor(
                context?.let { ContextCompat.getColor(it, R.color.white) } ?: 0
            )
            holder?.binding?.layoutVoucher?.setUseVoucher()
        } else {
            holder?.binding?.txtSaved?.text = context?.resources?.getString(R.string.saved_voucher)
            holder?.binding?.txtSaved?.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.round_white_bg_voucher_user) }
            holder?.binding?.txtSaved?.setTextColor(
                context?.let { ContextCompat.getColor(it, R.color.red) } ?: 0
            )
            holder?.binding?.layoutVoucher?.background =
                context?.resources?.getDrawable(android.R.drawable.dialog_holo_light_frame)
        }

        holder?.binding?.txtValue?.let {
            it.text = NumberFormatter2.formatCompact(itemData?.voucherValue, itemData?.isDiscountPercent ?: false)
        }

        // storeLevel 2 and 1 each show their own badge icon; any other value, including null,
        // hides the badge.
        when (itemData?.storeLevel) {
            2 -> {
                holder?.imgShop?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_mall_voucher))
                holder?.imgShop?.visibility = View.VISIBLE
            }
            1 -> {
                holder?.imgShop?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_shop_uy_tin))
                holder?.imgShop?.visibility = View.VISIBLE
            }
            else -> holder?.imgShop?.visibility = View.GONE
        }

        // The listener captures this bind's itemData and position i.
        holder?.binding?.txtSaved?.setOnClickListener { v ->
            handleSaveClick(
                itemData,
                this,
                i,
                v
            )
        }

        // The last item gets a fixed height and its own margins
        val lastPositon =
            (data?.vouchers?.size ?: 0) - 1
        // With 5 vouchers the last position is 4; an empty list gives -1, which no bound position
        // matches. Sizes are given in dp and converted to pixels through DisplayUtils2.
        if (i == lastPositon) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils2.dpToPxFloat(context, 170f).toInt()
            )
            layoutParams.setMargins(
                DisplayUtils2.dpToPxFloat(context, 12f).toInt(),
                DisplayUtils2.dpToPxFloat(context, 10f).toInt(),
                DisplayUtils2.dpToPxFloat(context, 12f).toInt(),
                DisplayUtils2.dpToPxFloat(context, 10f).toInt()
            )
            holder?.binding?.root?.layoutParams = layoutParams
        }
    }

    // The first page replaces the data, later pages are appended to it
    fun setData(newData: VoucherDataBF?) {

        // If fragment is null, the page check fails and the append path runs.
        if (fragment?.page == 1) {
            data = (newData)
            notifyDataSetChanged()
        } else {
            // With 10 old vouchers and 5 new ones, the change notice starts at 9 and covers 15
            // items. If data is null, addAll is skipped.
            val startPos = data?.vouchers?.size
            data?.vouchers?.addAll(newData?.vouchers ?: mutableListOf())
            notifyItemRangeChanged(startPos?.let { it - 1 } ?: 0, data?.vouchers?.size ?: 1)
        }
    }

    override fun getItemCount(): Int = data?.vouchers?.size ?: 0

    fun getVoucherData(): VoucherDataBF? = data

    private fun handleSaveClick(
        itemData: BaseVoucher?,
        voucherBlackFridayAdapter: VoucherBlackFridayAdapter,
        i: Int,
        view: View?
    ) {
        // A logged-in user triggers selection only when isSavedWallet is exactly false. Otherwise
        // a login request is made, tagged with the source page and block, and only when context is
        // a BaseActivity.
        if (Session.isLoggedIn()) {
            if (itemData?.isSavedWallet == false) {
                fragment?.selectVoucher(itemData?.voucherCode, i)
            }
        } else {
            val paramsMap = Bundle()
            paramsMap.putString("from_page", "product_detail")
            paramsMap.putString("from_block", "save_voucher")
            (context as? BaseActivity)?.requestLogin(
                AppConfig2.DeepLinkAction.DEFAULT,
                paramsMap
            )
        }
    }
}
