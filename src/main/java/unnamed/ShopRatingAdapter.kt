/*
 * Shows a shop's info header and its paged, filterable list of customer ratings as two fixed rows
 * of a RecyclerView. Row 0 holds the shop details and a strip of filter chips, and row 1 hosts a
 * nested CommentAdapter2 that receives the fetched ratings. Each row starts its network load from
 * its holder's init block, so data arrives after the row exists and is pushed in by
 * notifyDataSetChanged or by giving the nested adapter a new list. selectedStar, page and
 * ratingItems are shared by both rows: a chip click resets the list and the page, and loadRatings
 * drops any reply whose filter no longer matches selectedStar.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.dataservice.proxy.ShopService
import com.garlano.model.Rating
import com.garlano.model.shop_info.info.ShopInfoResponse
import com.garlano.model.shop_info.rating.ShopInfoRatingResponse
import com.garlano.module.shop.view.ShopInfoRateProgress
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.text.DecimalFormat

/**
 * shopId is read each time a load starts, and a null id is sent as an empty string in both the
 * ratings request and the shop-info request.
 */
class ShopRatingAdapter(private var mContext: Context?, var shopId: String?) :
    RecyclerView.Adapter<ShopRatingAdapter.BaseViewHolder>() {
    /**
     * Set by RatingListViewHolder when the list row is created; loadRatings pushes each new item
     * list into it and skips that step while it is null.
     */
    var ratingAdapter: CommentAdapter2? = null
    /**
     * Index of the active filter chip: 0 for all, 1 for with images, 2 to 6 for five down to one
     * star. It starts at 0, so the first load from the list row is accepted.
     */
    var selectedStar = 0
    /**
     * Total count from the latest accepted ratings reply, or 0 when the reply has none.
     */
    var totalRating = 0

    open inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds two placeholder entries only so getItemCount returns two; their content is never read.
     */
    private val ratings = ArrayList<Rating>()
    /**
     * Ratings collected across every accepted page for the current filter. Each reply appends to
     * it, and the nested adapter gets a fresh copy of the whole list.
     */
    val ratingItems: MutableList<TypedItemComment> = ArrayList()

    /**
     * Next page to request. It is reset to 1 on a filter change and raised after each reply that
     * leaves ratingItems non-empty.
     */
    var page: Int = 1

    init {
        ratings.add(0, Rating())
        ratings.add(1, Rating())
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        private val EMPTY_STRING = ""
        val emptyString: String
            get() = EMPTY_STRING
    }

    /**
     * Position 0 is the info header, and every other position, which in practice is only position
     * 1, is the ratings list row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else TYPE_ITEM
    }

    /**
     * Builds the request URL from the current page and the filter type, then appends the reply's
     * ratings to ratingItems. For example, type 3 on page 2 asks for limit=10&page=2&stars=4, type
     * 1 adds is_image=true instead, and type 0 adds no filter. A later call with the same type
     * fetches the next page, because the previous reply raised page.
     */
    fun loadRatings(type: Int, shopId: String) {
        // Trailing slashes are trimmed from the base URL so it joins the path with exactly one
        // slash.
        var url =
            "${StringUtils2.formatUrl(AppConfig2.instance.baseUrl).trimEnd('/')}/api/mobile/v2/shop/rating/$shopId?limit=10&page=$page"
        if (type == 1) {
            url += "&is_image=true"
        } else if (type >= 2) {
            // filter index 2..6 maps to 5..1 stars
            val star = 7 - type
            url += "&stars=$star"
        }
        ShopService.instance.getDetailBuilder().withFinalUrl(url)
            .fetch(object : Subscriber<ShopInfoRatingResponse>() {
                override fun onNext(shopRatingResponse: ShopInfoRatingResponse) {
                    // A response for a filter that is no longer selected is ignored.
                    if (type != selectedStar) return
                    // Set before the list is parsed, so it reflects the reply even when no ratings
                    // come back.
                    this@ShopRatingAdapter.totalRating = shopRatingResponse?.shopInfoRatingData?.totalCount ?: 0
                    if (shopRatingResponse?.shopInfoRatingData?.shopInfoRatings != null) {
                        shopRatingResponse.shopInfoRatingData?.shopInfoRatings
                            ?.forEach { it ->
                                val imageFilters = ArrayList<String>()
                                // Null image entries become empty strings, so the image list keeps
                                // the same length as the reply's array.
                                it?.arrImage?.forEach { imageFilter ->
                                    imageFilters.add(imageFilter ?: "")
                                }
                                // Each rating becomes an item of type 5. Missing text fields are
                                // sent as empty strings, and the star count is turned into text.
                                // ratingId goes through toString, so a null id becomes the text
                                // null.
                                ratingItems.add(
                                    TypedItemComment(
                                        5,
                                        ProductReview(
                                            it?.customerLogo ?: "",
                                            it?.userName ?: "",
                                            it?.updateTime ?: "",
                                            it?.status ?: "",
                                            it?.star?.toString() ?: "",
                                            it?.comment ?: "",
                                            it?.productName ?: "",
                                            it?.image ?: "",
                                            it?.productPath ?: "",
                                            imageFilters,
                                            it?.ratingId.toString()
                                        )
                                    )
                                )
                            }
                    }

                    // Once anything has been collected, page moves forward and the nested adapter
                    // is given a copy of the whole list, so the list row redraws with every page
                    // so far. This also happens when the reply added nothing but earlier pages
                    // did.
                    if (ratingItems.isNotEmpty()) {
                        page += 1
                        ratingAdapter?.listItemListRating = ArrayList(ratingItems)
                        ratingAdapter?.notifyDataSetChanged()
                    } else if (page == 1) {
                        page += 1
                        ratingItems.add(TypedItemComment(7))
                        ratingAdapter?.listItemListRating = ArrayList(ratingItems)
                        ratingAdapter?.notifyDataSetChanged()


                    }
                }

                // A failed load only prints the stack trace. page and ratingItems stay unchanged,
                // so the next call asks for the same page.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * Only the header needs binding: it redraws its filter chips, which follow selectedStar. The
     * list row does its work once, in its init block.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val type: Int = holder.itemViewType
        if (position < 0) {
            return
        }
        if (type == TYPE_HEADER) {
            if (holder is ShopInfoViewHolder) {
                holder.renderFilters()
            }
        }
    }

    /**
     * The header uses the shop detail layout and the list row uses the rating list layout.
     * Creating either holder starts that row's network load.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val headerView: View
        return if (viewType == TYPE_HEADER) {
            headerView = LayoutInflater.from(parent.context).inflate(
                R.layout.shop_info_detail_delivery_layout,
                parent, false
            )
            ShopInfoViewHolder(headerView)
        } else {
            headerView = LayoutInflater.from(parent.context).inflate(
                R.layout.layout_shop_info_list_rating,
                parent, false
            )
            RatingListViewHolder(headerView)
        }
    }

    /**
     * Always two, because ratings is filled only in init.
     */
    override fun getItemCount() = ratings.size

    /**
     * Holds the nested list. On creation it installs a vertical LinearLayoutManager and a new
     * CommentAdapter2, stored in ratingAdapter, then starts the first load.
     */
    inner class RatingListViewHolder(view: View) :
        BaseViewHolder(view) {
        init {
            view.findViewById<RecyclerView>(ViewIds11.rvListRating)?.layoutManager =
                LinearLayoutManager(itemView.context)
            ratingAdapter = CommentAdapter2(context = itemView.context)
            ratingAdapter?.let { itemView.findViewById<RecyclerView>(ViewIds11.rvListRating)?.adapter = it }
            // Loads filter 0, which matches the initial selectedStar, so the reply is not ignored.
            loadRatings(0, shopId ?: "")
        }
    }


    /**
     * Header row: fills in shop details from a shop-info request and draws one chip for each entry
     * in filterLabels.
     */
    inner class ShopInfoViewHolder(var shopDetailBinding: View) :
        BaseViewHolder(shopDetailBinding) {
        var avatar: ImageView? = itemView.findViewById<View>(R.id.civShopAvatar) as? ImageView
        var shopNameView: TextView? = itemView.findViewById<View>(R.id.tvShopName) as? TextView
        var followersView: TextView? = itemView.findViewById<View>(R.id.tvFollower) as? TextView
        var descriptionView: TextView? = itemView.findViewById<View>(R.id.tvShopDescription) as? TextView
        var saleTimeView: TextView? = itemView.findViewById<View>(R.id.tvSaleTime) as? TextView
        var totalProductView: TextView? = itemView.findViewById<View>(R.id.tvTotalProduct) as? TextView
        var prepareTimeView: TextView? = itemView.findViewById<View>(R.id.tvPrepareTime) as? TextView
        var addressView: TextView? = itemView.findViewById<View>(R.id.tvAddressShop) as? TextView
        var totalRateView: TextView? = itemView.findViewById<View>(R.id.tvTotalRate) as? TextView
        var percentStarView: TextView? = itemView.findViewById<View>(R.id.tvPercentStar) as? TextView
        /**
         * Chip texts in index order: all, with images, then five down to one star. The index of
         * each entry is the filter type passed to loadRatings. The list is filled once, when the
         * shop info arrives.
         */
        val filterLabels: MutableList<String> = ArrayList()
        /**
         * Keeps at most one decimal, so 4.56 shows as 4.6 and 4.0 shows as 4.
         */
        var ratingFormat: DecimalFormat = DecimalFormat("0.#")

        /**
         * Choosing a different filter drops the ratings already collected. Choosing the same
         * filter again does nothing.
         */
        fun onFilterClicked(it: View, index: Int) {
            if (selectedStar == index) return
            ratingItems.clear()
            selectedStar = index
            page = 1
            // Rebinding the header runs renderFilters, which moves the red highlight to the new
            // chip before the new ratings arrive.
            notifyDataSetChanged()
            loadRatings(selectedStar, shopId ?: "")
        }

        /**
         * Shop info and chip labels are fetched as soon as the header holder exists, not when it
         * is bound.
         */
        init {
            loadShopInfo()
        }

        /**
         * Rebuilds the chip strip from scratch on each bind, so removeAllViews runs first to keep
         * chips from piling up. Before the shop info arrives filterLabels is empty, and the strip
         * stays blank.
         */
        fun renderFilters() {
            val LEFT_FILTER_MARGIN = itemView.context.resources?.getDimension(R.dimen._8sdp)?.toInt() ?: 0
            val RIGHT_FILTER_MARGIN = itemView.context.resources?.getDimension(R.dimen._17sdp)?.toInt() ?: 0
            itemView.findViewById<LinearLayout>(ViewIds11.lnFilterShopInfo).removeAllViews()
            filterLabels.forEachIndexed { index: Int, fillterItem: String ->
                val textView: TextView = LayoutInflater.from(itemView.context).inflate(
                    R.layout.shop_info_rating_item_filter,
                    itemView.findViewById<LinearLayout>(ViewIds11.lnFilterShopInfo), false
                ) as TextView
                textView.findViewById<SddsSendoTextView>(ViewIds11.tvFillterRating).text =
                    fillterItem
                val layoutParams =
                    textView.layoutParams as LinearLayout.LayoutParams
                textView.findViewById<SddsSendoTextView>(ViewIds11.tvFillterRating)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.color_grey_500))
                textView.setBackgroundResource(R.drawable.bg_tv_suggestion_not_selected_shop_info)
                layoutParams.setMargins(
                    LEFT_FILTER_MARGIN,
                    0,
                    0,
                    0
                )
                // The first matching branch wins, so the selected chip never gets the extra right
                // margin, even when it is last. For example, with seven labels and selectedStar 6,
                // chip 6 is red with only the left margin; with selectedStar 2, chip 6 is grey
                // with _17sdp on its right.
                when (index) {
                    selectedStar -> {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_red_500
                            )
                        )
                        textView.setBackgroundResource(R.drawable.bg_tv_suggestion_selected_shop_info)
                        layoutParams.setMargins(LEFT_FILTER_MARGIN, 0, 0, 0)
                    }
                    filterLabels.size - 1 -> {
                        layoutParams.setMargins(LEFT_FILTER_MARGIN, 0, RIGHT_FILTER_MARGIN, 0)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_grey_500
                            )
                        )
                        textView.setBackgroundResource(R.drawable.bg_tv_suggestion_not_selected_shop_info)
                    }
                    else -> {
                        layoutParams.setMargins(LEFT_FILTER_MARGIN, 0, 0, 0)
                        textView.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.color_grey_500
                            )
                        )
                        textView.setBackgroundResource(R.drawable.bg_tv_suggestion_not_selected_shop_info)
                    }
                }
                textView.layoutParams = layoutParams
                // The captured index becomes the filter type, so tapping chip 4 loads three-star
                // ratings.
                textView.setOnClickListener { onFilterClicked(it, index) }
                itemView.findViewById<LinearLayout>(ViewIds11.lnFilterShopInfo).addView(textView)
            }
        }

        /**
         * Requests the shop-info widget for the current environment. On success it fills the
         * views, builds filterLabels and refreshes the adapter. On failure the header stays as
         * inflated, with no chips.
         */
        fun loadShopInfo() {
            val infoUrl = AppHelper.getShopInfoWidgetUrl(AppHelper.getEnvironment(), shopId ?: "")
            ShopService.instance.getInfoBuilder()
                .withFinalUrl(infoUrl)
                .fetch(object : Subscriber<ShopInfoResponse>() {
                    override fun onError(e: Throwable) {
                        //do nothing
                    }

                    override fun onNext(shopInfoResponse: ShopInfoResponse) {
                        // The avatar loads the shop logo with centre crop and no animation, and
                        // shows the no-avatar drawable as a placeholder. The placeholder lookup
                        // uses !!, so that drawable must exist.
                        itemView.context?.let { viewContext ->
                            avatar?.let { avatarView ->
                                ImageLoader.loadUrl(
                                    viewContext,
                                    avatarView,
                                    shopInfoResponse.data?.result?.shopLogo,
                                    RequestOptionsBuilder()
                                        .centerCrop()
                                        .dontAnimate()
                                        .placeholderDrawable(
                                            ContextCompat.getDrawable(
                                                itemView.context,
                                                R.drawable.ic_no_avatar_shop
                                            )!!
                                        )
                                )
                            }
                        }
                        // The badge is chosen in this order: shop type 2 first, then shopPlus,
                        // then shop level. The name is followed by an [icon] marker, which is
                        // passed to insertDrawableSpan together with the badge drawable and two
                        // pixel sizes.
                        if (shopInfoResponse.data?.result?.shopType == 2) {
                            shopNameView?.text =
                                shopInfoResponse.data?.result?.name + " " + "[icon]"
                            shopNameView?.let {
                                it.insertDrawableSpan(
                                    "[icon]",
                                    R.drawable.ic_senmall,
                                    itemView.context?.resources?.getDimensionPixelOffset(R.dimen._23sdp) ?: 0,
                                    itemView.context?.resources?.getDimensionPixelOffset(R.dimen._12sdp) ?: 0
                                )
                            }
                        } else if (shopInfoResponse.data?.result?.shopPlus == true) {
                            shopNameView?.text =
                                shopInfoResponse.data?.result?.name + " " + "[icon]"
                            shopNameView?.let {
                                it.insertDrawableSpan(
                                    "[icon]",
                                    R.drawable.shop_plus,
                                    itemView.context?.resources?.getDimensionPixelOffset(R.dimen._33sdp) ?: 0,
                                    itemView.context?.resources?.getDimensionPixelOffset(R.dimen._12sdp) ?: 0
                                )
                            }
                        } else {
                            // The elvis operator binds tighter than in, so a missing level counts
                            // as 0 and falls through to the plain name. Levels 5 and 4 each get
                            // their own badge, and levels 1 to 3 share the lv1 badge.
                            if (shopInfoResponse.data?.result?.shopLevel ?: 0 in 1..5) {
                                shopNameView?.text =
                                    shopInfoResponse.data?.result?.name + " " + "[icon]"
                                val shopLevel = shopInfoResponse.data?.result?.shopLevel
                                shopNameView?.let { nameView ->
                                    when (shopLevel) {
                                        5 -> nameView.insertDrawableSpan(
                                            "[icon]",
                                            R.drawable.shop_uy_tin_lv3,
                                            itemView.context?.resources?.getDimensionPixelOffset(
                                                R.dimen._23sdp
                                            ) ?: 0,
                                            itemView.context?.resources?.getDimensionPixelOffset(
                                                R.dimen._12sdp
                                            ) ?: 0
                                        )
                                        4 -> nameView.insertDrawableSpan(
                                            "[icon]",
                                            R.drawable.shop_uy_tin_lv2,
                                            itemView.context?.resources?.getDimensionPixelOffset(
                                                R.dimen._16sdp
                                            ) ?: 0,
                                            itemView.context?.resources?.getDimensionPixelOffset(
                                                R.dimen._12sdp
                                            ) ?: 0
                                        )
                                        else -> nameView.insertDrawableSpan(
                                            "[icon]",
                                            R.drawable.shop_uy_tin_lv1,
                                            itemView.context?.resources?.getDimensionPixelOffset(
                                                R.dimen._14sdp
                                            ) ?: 0,
                                            itemView.context?.resources?.getDimensionPixelOffset(
                                                R.dimen._12sdp
                                            ) ?: 0
                                        )
                                    }
                                }
                            } else {
                                shopNameView?.text =
                                    shopInfoResponse.data?.result?.name.toString()
                            }
                        }

                        val likeShop = shopInfoResponse.data?.result?.like
                        // A like count of zero shows a fixed text; any other count shows the
                        // formatted number followed by a suffix.
                        if (likeShop.valueOrZero() == 0) {
                            followersView?.text = "Chưa có theo dõi"
                        } else {
                            followersView?.text =
                                "${StringUtils2.formatNumber(likeShop.valueOrZero())} người theo dõi"
                        }
                        val desShop =
                            shopInfoResponse.data?.result?.shopSlogan
                        // Only an exactly empty slogan hides the description. Any other value,
                        // null included, keeps it visible and sets it as the text.
                        if (desShop == emptyString) {
                            descriptionView?.visibility = View.GONE
                        } else {
                            descriptionView?.visibility = View.VISIBLE
                            descriptionView?.text = desShop
                        }
                        saleTimeView?.text =
                            shopInfoResponse.data?.result?.shopJoinFrom
                        totalProductView?.text =
                            shopInfoResponse.data?.result?.totalProduct
                        prepareTimeView?.text =
                            shopInfoResponse.data?.result?.averagedPrepareTime
                        addressView?.text =
                            shopInfoResponse.data?.result?.shopWarehouse
                        val ratingDetail =
                            shopInfoResponse.data?.result?.ratingDetail
                        totalRateView?.text =
                            "${StringUtils2.formatNumber(ratingDetail?.totalRate.valueOrZero())} đánh giá"
                        val rating = shopInfoResponse.data?.result?.rating
                        // A missing rating prints as 0/5; a rating of 4.56 prints as 4.6/5.
                        percentStarView?.text =
                            "${ratingFormat.format(
                                rating ?: 0
                            )}/5"
                        // Each missing star count or total is passed as 0.
                        itemView.findViewById<ShopInfoRateProgress>(ViewIds11.pbStatictisRating).setProgress(
                            ratingDetail?.star1 ?: 0,
                            ratingDetail?.star2 ?: 0,
                            ratingDetail?.star3 ?: 0,
                            ratingDetail?.star4 ?: 0,
                            ratingDetail?.star5 ?: 0,
                            ratingDetail?.totalRate ?: 0
                        )
                        // Labels are appended in the order loadRatings expects for indices 0 to 6.
                        filterLabels.add(itemView.context.resources?.getString(R.string.all_fillter_rating) ?: "")
                        filterLabels.add(itemView.context.resources?.getString(R.string.has_image_fillter_rating) ?: "")
                        val formatStar5 = ratingDetail?.star5.valueOrZero()
                        // A count suffix is added only when that star count is non-zero, so a shop
                        // with no five-star ratings shows the bare five-star label.
                        val fiveStarLabel =
                            if (formatStar5 != 0) " (${StringUtils2.formatNumber(formatStar5)})" else ""
                        filterLabels.add((itemView.context.resources?.getString(R.string.five_star_fillter_rating) ?: "") + fiveStarLabel)
                        val fomatStar4 = ratingDetail?.star4.valueOrZero()
                        val fourStarLabel =
                            if (fomatStar4 != 0) " (${StringUtils2.formatNumber(fomatStar4)})" else ""
                        filterLabels.add((itemView.context.resources?.getString(R.string.four_star_fillter_rating) ?: "") + fourStarLabel)
                        val formatStar3 = ratingDetail?.star3.valueOrZero()
                        val thirdStarLabel =
                            if (formatStar3 != 0) " (${StringUtils2.formatNumber(formatStar3)})" else ""
                        filterLabels.add((itemView.context.resources?.getString(R.string.three_star_fillter_rating) ?: "") + thirdStarLabel)
                        val formatStar2 = ratingDetail?.star2.valueOrZero()
                        val secondStarLabel =
                            if (formatStar2 != 0) " (${StringUtils2.formatNumber(formatStar2)})" else ""
                        filterLabels.add((itemView.context.resources?.getString(R.string.two_star_fillter_rating) ?: "") + secondStarLabel)
                        val formatStar1 = ratingDetail?.star1.valueOrZero()
                        val firstStarLabel =
                            if (formatStar1 != 0) " (${StringUtils2.formatNumber(formatStar1)})" else ""
                        filterLabels.add((itemView.context.resources?.getString(R.string.one_star_fillter_rating) ?: "") + firstStarLabel)
                        // Rebinds the header so renderFilters draws the new chips. It also rebinds
                        // the list row, whose binding does nothing.
                        notifyDataSetChanged()
                    }
                })

        }

    }

}
