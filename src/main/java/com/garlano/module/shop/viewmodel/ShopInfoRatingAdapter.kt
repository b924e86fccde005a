/*
 * Feeds a shop detail list whose first three rows are fixed (delivery, information, rating title)
 * and whose remaining rows are shop ratings fetched page by page. Three placeholder Rating objects
 * fill positions 0–2, so ratings.size serves both as the item count and as the index space for
 * feedback rows, and getItemViewType maps those first positions to the fixed types. The
 * constructor starts a fetch through ShopService when shopUrl is longer than five characters, and
 * each successful response appends ratings and advances page. onCreateViewHolder picks a binding
 * per view type, and onBindViewHolder fills it from shopInfo or from the rating at that position,
 * adding image thumbnails that open ChatSlideShowActivity. setShopInfo replaces shopInfo and
 * redraws every row.
 */
package com.garlano.module.shop.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.chat.view.ChatSlideShowActivity
import com.garlano.common.dataservice.proxy.ShopService
import com.garlano.model.Rating
import com.garlano.model.RatingObject
import com.garlano.model.ShopInfoDetail
import com.garlano.model.ShopShippingInfo

import unnamed.ForwardAction
import unnamed.ProductDetailObserver
import unnamed.ImageLoadOptions
import unnamed.ShopInfoDetailDeliveryLayoutBinding
import unnamed.ShippingSupportAdapter
import unnamed.ShopInfoInfomationLayoutBinding
import unnamed.ShopInfoRatingTitleBinding
import unnamed.ViewIds
import unnamed.ProductDetailRowFeedbackBinding
import unnamed.ImageLoadHelper
import androidx.databinding.DataBindingUtil as BindingInflater

class ShopInfoRatingAdapter(private val context: Context?, private var shopInfo: ShopInfoDetail?) : RecyclerView.Adapter<ShopInfoRatingAdapter.BaseViewHolder>() {

    companion object {
        const val TYPE_DELIVERY = 0
        const val TYPE_INFORMATION = 1
        const val TYPE_RATING_TITLE = 2
        const val TYPE_FEEDBACK = 3
    }

    /**
     * Indices 0–2 hold empty placeholder Ratings for the fixed rows; fetched ratings are appended
     * after them, so the first feedback row is at position 3.
     */
    private val ratings = arrayListOf<Rating>()
    /**
     * Next page to request; it advances after each response that carries a ratings list, and once
     * after an empty response on page 1.
     */
    private var page = ForwardAction.Paging.firstPage()
    /**
     * Set from each response's total, falling back to 0 when the total is null.
     */
    private var totalRatings = 0

    init {
        ratings.add(0, Rating())
        ratings.add(1, Rating())
        ratings.add(2, Rating())
        // Length of shopUrl, or 0 when shopInfo or shopUrl is null; for example, a 12-character
        // URL passes the check and its last 7 characters become the shop id.
        val numberRating = shopInfo?.shopUrl?.length ?: 0
        if (numberRating > 5) {
            loadRatings(shopInfo?.shopUrl?.substring(5) ?: "")
        }
    }


    override fun getItemCount(): Int {
        return ratings.size
    }


