package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.VoucherDataBF
import com.garlano.sdds_component.sddsComponent.SddsMasterVoucherCardV2

/**
 * The shop's vouchers in a row on the product page's main block (ProductDetailInfomation), a card
 * a voucher, read from the controller's list as the voucher sheet's list is. A card's button saves
 * a voucher not yet in the wallet; the block hears the result through its callback, and
 * totalCount keeps the saved row's position.
 */
class VoucherAdapter(
    private val context: Context,
    private val voucherController: VoucherController,
    private val callback: ResultCallback3<Any?>
) : RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {

    /** Mode 1 is the first page and replaces the list; a later page is appended. */
    fun setData(data: VoucherDataBF?) {
        if (voucherController.mode == 1) {
            voucherController.voucherData = data ?: VoucherDataBF()
        } else {
            voucherController.voucherData.vouchers?.addAll(data?.vouchers ?: ArrayList())
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = voucherController.voucherData.vouchers?.size ?: 0

    /**
     * A card is as wide as the voucher wallet's horizontal rows make theirs (VoucherAdapter3,
     * VoucherWalletAdapter): the screen's width / 1.15 when there are several, so the next card
     * peeks in; a lone card takes the row's width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val width = if (itemCount > 1) (DimensionUtils.getScreenWidth(context) / 1.15f).toInt()
        else ViewGroup.LayoutParams.MATCH_PARENT
        val card = SddsMasterVoucherCardV2(context)
        card.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return VoucherViewHolder(card)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucher = voucherController.voucherData.vouchers?.get(position)
        // The card shows voucherValue1: it is filled from voucherValue, as the voucher sheet does.
        voucher?.voucherValue1 = voucher?.voucherValue?.toDouble() ?: 0.0
        SddsMasterVoucherCardV2.setVoucher(holder.card, voucher)
        holder.card.setOnVoucherCardRightClickListener {
            if (voucher?.isSavedWallet == false) {
                voucherController.totalCount = position
                voucherController.loadVoucherByCode(voucher.voucherCode, callback)
            }
        }
    }

    class VoucherViewHolder(val card: SddsMasterVoucherCardV2) : RecyclerView.ViewHolder(card)
}
