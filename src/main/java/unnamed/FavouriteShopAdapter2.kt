/*
 * Shows a list of favourite shops, each with a logo, badge icons and a coloured status marker,
 * plus load-more rows. Each item's own type field picks its row kind: getItemViewType reads it,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only shop rows. The
 * adapter owns the mutable list it is given. updateShops replaces that list in place and lets
 * DiffUtil animate the change. removeShop also edits the same list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.BadgeIcon

/**
 * The list is shared state: getItemCount, getItemViewType, updateShops and removeShop all read or
 * change this one instance. onItemClicked may be null, in which case row clicks do nothing.
 */
class FavouriteShopAdapter2 (private val context: Context,
                             private val listFavouriteShopV2Detail: MutableList<FavouriteShopItem>,
                             private val onItemClicked: ((FavouriteShopItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TYPE_ITEM rows are bound; load-more rows stay as inflated.
        when(holder.itemViewType) {
            TYPE_ITEM -> {
                // Guards the index so a position past the current list size binds nothing instead
                // of throwing.
                if (position < listFavouriteShopV2Detail.size) {
                    val item = listFavouriteShopV2Detail[position]

                    (holder as? FavouriteShopViewHolder)?.run {
                        mBinding.avatarImage.setImageUrl(item.logoShop, R.drawable.ic_logo_shop_default)
                        mBinding.setViewModel(item)
                        val lnListBadge = mBinding.lnListBadge
                        val status = mBinding.status
                        // Badges are bound only when the item has a list; a null list leaves the
                        // badge container exactly as the recycled row last had it.
                        item.listBadgeIcon?.let {
                            bindBadges(lnListBadge, it, context)
                        }
                        // A null lastAccessTime becomes 0, so bindStatus falls through to the
                        // silver marker unless the status is available.
                        bindStatus(status, item.status, item.lastAccessTime ?: 0)
                        // The lambda captures this bind's item, so a recycled row reports the shop
                        // it currently shows.
                        ClickListenerBinder.bindClick(mBinding.lnlItemFavouriteShop) {
                            onItemClicked?.invoke(item)
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than TYPE_ITEM, not just TYPE_LOAD_MORE, gets the load-more layout.
        when (viewType) {
            TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate<ItemFavouriteShopV2Binding>(
                    LayoutInflater.from(context),
                    R.layout.item_favourite_shop_v2,
                    viewGroup,
                    false
                )
                return FavouriteShopViewHolder(binding)
            }
            else -> {
                return LoadMoreViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.item_load_more,
                        viewGroup,
                        false
                    )
                )
            }
        }
    }

    override  fun getItemCount(): Int {
        return listFavouriteShopV2Detail.size
    }

    override  fun getItemViewType(position: Int) =
        listFavouriteShopV2Detail[position].type

    companion object {
        val TYPE_ITEM = 0
        val TYPE_LOAD_MORE = 1
        val IS_SEN_MALL_KEY = "IS_SEN_MALL"
        val SHOP_ID_KEY = "mShopID"
        private val AVAILABLE_STATUS = "available"
    }

    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class FavouriteShopViewHolder(val mBinding: ItemFavouriteShopV2Binding) :
        RecyclerView.ViewHolder(mBinding.root){
        init {
            mBinding.executePendingBindings()
        }
    }

    /**
     * Rebuilds the badge row from scratch: removeAllViews drops icons left by a previous bind
     * before one ImageView per badge is added.
     */
    fun bindBadges(lnListImage: LinearLayout, listBadge: List<BadgeIcon>, context: Context) {
        if (listBadge.isNullOrEmpty()) {
            lnListImage.visibility = View.GONE
        } else {
            lnListImage.visibility = View.VISIBLE
            lnListImage.removeAllViews()
            listBadge.forEach {
                val mImageView =
                    LayoutInflater.from(context).inflate(R.layout.item_star, lnListImage, false) as ImageView
                mImageView.apply {
                    val mLayoutParams = this.layoutParams as LinearLayout.LayoutParams
                    val dimen = context.resources.getDimension(R.dimen.padding_13).toInt()
                    mLayoutParams.height = context.resources.getDimension(R.dimen.padding_13).toInt()
                    // Height is the padding_13 dimension and width scales it by the badge's ratio,
                    // defaulting to 1.0. For example, with a dimension of 40 px and a ratio of
                    // 2.5, the icon is 40 by 100 px.
                    mLayoutParams.width = (dimen * (it.ratio ?: 1.0)).toInt()
                    this.layoutParams = mLayoutParams
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoader.loadImage(context, this, it.src3x)
                }
                lnListImage.addView(mImageView)
            }
        }
    }

    /**
     * Picks the marker colour. The available status gives green. Otherwise a positive updatedAt,
     * read as epoch seconds, gives yellow if under an hour old and silver after. Anything else
     * gives silver.
     */
    fun bindStatus(view: View, status: String?, updatedAt: Long ) {
        when {
            status == AVAILABLE_STATUS -> {
                view.visibility = View.VISIBLE
                view.setBackgroundResource(R.drawable.bg_rec_radius_6_green)
            }
            updatedAt > 0 -> {
                // The current time is converted to seconds before subtracting. For example, an
                // updatedAt 1800 s ago gives yellow and 7200 s ago gives silver.
                val seconds = System.currentTimeMillis() / 1000L - updatedAt
                val duration = seconds
                if (duration < 60 * 60) {
                    view.visibility = View.VISIBLE
                    view.setBackgroundResource(R.drawable.bg_rec_radius_6_yellow)
                } else {
                    view.setBackgroundResource(R.drawable.bg_rec_radius_6_silver)
                }
            }
            else -> {
                view.setBackgroundResource(R.drawable.bg_rec_radius_6_silver)
            }
        }
    }

    /**
     * Swaps in a new list and dispatches the minimal inserts, removes, moves and changes to the
     * RecyclerView.
     */
    fun updateShops(listFavouriteShop: List<FavouriteShopItem>) {

        // Snapshots the old items first, because the adapter's own list is cleared below and the
        // diff must compare against the previous contents.
        val oldList = listFavouriteShopV2Detail.toList()
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = listFavouriteShop.size
            // Rows count as the same entry only if both type and shopId match, so a load-more row
            // never matches a shop row with the same id.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition].type == listFavouriteShop[newItemPosition].type &&
                    oldList[oldItemPosition].shopId == listFavouriteShop[newItemPosition].shopId
            // Uses the item's equals to decide whether a matched row needs rebinding.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == listFavouriteShop[newItemPosition]
        })
        // The list is replaced before dispatching, so when the RecyclerView reacts, getItemCount
        // already reports the new size.
        listFavouriteShopV2Detail.clear()
        listFavouriteShopV2Detail.addAll(listFavouriteShop)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Removes only the first item whose shopId matches; nothing changes if no item matches.
     */
    fun removeShop(value: FavouriteShopItem) {
        val shopId = value.shopId

        listFavouriteShopV2Detail.firstOrNull { it.shopId == shopId }?.let { findItem ->
            listFavouriteShopV2Detail.remove(findItem)
        }
    }
}
