/*
 * Lists a product's benefits in a RecyclerView, one data-bound card per entry of benefits. Tapping
 * any card opens a bottom sheet with the whole benefit list and sends a benefits-list analytics
 * event. At construction the adapter also derives an array of badge codes into badgeTypes. It
 * looks at the refund policy unit and at the promotion, discount info and free return fields. Item
 * count and binding both read benefits directly, so a null product or null list shows no cards.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.mix.SupportLocationActivity
import com.garlano.model.ProductDetail
import com.garlano.model.RefundInfo
import com.garlano.module.product2.view.BenefitBottomSheetDialogFragment
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class BenefitsAdapter(
    private val mContext: Context?,
    private val mProductDetail: ProductDetail?,
    private val clickBadgeListener: ClickBadgeListener? = null
) : ProductListAdapter3<BenefitsAdapter.BenefitViewHolder>() {

    private val hourLabel = "hour"
    private val dayLabel = "day"
    /**
     * Stays null when the adapter is built without a product detail.
     */
    private var badgeTypes: Array<Int>? = null
    /**
     * Holds the binding inflated most recently by onCreateViewHolder; each holder keeps its own
     * reference in its binding property.
     */
    private var binding: CardCustomerBenefitsBinding? = null

    init {
        if (mProductDetail != null) {
            badgeTypes = buildBadgeTypes(mProductDetail)
        }
    }

    /**
     * Badge codes produced by buildBadgeTypes; the array holds them in the order the checks run,
     * not in numeric order.
     */
    companion object {
        const val VALID_GIFTING = 1
        const val SENDO_CHECK = 2
        const val PROMOTION = 3
        const val FREE_RETURN = 4
        const val OTHER_PROMOTION = 5
    }

    inner class BenefitViewHolder(val binding: CardCustomerBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var clickView: View? = itemView
        var titleView: SddsSendoTextView? = itemView.findViewById(ViewIds.tvTitle)
        var iconView: ImageView? = itemView.findViewById(ViewIds.ivIcon)
    }

    fun buildBadgeTypes(productDetail: ProductDetail?): Array<Int> {
        val badgePictureUrls = ArrayList<Int>()
        if (productDetail != null) {
            val validGifting = productDetail.refundPolicy

            // A null policy or unit becomes an empty string and matches neither label. The
            // comparison ignores case, so "Day" gives SENDO_CHECK and "HOUR" gives VALID_GIFTING.
            // Example: unit "day", promotion and returnExchangeFree set, discountInfo null yields
            // [2, 3, 4].
            val validGiftingUnit = validGifting?.unit ?: ""
            if (dayLabel.equals(validGiftingUnit, true)) {
                badgePictureUrls.add(BenefitsAdapter.SENDO_CHECK)
            }

            if (hourLabel.equals(validGiftingUnit, true)) {
                badgePictureUrls.add(BenefitsAdapter.VALID_GIFTING)
            }

            if (productDetail.promotion != null) {
                badgePictureUrls.add(BenefitsAdapter.PROMOTION)
            }

            if (productDetail.discountInfo != null) {
                badgePictureUrls.add(BenefitsAdapter.OTHER_PROMOTION)
            }
            if (productDetail.returnExchangeFree != null) {
                badgePictureUrls.add(BenefitsAdapter.FREE_RETURN)
            }
        }
        return badgePictureUrls.toTypedArray()
    }

    private fun onBenefitClick(clickView: View) {
        val bundle = Bundle()
        // The safe cast puts null under "bundle" when benefits is not an ArrayList of RefundInfo.
        bundle.putParcelableArrayList("bundle", mProductDetail?.benefits as? ArrayList<RefundInfo>)
        mProductDetail?.let {
            val bottomSheetDialogFragment = BenefitBottomSheetDialogFragment()
            bottomSheetDialogFragment.arguments = bundle
            (mContext as? SupportLocationActivity)?.supportFragmentManager?.let {
                bottomSheetDialogFragment.show(
                    it, bottomSheetDialogFragment.tag
                )
            }

        }

        val ev: TrackingEvents.TrackingEvent = TrackingEvents.TrackingEvent()
        ev.eventName = TrackingEvents.ShopEvents.BENEFITS_LIST
        ev.eventCategory = TrackingEvents.ShopEvents.CATEGORY
        TrackingUtils.AnalyticsHub.getInstance(clickView.context).sendEvent(ev)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        // Position indexes benefits directly, matching getItemCount; the click handler ignores
        // position, so every card opens the same full list.
        val info = mProductDetail?.benefits?.get(position)
        holder.binding.info = info
        holder.clickView?.setOnClickListener { onBenefitClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.card_customer_benefits, parent, false
        )
        return BenefitViewHolder(binding!!)

    }

    override fun getItemCount(): Int {

        return mProductDetail?.benefits?.size ?: 0

    }

    interface ClickBadgeListener {

    }
}
