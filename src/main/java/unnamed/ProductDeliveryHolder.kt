/*
 * Binds a product's details into a delivery section: it puts the product on the binding, routes
 * both more-info views' clicks to this class, and fills a container with one icon-and-title row
 * per package delivery entry. bindProduct assigns the context field that addDeliveryItem reads, so
 * rows can only be built after a bind. Each source change runs the whole bind again through
 * refresh.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.R
import com.garlano.core.models.PackageDelivery
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.MoreInfoDialogFragment
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class ProductDeliveryHolder(val binding: ProductDeliveryBinding, var productDetail: ProductDetail?) : BaseProductViewController<ProductDeliveryBinding>(binding, productDetail?.isLoadData), View.OnClickListener {
    /**
     * Assigned in bindProduct; because it is lateinit, reading it before the first bind throws.
     */
    lateinit var context: Context

    /**
     * Each source change rebuilds every delivery row and fires the description view event again.
     */
    override fun onSourceChanged(source: String?) {
        super.onSourceChanged(source)
        refresh()
    }

    fun addDeliveryItem(data: PackageDelivery, pos: Int) {

        // Inflated without a parent, so no layout params come with it; they are set by hand below
        // before the row joins layoutDeliveries.
        val layoutInflater = LayoutInflater.from(context).inflate(R.layout.item_promote, null, false)

        layoutInflater.findViewById<SddsImageView>(ViewIds.ivIcon).let {
            ImageLoader.helper.loadImage(
                context, it, data.urlIcon, RequestOptionsBuilder()
                    .placeholderResource(R.drawable.img_place_holder_1)
                    .errorResource(R.drawable.img_place_holder_1)
            )
        }

        layoutInflater.findViewById<SddsSendoTextView>(ViewIds.txtTitle).let {
            it.text = data.title
        }

        // Each row gets wrap-content size and a 16dp gap, set both as the right margin and as the
        // end margin.
        val param = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutInflater.layoutParams = param

        (layoutInflater.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(
                0, 0,
                DisplayUtils.dpToPx(context, 16f), 0
            )
            marginEnd = DisplayUtils.dpToPx(context, 16f)
        }

        binding.layoutDeliveries?.addView(layoutInflater)
    }

    /**
     * Rebinds every view from productDetail. If the product or its packageProperties is null, the
     * old rows stay in place.
     */
    fun bindProduct() {
        AnalyticsTracker.get(binding.root.context).trackProductDetailsExtra(AnalyticsEvent("description", "view"))
        binding.productDetail = productDetail
        binding.progressView = SddsBigBtnIcon(binding.root.context)
        binding.btnMore.setOnClickListener(this)
        binding.rlMoreInfo.setOnClickListener(this)
        context = binding.root.context
        productDetail?.packageProperties?.let { packageDeliveries ->

            binding.layoutDeliveries?.removeAllViews()
            // For an empty list the range 0..-1 is empty, so nothing is added. The scroll
            // container is made visible only when there is at least one delivery.
            for (i in 0..packageDeliveries.size - 1) {
                binding.scrollDeliveries?.visibility= View.VISIBLE
                addDeliveryItem(packageDeliveries[i], i)
            }
        }
    }

    fun refresh(){
        bindProduct()
    }

    override fun onClick(v: View) {
        var  bundle = Bundle()

        var event = TrackingEvents.TrackingEvent()
        event.category = TrackingEvents.TrackingEventNames.PRODUCT_DETAIL

        when (v.id) {
            R.id.btnMore,R.id.rlMoreInfo -> {
                // The description is passed to the dialog as the html argument.
                bundle.putString("html", productDetail?.description)
                productDetail?.let {
                    val dialogFragment = MoreInfoDialogFragment(it.packageProperties, it.baseInfo).apply { arguments = bundle  }
                    (binding.root.context as? ProductDetailActivityV3)?.supportFragmentManager?.let { dialogFragment.show(it,dialogFragment.tag) }
                }
                event.action = TrackingEvents.TrackingEventNames.VIEW_MORE_INFO
                AnalyticsTracker.get(binding.root.context).trackEventAsync(event)
                AnalyticsTracker.get(binding.root.context).trackProductDetailsExtra(AnalyticsEvent("description", "click"))

            }
        }
    }


}
