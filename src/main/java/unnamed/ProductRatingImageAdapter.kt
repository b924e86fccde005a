/*
 * Displays up to 30 rating images in a RecyclerView, and turns the last slot into a "more" tile
 * once the rating data reaches that cap. At construction, customer names and comments are copied
 * into lists that follow the order of the rating data. Image URLs are gathered on demand in that
 * same order, so each index matches an adapter position. Tapping a tile packs those lists, the
 * product id and the tapped position into a Bundle and starts ProductSlideShowActivity for result.
 * The context must be a BaseStartActivity for a tap to open the slideshow.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.ProductDetail
import com.garlano.model.product.ImageRatingData
import com.garlano.module.product2.view.ProductSlideShowActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseStartActivity

class ProductRatingImageAdapter(
    val context: Context?,
    var ratingData: ImageRatingData?,
    var productId: Int?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var ratingCount: Int = (ratingData?.data?.size ?: 0) + 1
    var viewTypeImage: Int = 0
    var viewTypeMore: Int = 1
    var userNames = ArrayList<String>()
    var comments = ArrayList<String>()
    var titles : ArrayList<String> = ArrayList()
    var stars : ArrayList<String> = ArrayList()
    var times : ArrayList<String> = ArrayList()

    /**
     * Cap on visible tiles, read by both getItemCount and getItemViewType.
     */
    private var maxItemCount = 30

    /**
     * A null name or comment becomes an empty string, so both lists keep one entry per rating, in
     * the same order as the slideshow images.
     */
    init {
        ratingData?.data?.forEach { userNames.add(it.customerName ?: "") }
        ratingData?.data?.forEach { comments.add(it.comment ?: "") }
    }

    /**
     * With 45 ratings this returns 30; with 12 ratings it returns 12. A null data list gives 0.
     */
    override fun getItemCount(): Int {
        return if ((ratingData?.data?.size ?: 0) >= maxItemCount)
            maxItemCount
        else ratingData?.data?.size ?: 0
    }

    /**
     * The "more" layout is used only for the final position, and only when the data reaches the
     * cap. With 45 ratings, position 29 is "more". With 12 ratings, every position is an image.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1 && (ratingData?.data?.size
                ?: 0) >= maxItemCount
        ) viewTypeMore else viewTypeImage
    }

    /**
     * Null large-image URLs are kept as empty strings, so the list index still matches the adapter
     * position passed to the slideshow.
     */
    fun getImageUrls(): List<String> {
        val result = arrayListOf<String>()
        if ((ratingData?.data?.size ?: 0) > 0) {
            ratingData?.data?.forEach {
                result.add(it.imageLarge ?: "")
            }
        }
        return result
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == viewTypeImage) {
            val rating = ratingData?.data?.get(position)

            // If the layout has no view with this id, a detached SddsImageView is made from the
            // context or the app instance. Only that detached view receives the transition name.
            val imgRatingImageItem = holder.itemView.findViewById<SddsImageView>(R.id.imgRatingImageItem) ?: SddsImageView(context ?: SendoApp.getInstance())

            (holder as? ImageItemViewHolder)?.binding?.setUrl(rating?.imageLarge)

            // Every image tile gets this same transition name string.
            val transitionName = "transitionName" + -2003850880
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imgRatingImageItem.transitionName = transitionName
            }

            // The click listener is attached only when the view exists in the layout. The tapped
            // position then becomes the slideshow's starting index.
            holder.itemView.findViewById<SddsImageView>(R.id.imgRatingImageItem)?.setOnClickListener {
                openSlideShow(
                    imgRatingImageItem,
                    position
                )
            }

        } else {
            if (holder is MoreItemViewHolder) {

                val transitionName = "transitionName" + -2003850880
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.image?.setTransitionname(transitionName)
                }

                // The "more" tile is still backed by the rating at its own position, so it also
                // shows a real image.
                val rating = ratingData?.data?.get(position)

                holder.binding.image?.setImageUrl(rating?.imageLarge)

                // The count is shown only when the reported total exceeds 4. It is the total minus
                // the ratings loaded. For example, a total of 50 with 40 loaded shows "+10".
                if ((ratingData?.metaData?.totalCount
                        ?: 0) > 4
                ) {
                    val moreCount = ratingData?.metaData?.totalCount?.minus(
                        ratingData?.data?.size
                            ?: 0
                    )
                    holder.moreText.text = "+$moreCount"
                    holder.moreText.visibility = View.VISIBLE
                }

                holder.layout?.setOnClickListener {
                    openSlideShow(holder.binding?.image?.ivImage, position)
                }
            }
        }
    }

    /**
     * The view type comes from getItemViewType, so the cast on each holder in onBindViewHolder
     * matches the binding inflated here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeImage) {
            val binding = DataBindingUtil.inflate<ImageItemBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.product_detail_item_image_rating,
                parent,
                false
            )
            ImageItemViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<MoreItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_image_rating_more,
                parent,
                false
            )
            MoreItemViewHolder(binding)
        }
    }

    class ImageItemViewHolder(val binding: ImageItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    class MoreItemViewHolder(val binding: MoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var layout: FrameLayout? = binding.container
        var moreText: TextView = binding.textView
    }


    /**
     * Builds a new ProductDetail and sets only its images from this adapter. Every other product
     * field is read from that fresh object.
     */
    private fun openSlideShow(view: ImageView?, position: Int) {

        val product = ProductDetail()
        product.images = getImageUrls()

        val activity = context as? BaseStartActivity
        val catPath = product.catPath
        // Starting the slideshow for result needs a BaseStartActivity. Any other context, or a
        // null one, throws here.
        if (activity == null) {
            throw IllegalArgumentException("activity is not null!")
        }
        val intent = Intent(activity, ProductSlideShowActivity::class.java)
        val bundle = Bundle()
        if (!TextUtils.isEmpty(product.skuUser)) {
            bundle.putString("SKU_USER_KEY", product.skuUser)
        }
        bundle.putString("SHOP_INFO_KEY", product.shopInfo?.titleShop)
        bundle.putInt("PRODUCT_ID", productId ?: 0)
        bundle.putString("CAT_PATH", catPath ?: "")
        bundle.putInt("SHOP_CERTIFIED", product.shopInfo?.is_certified ?: 0)
        // getImageUrls builds its result with arrayListOf, so this cast to ArrayList holds.
        if (!product.images.isNullOrEmpty()) {
            bundle.putStringArrayList("IMAGE_PRODUCT_KEY", product.images as ArrayList<String>)
        }
        if (!TextUtils.isEmpty(product.name)) {
            bundle.putString("PRODUCT_NAME_KEY", product.name)
        }
        if (!product.videos.isNullOrEmpty()) {
            bundle.putParcelableArrayList("VIDEO_PRODUCT_KEY", product.videos as ArrayList<out Parcelable>)
        }
        // The slideshow reads these lists by the same index as the image list.
        bundle.putStringArrayList("RATING_COMMENT", comments)
        bundle.putStringArrayList("RATING_USER_NAME", userNames)
        bundle.putStringArrayList("TITLE_RATING", titles)
        bundle.putStringArrayList("TIME_RATING", times)
        bundle.putStringArrayList("STAR_RATING", stars)
        bundle.putInt("CURRENT_POSITION_KEY", position)
        intent.putExtra("bundle", bundle)
        Log.d("DevTag", bundle.toString())

        // Takes the scene-transition route only on API 23+ and only when a view is available. The
        // view's transition name is reused as the shared element name and also passed as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            var sharedName: String? = ""
            val transitionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) view.transitionName else null
            if (!TextUtils.isEmpty(transitionName)) {
                sharedName = transitionName
            }
            intent.putExtra("KEY_CHANGE_IMAGE_TRANS", sharedName)
            val options = if (sharedName != null) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, sharedName)
            } else null
            // Request code 100 is what a result handler in the activity would have to match.
            activity.startActivityForResult(intent, 100, options?.toBundle())
        } else {
            // No shared element available, fall back to the regular start animation
            activity.startActivityForResult(intent, 100)
            ViewAnimations.slideLeftTransition(activity)
        }
    }
}