    /**
     * Every position from 3 up, including positions past the end of the list, maps to
     * TYPE_FEEDBACK.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_DELIVERY
        1 -> TYPE_INFORMATION
        2 -> TYPE_RATING_TITLE
        else -> TYPE_FEEDBACK
    }


    /**
     * Configures a shop-rating request with the current page, the rating list type and the shop
     * id, then passes an observer to build(); results arrive in onNext.
     */
    fun loadRatings(urlShop: String) {
        with(ShopService.Companion.getInstance().shopRatingRequest()) {
            page(page)
            asList(ForwardAction.ListType.Rating.value())
            shopId(urlShop)
            build(object : ProductDetailObserver<RatingObject>() {
                override fun onNext(t: RatingObject?) {
                    t?.let {
                        // A response with a ratings list appends every item after the existing
                        // rows and advances page, even when that list is empty.
                        it.ratings?.let { itList ->
                            page++
                            totalRatings = it.total ?: 0
                            ratings.addAll(itList)
                            notifyDataSetChanged()
                        } ?: run {
                            // Without a ratings list, only a response while page is 1 adds a blank
                            // Rating row and advances page, so a repeated empty response adds
                            // nothing more.
                            if (page == 1) {
                                page++
                                ratings.add(Rating())
                                notifyDataSetChanged()
                            }
                        }
                    } ?: run {
                        // The same fallback applies when the response object itself is null.
                        if (page == 1) {
                            page++
                            ratings.add(Rating())
                            notifyDataSetChanged()
                        }
                    }
                }

                // Failures are only printed; ratings and page stay unchanged, so a later call asks
                // for the same page again.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        if (position >= 0) {
            val viewType = holder.itemViewType
            when (viewType) {
                TYPE_DELIVERY -> {
                    if (holder is DeliveryViewHolder) {
                        holder.binding.setShopInfo(shopInfo)
                        // Vertical scrolling is turned off so the shipping list inside this row
                        // does not scroll on its own within the outer list.
                        val shippingLayoutManager = object : LinearLayoutManager(context) {
                            override fun canScrollVertically(): Boolean {
                                //Boolean value to disable recylerview.
                                return false
                            }
                        }

                        // The shipping adapter is built once per holder; a recycled holder that
                        // already has one keeps its earlier list even after setShopInfo changes
                        // shopInfo.
                        if (holder.adapter == null && shopInfo?.shippingInfos != null) {
                            val shippingList = arrayListOf<ShopShippingInfo>()
                            shopInfo?.shippingInfos?.forEach {
                                // Only entries whose supported is exactly true are kept; false and
                                // null are skipped.
                                if (it.supported == true) shippingList.add(it)
                            }
                            holder.adapter = ShippingSupportAdapter(shippingList, context)
                            holder.recyclerView?.layoutManager = shippingLayoutManager
                            holder.recyclerView?.adapter = holder.adapter

                        }

                    }
                }
                TYPE_INFORMATION -> {
                    if (holder is InformationViewHolder) {
                        holder.binding.setShopInfo(shopInfo)
                    }
                }
                TYPE_RATING_TITLE -> {
                    if (holder is RatingTitleViewHolder) {
                        holder.title?.text = context?.resources?.getString(R.string.product_detail_feedback_review)
                    }
                }
                else -> {
                    // The size check covers positions that getItemViewType maps to TYPE_FEEDBACK
                    // but that have no Rating behind them.
                    if (position < ratings.size && holder is ShopRatingViewHolder) {
                        val imgRating = ratings[position].images
                        // Images are shown twice per rating: bindRatingImages fills the fixed
                        // ivRating slots, and the loop below fills the lnListImage container.
                        bindRatingImages(imgRating, holder.binding.root)
                        holder.binding.setRating(ratings[position])

                        (ratings[position].images ?: emptyList()).let {

                            // The container is cleared first because a recycled holder still
                            // carries the previous rating's thumbnails.
                            holder.itemView.findViewById<LinearLayout>(ViewIds.lnListImage).removeAllViews()
                            if (it.size == 0) {
                                holder.itemView.findViewById<LinearLayout>(ViewIds.lnListImage).visibility = View.GONE
                                // This return exits onBindViewHolder itself, not just the let
                                // block; nothing else remains to run for this row.
                                return
                            } else {
                                holder.itemView.findViewById<LinearLayout>(ViewIds.lnListImage).visibility = View.VISIBLE
                            }
                            for ((imageIndex, imageUrl) in ratings[position].images?.withIndex() ?: emptyList()) {
                                // Each thumbnail is a fresh ImageView inflated from
                                // item_image_rating, using the container as its layout parent but
                                // not attached until addView below.
                                val view = LayoutInflater.from(context).inflate(R.layout.item_image_rating, holder.itemView.findViewById<LinearLayout>(ViewIds.lnListImage), false) as ImageView
                                // With a null context the view is still added, but it gets no
                                // image and no click listener.
                                context?.let { ctx ->
                                    ImageLoadHelper.loadImage(ctx, view, imageUrl)
                                    view.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(view: View?) {
                                            val intent = Intent(context, ChatSlideShowActivity::class.java)
                                            val bundle = Bundle()
                                            // A non-empty URL opens the slideshow on the full list
                                            // at imageIndex; an empty one passes only the first
                                            // image as a single string.
                                            if (imageUrl.length > 0) {
                                                bundle.putStringArrayList("chat_image_urls", ratings[position].images as ArrayList<String>?)
                                                bundle.putInt("chat_position", imageIndex)
                                            } else {
                                                bundle.putString("chat_image_single", ratings[position].images?.get(0));
                                            }
                                            // All slideshow arguments travel inside one Bundle
                                            // under the DATA extra.
                                            intent.putExtra("DATA", bundle)
                                            ctx.startActivity(intent)
                                        }
                                    })
                                }

                                holder.itemView.findViewById<LinearLayout>(ViewIds.lnListImage).addView(view)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every view type other than the three fixed ones gets the feedback row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            TYPE_DELIVERY -> {
                val dr = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.shop_info_detail_delivery_layout, parent, false) as ShopInfoDetailDeliveryLayoutBinding
                return DeliveryViewHolder(dr)
            }
            TYPE_INFORMATION -> {
                val hr = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.shop_info_infomation_layout, parent, false) as ShopInfoInfomationLayoutBinding
                return InformationViewHolder(hr)
            }
            TYPE_RATING_TITLE -> {
                val jr = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.shop_info_rating_title, parent, false) as ShopInfoRatingTitleBinding
                return RatingTitleViewHolder(jr)
            }
            else -> {
                val tq = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.product_detail_row_feedback, parent, false) as ProductDetailRowFeedbackBinding
                return ShopRatingViewHolder(tq)
            }
        }
    }

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds the delivery binding and the nested shipping RecyclerView, looked up by id; adapter
     * stays null until the first bind that has shipping info.
     */
    inner class DeliveryViewHolder(shopDetailBinding: ShopInfoDetailDeliveryLayoutBinding) : BaseViewHolder(shopDetailBinding.root) {
        val binding = shopDetailBinding
        var adapter: ShippingSupportAdapter? = null
        var recyclerView: RecyclerView? = null

        init {
            binding.r()
            recyclerView = binding.root.findViewById(R.id.rcvShippingSupport) as? RecyclerView
        }
    }

    inner class InformationViewHolder(shopInformationBinding: ShopInfoInfomationLayoutBinding) : BaseViewHolder(shopInformationBinding.root) {
        val binding = shopInformationBinding

        init {
            binding.r()
        }
    }

    inner class RatingTitleViewHolder(shopRatingTitleBinding: ShopInfoRatingTitleBinding) : BaseViewHolder(shopRatingTitleBinding.root) {
        val binding = shopRatingTitleBinding
        var title: TextView? = null

        init {
            binding.r()
            title = binding.root.findViewById(R.id.txtShopRatingTitle) as? TextView
        }
    }

    /**
     * Hides the sub-rating, reply and see-more sections, so feedback rows show only the rating
     * content and its images.
     */
    inner class ShopRatingViewHolder(productDetailFeedBackBinding: ProductDetailRowFeedbackBinding) : BaseViewHolder(productDetailFeedBackBinding.root) {
        val binding = productDetailFeedBackBinding

        init {

            productDetailFeedBackBinding.llSubRatingComment.visibility = View.GONE
            binding.llReply.visibility = View.GONE
            binding.seeMoreRating.visibility = View.GONE
            binding.r()
        }
    }

    /**
     * Shows images in the ivRating slots found by name: ivRating0 through ivRating4 are hidden
     * first, then slot j is shown and loaded for each image index j.
     */
    fun bindRatingImages(listImage: List<String>?, convertView: View) {
        if (listImage?.isNotEmpty() == true) {
            convertView.findViewById<View>(R.id.listImage).visibility = View.VISIBLE
            // Hiding every slot first keeps a recycled row from showing images left over from a
            // rating that had more pictures.
            for (j in 0..4) {
                // Ids are resolved by name at run time; with a null context the id falls back to
                // 0.
                convertView.findViewById<View>(
                        context?.resources?.getIdentifier("ivRating$j", "id", this.context?.packageName)
                                ?: 0
                )?.visibility = View.GONE
            }
            for (j in listImage.indices) {
                (convertView.findViewById<View>(
                        context?.resources?.getIdentifier("ivRating$j", "id",
                                this.context?.packageName) ?: 0
                ) as? ImageView)?.let { img ->
                    img?.visibility = View.VISIBLE
                    // Images are loaded center-cropped and without animation.
                    this.context?.let { ctx ->
                        ImageLoadHelper.loadImage(ctx, img, listImage[j], ImageLoadOptions().apply {
                            centerCrop()
                            dontAnimate()
                        })
                    }
                    img.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val intent = Intent(context, ChatSlideShowActivity::class.java)
                            val bundle = Bundle()
                            // listImage is known to be non-empty here, so a click always sends the
                            // full list with index j.
                            if (listImage.isNotEmpty()) {
                                bundle.putStringArrayList("chat_image_urls", listImage as ArrayList<String>)
                                bundle.putInt("chat_position", j)
                            } else {
                                bundle.putString("chat_image_single", listImage[0]);
                            }
                            intent.putExtra("DATA", bundle)
                            context?.startActivity(intent)
                        }
                    })
                }
            }

        } else {
            convertView.findViewById<View>(R.id.listImage).visibility = View.GONE
        }
    }

    /**
     * Replaces the shop shown in the fixed rows and redraws every row; ratings and paging are left
     * as they are, and no new rating fetch starts.
     */
    fun setShopInfo(mShopInfo: ShopInfoDetail?) {
        this.shopInfo = mShopInfo
        notifyDataSetChanged()
    }
}
