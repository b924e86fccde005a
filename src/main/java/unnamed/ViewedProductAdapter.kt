/*
 * Lists product cards and view-more cards, and each item's viewType chooses its layout. Every bind
 * hands the holder selectedPosition and both LiveData fields, so observers of moveToCart and
 * trackBlockFavorite learn of clicks without touching views. selectedPosition is compared with
 * ProductBlockType constants to choose the accessibility labels and what a product click does.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import kotlin.Unit
import com.makeramen.roundedimageview.RoundedImageView
import com.garlano.sdds_component.sddsComponent.SddsShadowLayout
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView

class ViewedProductAdapter(listItemViewedProduct: List<ViewedProduct>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listItemViewedProduct
    /**
     * Despite the name, this holds a ProductBlockType value. Products read it on each bind, and
     * click listeners keep the value from their last bind.
     */
    var selectedPosition = 0
    /**
     * Set to Unit on a product click outside the alt block type and on any view-more click.
     */
    var moveToCart = MutableLiveData<Unit>()
    var trackBlockFavorite = MutableLiveData<Pair<Int,Int>>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            // Passes items.size-1, the last index, as listSize so the holder can detect the last
            // card for margins.
            TYPE_PRODUCT -> {
                (holder as ProductViewHolder).bind(items[position],items.size-1,selectedPosition,trackBlockFavorite,moveToCart)
            }
            TYPE_VIEW_MORE -> {
                (holder as ViewMoreViewHolder).bind(moveToCart)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutRes2.item_product2, parent, false)
                ProductViewHolder(itemView)
            }
            TYPE_VIEW_MORE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutRes2.item_view_more, parent, false)
                ViewMoreViewHolder(itemView)
            }
            else ->{
                // Any view type other than 1 or 2 also gets the view-more layout.
                val itemView = LayoutInflater.from(parent.context).inflate(LayoutRes2.item_view_more, parent, false)
                ViewMoreViewHolder(itemView)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Each item's own viewType decides its holder and is matched against TYPE_PRODUCT and
     * TYPE_VIEW_MORE.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemViewedProduct: ViewedProduct , listSize : Int, selectedPosition : Int, trackBlockFavorite : MutableLiveData<Pair<Int,Int>>, moveToCart: MutableLiveData<Unit>) {
            // Labels are set only for the two known block types. Views are recycled, so other
            // types keep whatever labels an earlier bind left.
            if (selectedPosition == ProductBlockType.viewedProductType){
                itemView.findViewById<SendoTextView>(ViewIds10.tvNameProduct).contentDescription = itemView.context.getString(StringResourceIds4.txt_auto_cart_product_name)
            } else if (selectedPosition == ProductBlockType.viewedProductAltType){
                itemView.findViewById<SendoTextView>(ViewIds10.tvNameProduct).contentDescription = itemView.context.getString(StringResourceIds4.txt_auto_favourite_product_name)
                itemView.findViewById<SendoTextView>(ViewIds10.tvPrice).contentDescription = itemView.context.getString(StringResourceIds4.txt_auto_favourite_product_price)
            }
            ImageLoader.helper.loadImage(itemView.context, itemView.findViewById<RoundedImageView>(ViewIds10.ivImage),itemViewedProduct.image)

            itemView.findViewById<SendoTextView>(ViewIds10.tvNameProduct).text = itemViewedProduct.name

            itemView.findViewById<SendoTextView>(ViewIds10.tvPrice).text =
                "${NumberFormatter2.formatLong(itemViewedProduct.price)}\u0111"
            if (itemViewedProduct.hasVideo) {
                itemView.findViewById<ImageView>(ViewIds10.ivVideo).visibility = View.VISIBLE
                ImageLoader.helper.loadResource(itemView.context, itemView.findViewById<ImageView>(ViewIds10.ivVideo), DrawableResources4.ic_video1)
            } else {
                // Hidden explicitly because a recycled holder may still show the icon from a video
                // item.
                itemView.findViewById<ImageView>(ViewIds10.ivVideo).visibility = View.GONE
            }

            // The cast requires the card root's parent to be a LinearLayout; any other parent
            // throws ClassCastException here.
            val params = itemView.findViewById<SddsShadowLayout>(ViewIds10.lnRootViewedProduct).layoutParams as LinearLayout.LayoutParams
            // Margins are in dp: position 0 gets 4 on the left, the last index gets 4 on the
            // right, and every card gets 6 at the bottom. With 5 items listSize is 4, so position
            // 4 takes the right-margin branch, and a single item matches only the 0 branch.
            when(adapterPosition) {
                0 ->  params.setMargins(AppHelper.dpToPx(4f,itemView.context),0,0,AppHelper.dpToPx(6f,itemView.context))
                (listSize) ->  params.setMargins(0,0,AppHelper.dpToPx(4f,itemView.context),AppHelper.dpToPx(6f,itemView.context))
                else -> params.setMargins(0,0,0,AppHelper.dpToPx(6f,itemView.context))
            }
            itemView.findViewById<SddsShadowLayout>(ViewIds10.lnRootViewedProduct).layoutParams = params
            // The listener captures this bind's item and selectedPosition, so rebinding a recycled
            // holder replaces both.
            itemView.setOnClickListener {
                if (selectedPosition == ProductBlockType.viewedProductAltType){
                    // An empty urlPath means the item's own link is used as the deeplink;
                    // otherwise urlPath is appended to a fixed site base.
                    if(itemViewedProduct.urlPath == "") {
                        // Navigation happens only when the context is a BaseActivity; otherwise
                        // the click just records tracking.
                        if(itemView.context is BaseActivity) (itemView.context as BaseActivity).navigator.goToDeeplink(itemView.context,itemViewedProduct.link)
                    } else {
                        if(itemView.context is BaseActivity) (itemView.context as BaseActivity).navigator.goToDeeplink(itemView.context,"https://www.shop.example/"+itemViewedProduct.urlPath)
                    }
                } else {
                    moveToCart.value = Unit
                }
                trackBlockFavorite.value = Pair(selectedPosition,1)
            }
        }
    }

    class ViewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(moveToCart: MutableLiveData<Unit>) {
            itemView.findViewById<ImageView>(ViewIds10.ivArrowRight).setImageDrawable(AppHelper.tintDrawable(itemView.context,
                DrawableResources4.ic_favorite_arrow, ContextCompat.getColor(itemView.context,ColorResourceIds2.color_ocean_blue_400)))
            itemView.setOnClickListener {
                moveToCart.value = Unit
            }
        }
    }
    companion object {
        const val TYPE_PRODUCT = 1
        const val TYPE_VIEW_MORE = 2
    }
}
