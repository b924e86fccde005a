/*
 * Shows a list of favorite products, plus a load-more row and two kinds of empty-state rows, in a
 * RecyclerView. Each row's type comes from the model's own viewType(), so the data list decides
 * where empty states and the loader appear. onCreateViewHolder inflates a layout for that type,
 * and onBindViewHolder fills product and empty-state rows. The load-more row is never bound.
 * updateData diffs the old rows against the new ones, then refills the same backing list in place
 * before sending the changes to RecyclerView. ProductViewHolder sizes each card from the screen
 * width and rebuilds its icon strips on every bind.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import kotlinx.android.synthetic.main.item_favorite_no_data.view.*
import kotlinx.android.synthetic.main.item_favorite_product.view.*

class FavoriteProductAdapter (private var products: MutableList<FavoriteProduct>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Values compared against FavoriteProduct.viewType(). Only TYPE_PRODUCT is a compile-time
    // constant; the others are plain vals, which still work in the when branches below.
    companion object {
        const val TYPE_PRODUCT = 0
        val TYPE_LOAD_MORE = 1
        val TYPE_FAVORITE_NO_DATA = 2
        val TYPE_VIEWED_NO_DATA = 3
    }

    // Any type outside the four constants falls back to the product layout. Both empty-state
    // holders inflate the same item_favorite_no_data layout and differ only in how they are bound.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT -> ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_product, parent, false))
            TYPE_LOAD_MORE -> FavouriteShopAdapter2.LoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false))
            TYPE_FAVORITE_NO_DATA -> FavoriteEmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_no_data, parent, false))
            TYPE_VIEWED_NO_DATA -> ViewedEmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_no_data, parent, false))
            else -> ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_product, parent, false))
        }
    }

    // TYPE_LOAD_MORE and unknown types get no binding here. Each cast is safe only because
    // onCreateViewHolder built the holder for that same type. products.size is passed in so the
    // product holder can spot the last two rows.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_PRODUCT) {
            (holder as ProductViewHolder).bind(products[position], products.size)
        } else if (holder.itemViewType == TYPE_FAVORITE_NO_DATA) {
            (holder as FavoriteEmptyViewHolder).bindFavoriteEmpty()
        } else if (holder.itemViewType == TYPE_VIEWED_NO_DATA) {
            (holder as ViewedEmptyViewHolder).bindViewedEmpty()
        }
    }

    // The type is read per item, so a list holding only an empty-state item shows just that
    // placeholder.
    override fun getItemViewType(position: Int): Int = products[position].viewType()

    // The order matters here. calculateDiff reads the old contents before `products` is cleared.
    // The callback is handed that same list object, which is then emptied and refilled, so
    // computing the diff later would compare the new data with itself.
    fun updateData(listFavoriteProductNew: MutableList<FavoriteProduct>) {
        val diffCallback = FavoriteDiffCallback(products, listFavoriteProductNew)
        val diff = DiffUtil.calculateDiff(diffCallback)
        products.clear()
        products.addAll(listFavoriteProductNew)
        // Dispatched after the list already holds the new rows, so getItemCount and binding see
        // the updated data when RecyclerView reacts.
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = products.size

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(favoriteProductV3: FavoriteProduct, count: Int) {
            // Example: a 1080 px screen gives halfWidth 540. If 15 dp converts to 45 px, the card
            // width is 495 px.
            val halfWidth = DimensionUtils.screenWidth(itemView.context) / 2
            val width = halfWidth - DimensionUtils.dpToPx(15f, itemView.context)
            // Assumes the root's params are RecyclerView.LayoutParams, which holds because the
            // adapter inflated the view with `parent`.
            var layoutParamsCard: RecyclerView.LayoutParams = itemView.root.layoutParams as RecyclerView.LayoutParams
            layoutParamsCard.width = width
            // Positions 0 and 1 get a 15 dp top margin. The last two get 10 dp on top and 15 dp at
            // the bottom, and the rest get 10 dp on top only. With count 5: rows 0 and 1 use the
            // first branch, rows 3 and 4 the second, and row 2 the third. The first branch is
            // checked first, so with count 2 neither row gets the bottom margin. count includes
            // non-product rows in the list.
            if (layoutPosition == 0 || layoutPosition == 1) {
                layoutParamsCard.setMargins(DimensionUtils.dpToPx(5f, itemView.context), DimensionUtils.dpToPx(15f, itemView.context), DimensionUtils.dpToPx(5f, itemView.context), 0)
            } else if(layoutPosition == count - 1 || layoutPosition == count - 2) {
                layoutParamsCard.setMargins(DimensionUtils.dpToPx(5f, itemView.context), DimensionUtils.dpToPx(2 * 5f, itemView.context), DimensionUtils.dpToPx(5f, itemView.context), DimensionUtils.dpToPx(15f, itemView.context))
            } else {
                layoutParamsCard.setMargins(DimensionUtils.dpToPx(5f, itemView.context), DimensionUtils.dpToPx(2 * 5f, itemView.context), DimensionUtils.dpToPx(5f, itemView.context), 0)
            }
            // Reassigned so the view picks up the new width and margins.
            itemView.root.layoutParams = layoutParamsCard
            // Holders are recycled, so lnImage is emptied before the icons are re-added. Otherwise
            // icons from an earlier product would pile up. Each icon is a 20 dp oval with 3 dp
            // padding.
            if (favoriteProductV3.discountIcons().isNotEmpty()) {
                itemView.lnDiscount.visibility = View.VISIBLE
                itemView.lnImage.removeAllViews()
                favoriteProductV3.discountIcons().forEach {
                    val image = ImageView(itemView.context)
                    var paramsIcon = LinearLayout.LayoutParams(DimensionUtils.dpToPx(20f, itemView.context), DimensionUtils.dpToPx(20f, itemView.context))
                    image.layoutParams = paramsIcon
                    image.setPadding(DimensionUtils.dpToPx(3f, itemView.context), DimensionUtils.dpToPx(3f, itemView.context), DimensionUtils.dpToPx(3f, itemView.context), DimensionUtils.dpToPx(3f, itemView.context))
                    ImageLoader.loadImage(itemView.context, image, it.imageUrl())
                    val shape = GradientDrawable()
                    // The fill is set only when colorHex() is non-null. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    it.colorHex()?.let { hex -> shape.setColor(Color.parseColor(hex)) }
                    shape.shape = GradientDrawable.OVAL
                    image.background = shape
                    itemView.lnImage.addView(image)
                }
            } else {
                itemView.lnDiscount.visibility = View.GONE
            }
            // An empty discount text hides the whole discount card, whatever imageUrl() holds.
            if (favoriteProductV3.discount().text() == "") {
                itemView.cardTexTDiscount.visibility = View.GONE
            } else {
                itemView.cardTexTDiscount.visibility = View.VISIBLE
                itemView.tvTextDiscount.text = favoriteProductV3.discount().text()
                ImageLoader.loadImage(itemView.context, itemView.ivBackgroundDiscount, favoriteProductV3.discount().imageUrl())
            }
            var layoutParams = itemView.frImageProduct.layoutParams as LinearLayout.LayoutParams
            // The image frame height is tied to halfWidth minus 10 dp, not to the card width. In
            // the example above that is 540 − 30 = 510 px when 10 dp is 30 px.
            layoutParams.height = halfWidth - DimensionUtils.dpToFloat(itemView.context, 5f * 2).toInt()
            itemView.frImageProduct.layoutParams = layoutParams
            ImageLoader.loadImage(itemView.context, itemView.ivProduct, favoriteProductV3.imageUrl())
            itemView.tvTitleProduct.text = favoriteProductV3.title()
            itemView.tvPrice.text = favoriteProductV3.price()
            // The sub-price shows only when it is non-empty and differs from the main price.
            if (favoriteProductV3.subPrice() == "") {
                itemView.tvSubPrice.visibility = View.GONE
            } else if (favoriteProductV3.subPrice() == favoriteProductV3.price()) {
                itemView.tvSubPrice.visibility = View.GONE
            } else {
                itemView.tvSubPrice.visibility = View.VISIBLE
                itemView.tvSubPrice.text = favoriteProductV3.subPrice()
            }

            //set layout viewStar
            itemView.viewStar.setStarSize(35f, 10)
            // The stars are styled on every bind, even when the rating branch below hides them.
            itemView.viewStar.rating = favoriteProductV3.rating()
            itemView.viewStar.fillColor = ContextCompat.getColor(itemView.context, R.color.color_yellow_300)
            itemView.viewStar.borderColor = ContextCompat.getColor(itemView.context, R.color.transparent)
            itemView.viewStar.starBackgroundColor = ContextCompat.getColor(itemView.context, R.color.color_grey_50)
            itemView.viewStar.setStarBorderWidth(1f)
            itemView.viewStar.setStarsSeparation(5f)
            itemView.tvSellQuantity.setText(favoriteProductV3.sellQuantity().toString())
            itemView.tvTotalRating.setText(favoriteProductV3.totalRating().toString())
            // Only a rating of exactly 0f counts as unrated. It shows tvNoRating and hides the
            // stars and total. The sell quantity always shows.
            if (favoriteProductV3.rating() != 0f) {
                itemView.tvNoRating.visibility = View.GONE
                itemView.tvTotalRating.visibility = View.VISIBLE
                itemView.viewStar.visibility = View.VISIBLE
            } else {
                itemView.tvNoRating.visibility = View.VISIBLE
                itemView.tvTotalRating.visibility = View.GONE
                itemView.viewStar.visibility = View.GONE
            }

            itemView.tvShopName.text = favoriteProductV3.shopName()
            itemView.tvAddress.text = favoriteProductV3.address()

            // The more shop icons there are, the shorter the shop name gets. With 1 icon, names of
            // 13 or more chars become the first 10 plus "...". With 2 icons, 10 or more become the
            // first 7 plus "...". With 3 icons, 7 or more become the first 4 plus "...". So the
            // result never exceeds the threshold. Example: "ABCDEFGHIJKL" (12 chars) stays whole
            // with 1 icon but becomes "ABCDEFG..." with 2. With more than 3 icons, the name set
            // just above is kept as is.
            if (favoriteProductV3.shopIcons().isNotEmpty()) {
                if (favoriteProductV3.shopIcons().size == 1) {
                    if (favoriteProductV3.shopName().length >= 13) {
                        itemView.tvShopName.text = "${favoriteProductV3.shopName().substring(0, 10)}..."
                    } else {
                        itemView.tvShopName.text = favoriteProductV3.shopName()
                    }
                } else if(favoriteProductV3.shopIcons().size == 2) {
                    if (favoriteProductV3.shopName().length >= 10) {
                        itemView.tvShopName.text = "${favoriteProductV3.shopName().substring(0, 7)}..."
                    } else {
                        itemView.tvShopName.text = favoriteProductV3.shopName()
                    }
                } else if (favoriteProductV3.shopIcons().size == 3) {
                    if (favoriteProductV3.shopName().length >= 7) {
                        itemView.tvShopName.text = "${favoriteProductV3.shopName().substring(0, 4)}..."
                    } else {
                        itemView.tvShopName.text = favoriteProductV3.shopName()
                    }
                }

                itemView.lnIconShop.visibility = View.VISIBLE
                itemView.lnIconShop.removeAllViews()
                // Icons are 30×20 dp. Every icon after the first gets a 3 dp left gap, and the
                // strip is cleared first for recycled holders.
                favoriteProductV3.shopIcons().forEachIndexed { index, s ->
                    val image = ImageView(itemView.context)
                    var paramsIcon = LinearLayout.LayoutParams(DimensionUtils.dpToPx(30f, itemView.context), DimensionUtils.dpToPx(20f, itemView.context))
                    if (index > 0) paramsIcon.setMargins(DimensionUtils.dpToPx(3f, itemView.context), 0, 0, 0)
                    image.layoutParams = paramsIcon
                    ImageLoader.loadImage(itemView.context, image, s)
                    itemView.lnIconShop.addView(image)
                }
            } else {
                itemView.lnIconShop.visibility = View.GONE
            }

            // An empty shop name hides the whole shop row, including any icons laid out above.
            if (favoriteProductV3.shopName() == "") {
                itemView.rlShopName.visibility = View.GONE
            } else {
                itemView.rlShopName.visibility = View.VISIBLE
            }

            // The video badge is loaded from a local drawable rather than a URL.
            if (favoriteProductV3.hasVideo()) {
                itemView.ivVideo.visibility = View.VISIBLE
                ImageLoader.loadResource(itemView.context, itemView.ivVideo, R.drawable.ic_video1)
            } else {
                itemView.ivVideo.visibility = View.GONE
            }
            // The listener captures this bind's product, and rebinding replaces it. An empty
            // urlPath navigates by productId; otherwise the path is appended to a fixed host URL.
            // If the context is not a BaseActivity, the tap does nothing.
            itemView.setOnClickListener {
                if (favoriteProductV3.urlPath() == "") {
                    if (itemView.context is BaseActivity) {
                        (itemView.context as BaseActivity).navigator.goToProduct(itemView.context, favoriteProductV3.productId())
                    }
                } else {
                    if (itemView.context is BaseActivity) {
                        (itemView.context as BaseActivity).navigator.goToProduct(itemView.context, "https://www.shop.example/${favoriteProductV3.urlPath()}")
                    }
                }
            }
        }
    }

    // Binds the viewed-products empty state. The image is looked up by its string key through
    // ImageCache, and the explore button is made visible here.
    class ViewedEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindViewedEmpty() {
            ImageCache.loadImage(itemView.context, "bg_no_data_viewed_product", itemView.ivNoData)
            itemView.tvHistoryTitle.text = itemView.context.resources.getString(R.string.user_v3_no_data_viewed_product)
            itemView.tvHistorySubTitle.text = itemView.context.resources.getString(R.string.user_v3_no_data_viewed_product1)
            itemView.tvExploreNow.visibility = View.VISIBLE
            itemView.tvExploreNow.setOnClickListener {
                val context = itemView.context
                // Navigation happens only when the view's context is a BaseActivity.
                if (context is BaseActivity) {
                    context.navigator.goToExplore(itemView.context)
                }
            }
        }
    }

    // Binds the favorites empty state. tvExploreNow is not touched, so it keeps the visibility the
    // layout inflates with. RecyclerView never reuses this holder for the viewed-empty type.
    class FavoriteEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindFavoriteEmpty() {
            ImageCache.loadImage(itemView.context, "bg_no_data_favorite", itemView.ivNoData)
            itemView.tvHistoryTitle.text = itemView.context.resources.getString(R.string.user_v3_no_data_favorite)
            itemView.tvHistorySubTitle.text = itemView.context.resources.getString(R.string.user_v3_no_data_favorite_1)
        }
    }
}
