/*
 * Fills order product rows inflated from order_detail_rating_item. onBindViewHolder sets the
 * product on the binding and the title text, then hands off to bindRatingImages and bindOptions.
 * bindRatingImages shows one image slot per review image URL, loads each slot through ImageLoader
 * and opens a preview at that index when tapped. bindOptions shows a colour swatch, taken from a
 * URL or a hex code, for colour options and the printed value for the other options. Both helpers
 * need the nullable context: without it, images are not loaded and taps do nothing.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import com.garlano.user.model.OrderProduct
import com.garlano.user.model.OrderProductOptions

class OrderRatingAdapter2(var context: Context?, var products: ArrayList<OrderProduct?>?, private val commentRating: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ratingPrefix = "rating_option_"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the product list bind nothing and leave the row as it was.
        if (position >= (products?.size ?: 0)) {
            return
        }
        if (holder is RatingViewHolder) {
            // The first row hides its bottom divider; other rows show it.
            if (position == 0) {
                (holder as RatingViewHolder).mBinding.bottomDivider.visibility = View.GONE
            } else {
                holder.mBinding.bottomDivider.visibility = View.VISIBLE
            }
            val product = products?.get(position)
            holder.mBinding.setOrderProduct(product)
            holder.mBinding.titleText.text = product?.productName
            bindRatingImages(product?.ratingImages, holder)
            bindOptions(holder, product?.productOptions)
        }

    }

    private fun bindOptions(holder: RatingViewHolder, options: List<OrderProductOptions?>?) {
        if (!options.isNullOrEmpty()) {
            holder.mBinding.actionLayout.visibility = View.VISIBLE
            // With a single option the divider is hidden; with two or more it is shown.
            if (options.size == 1) {
                holder.mBinding.divider.visibility = View.GONE
            } else {
                holder.mBinding.divider.visibility = View.VISIBLE
            }

            // All options write into the same imgAtributeColor and quantityText views. With
            // several options, the last colour option and the last other option decide what is
            // shown.
            options.forEach { element ->
                if (element?.isColor() == true) {
                    // A value beginning with "http" is loaded as an image into the swatch. Any
                    // other value is read as a colour code.
                    if (element.optionValue?.startsWith("http") == true) {
                        context?.let { ctx ->
                            val view = holder.mBinding.imgAtributeColor
                            ImageLoader.helper.loadUrl(ctx, view, element.optionValue
                                    ?: "")
                        }
                    } else {
                        // When StringUtils3.isEmpty reports the value empty, the swatch keeps
                        // whatever state it had.
                        if (!StringUtils3.isEmpty(element.optionValue)) {
                            // A missing hash sign is added: "FF0000" becomes "#FF0000", and
                            // "#ff0000" is used as it is.
                            val color = if (element.optionValue?.startsWith("#", true) == true)
                                element.optionValue.toString()
                            else
                                "#${element.optionValue}"
                            // Color.parseColor throws on a malformed code; the swatch is then
                            // hidden.
                            try {
                                val bg = holder.mBinding.imgAtributeColor.background as? GradientDrawable
                                bg?.setColor(Color.parseColor(color))
                                holder.mBinding.imgAtributeColor.visibility = View.VISIBLE
                            } catch (expection: Throwable) {
                                holder.mBinding.imgAtributeColor.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    holder.mBinding.quantityText.visibility = View.VISIBLE
                    holder.mBinding.quantityText.text = element?.printValue
                }
            }
        } else {
            holder.mBinding.actionLayout.visibility = View.GONE
        }
    }

    private fun bindRatingImages(imageUrls: List<String>?, holder: RatingViewHolder) {
        if (!imageUrls.isNullOrEmpty()) {// có ảnh của đánh giá
            holder.mBinding.imageScrollView.visibility = View.VISIBLE
            // ẩn hết các ảnh đánh giá
            (0 until 5).forEach { i ->
                val id = context?.resources?.getIdentifier("ivRating$i", "id", context?.packageName) ?: 0
                // Slots are looked up by resource name, so the layout ids must follow the
                // ivRating0 to ivRating4 pattern. Hiding all of them first keeps images from a
                // recycled row off screen.
                val rating: View? = holder.mBinding.root.findViewById(id)
                rating?.visibility = View.GONE
            }

            // hiển thị ảnh tương ứng với số lượng ảnh đánh giá
            imageUrls.indices.forEach { i ->
                val id = context?.resources?.getIdentifier("ivRating$i", "id", context?.packageName) ?: 0
                val iv = holder.mBinding.root.findViewById<View>(id) as? ImageView
                iv?.visibility = View.VISIBLE
                val ctx = context
                if (ctx != null && iv != null) {
                    val s = imageUrls[i]
                    val options = RequestOptionsBuilder()
                            .errorResource(DrawableResources4.img_place_holder_1)
                            .placeholderResource(DrawableResources4.img_place_holder_1)
                            .centerCrop()
                            .dontAnimateFull()
                    ImageLoader.helper.loadUrl(ctx, iv, s, options)
                }
                // The click captures this slot's index i, so the preview opens on the tapped
                // image.
                iv?.setOnClickListener { onImageClick(this, imageUrls, i, it) }
            }
        } else {
            holder.mBinding.imageScrollView.visibility = View.GONE
        }
    }

    private fun onImageClick(adapter: OrderRatingAdapter2, imageUrls: List<String>, i: Int, view: View) {
        // Nothing happens when the context is not a BaseActivity. If imageUrls is not an
        // ArrayList, the safe cast passes null as the list.
        val activity = adapter.context as? BaseActivity
        activity?.let { it.getNavigator().openImagePreview(it, imageUrls as? ArrayList<String>, i) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return RatingViewHolder(BindingInflater.inflate(
                LayoutInflater.from(context),
                LayoutRes2.order_detail_rating_item, viewGroup, false) as OrderProductItemBinding)

    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    inner class RatingViewHolder(val mBinding: OrderProductItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            // Runs bindings that are still pending right after inflation, before the first bind.
            mBinding.executePendingBindings()
        }

    }
}
