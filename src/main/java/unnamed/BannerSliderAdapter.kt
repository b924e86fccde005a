/*
 * Feeds banner slides to BaseSliderAdapter. Each slide inflates the banner item layout, loads the
 * banner's image and sends taps to the optional callback with the banner's url and index. The base
 * class receives banners.size > 1, so a single banner passes false.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.dc2bannersdk.model.Banner
import com.garlano.ui.customview.SendoImageView

class BannerSliderAdapter(
    context: Context,
    private var banners: List<Banner>,
    private val onBannerClick: ((url: String?, position: Int) -> Unit)?
) : BaseSliderAdapter<Banner>(context, banners, banners.size > 1) {

    override fun createView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.slider_dc2_banner_item, container, false)
    }

    override fun bindView(convertView: View, position: Int, slot: Int) {
        // position indexes banners directly, so it must be below banners.size. The click listener
        // captures this item and position when the view is bound.
        val item = banners[position]
        SendoImageView.loadImage(convertView.findViewById<SendoImageView>(R.id.ivSlideBannerDC2), item.image)
        convertView.setOnClickListener {
            onBannerClick?.invoke(item.url, position)
        }
    }
}
