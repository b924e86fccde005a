/*
 * Builds a RecyclerView of rating-screen rows from one flat list of RatingItem, where each item's
 * type code selects a row layout and a view holder. getItemViewType passes known codes through and
 * sends unknown ones to the space row, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the item and the adapter-wide flags subCommentMode, replyRootEnabled and
 * lastItem to the holder. Holders fill views from RatingItem fields and load images through
 * ImageLoader.helper. Taps either start activities with intent extras or call into the host
 * activity when the context is a ListDetailRatingActivity. Actions that need a user first check
 * UserSessionCache and otherwise ask a BaseActivity to request login.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garlano.rating_order.domain.model.ItemImage
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.rating_order.presentation.ui.view_image_in_product_detail.DetailImageInProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsAvatarNameBig
import com.garlano.sdds_component.sddsComponent.SddsRateProgress
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.CustomRatingBar
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.report_bottom_sheet.ReportBottomSheetFragment
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import unnamed.AppConfig2.DeepLinkAction
import unnamed.R

/**
 * Uses the RatingItem type code as the view type, so one adapter can mix statistics, images,
 * filters, comments and spacer rows in a single list.
 */
class RatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list object itself, so any changes the caller makes to
     * that list are what the adapter shows.
     */
    var itemList: MutableList<RatingItem>
    /**
     * Used for resources, inflation and image loading. Click handlers also cast it to
     * ListDetailRatingActivity or BaseActivity, and those actions only run when the cast succeeds.
     */
    private var context : Context
    /**
     * Passed to every comment row. When true, a row shows the reply header and hides its reply,
     * like and divider controls. When false, it shows the normal list layout.
     */
    var subCommentMode = false
    /**
     * This is one flag for the whole adapter, not a per-position value. When true, every comment
     * row hides its bottom line, and the space row sets its margin from the item before it.
     */
    var lastItem = false
    /**
     * Passed to comment rows as isReplyRootEnabled. It shows or hides lnRootReply, and when true
     * it limits the inline replies to the first three.
     */
    var replyRootEnabled = true
    constructor(listItemListRating : MutableList<RatingItem>, context : Context) : super() {
        this.itemList = listItemListRating
        this.context = context
    }

    /**
     * Each constant is both a RatingItem.type value and a view type. All ten values from 0 to 9
     * are different, so no two rows share a code.
     */
    companion object {
        val imageType = 2
        val filterType = 3
        val noFilterType = 7
        val rateOrderType = 0
        val spaceType = 4 //type này đặt sau cùng
        val statisticsType = 1
        val commentType = 5
        val loadingType = 6
        val spaceAltType = 8
        val titleType = 9
    }
    /**
     * Returns the item's own type for every known code. Any other value falls back to spaceType;
     * for example, a type of 42 is shown as a plain space row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(itemList[position].type) {
            rateOrderType -> {
                rateOrderType
            }
            statisticsType -> {
                statisticsType
            }
            imageType -> {
                imageType
            }
            filterType -> {
                filterType
            }
            spaceType -> {
                spaceType
            }
            spaceAltType -> {
                spaceAltType
            }
            commentType ->{
                commentType
            }
            loadingType ->{
                loadingType
            }
            noFilterType ->{
                noFilterType
            }
            titleType -> {
                titleType
            }
            else -> {
                spaceType
            }
        }
    }

    /**
     * Casts the holder by the view type that onCreateViewHolder used to build it, so each cast
     * matches. Loading, no-filter and space-alt rows have nothing to bind; spaceAltType has no
     * branch here.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            statisticsType ->
                (viewHolder as StatisticsViewHolder).bind(itemList[position], context)
            loadingType -> {}
            spaceType ->
                (viewHolder as SpaceViewHolder).adjustMargin(itemList[position], context, itemList, lastItem)
            noFilterType -> {}
            rateOrderType ->
                (viewHolder as RateOrderViewHolder).bind(itemList[position], context)
            imageType ->
                (viewHolder as ImageViewHolder).bind(itemList[position], context)
            filterType ->
                (viewHolder as FilterViewHolder).bind(itemList[position], context)
            titleType ->
                (viewHolder as TitleViewHolder).bind(itemList[position], context, itemList)
            commentType ->
                (viewHolder as CommentViewHolder).bindComment(itemList[position], context, subCommentMode, replyRootEnabled, lastItem)
        }
    }

    /**
     * Each known type inflates its own layout with attachToRoot false, because the RecyclerView
     * attaches the row itself. Any type with no branch below gets a statistics row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            statisticsType -> {
                // Returns straight out of the function from inside the when. The result is the
                // same as the other branches, which give their holder as the when value.
                return StatisticsViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_statictis_rating, viewGroup, false))
            }

            spaceType -> {
                SpaceViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_space, viewGroup, false))
            }

            rateOrderType -> {
                RateOrderViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_rate_order, viewGroup, false))
            }

            spaceType -> {
                SpaceViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_space, viewGroup, false))
            }
            spaceAltType -> {
                SpaceAltViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_space_1, viewGroup, false))
            }
            loadingType -> {
                LoadingViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_loading_rating, viewGroup, false)
                )
            }
            imageType -> {
                ImageViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_image_detail_rating, viewGroup, false))
            }

            filterType -> {
                FilterViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_filter_detail_rating, viewGroup, false))
            }
            commentType -> {
                CommentViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_comment, viewGroup, false))
            }
            noFilterType -> {
                NoFilterViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_no_filter, viewGroup, false))
            }

            titleType -> {
                TitleViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_title_rating, viewGroup, false))
            }
            else -> {
                StatisticsViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_statictis_rating, viewGroup, false))
            }
        }
    }

    /**
     * The row count is the size of the shared list, so the caller must notify the adapter after it
     * changes that list.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    // du lieu o trong
    class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Does nothing unless lastItem is true. It then reads the second-to-last item, so the list
         * must hold at least two entries. It sets the top margin from that item: title gives
         * _11sdp, and a comment with images but no replies gives _11sdp. A comment with neither
         * images nor replies gives _2sdp, and a comment with any replies gives _11sdp. Any other
         * type leaves the margins as they are.
         */
        fun adjustMargin(itemListRating: RatingItem, context: Context, listItemListRating: MutableList<RatingItem>, lastItem: Boolean) {
           if(lastItem){
                // The cast requires viewSpace to carry RecyclerView.LayoutParams, as the root view
                // of a row does.
                var layoutParams = itemView.findViewById<View>(ViewIds4.viewSpace).layoutParams as RecyclerView.LayoutParams

                val item = listItemListRating[listItemListRating.size - 2]
                when(item.type){
                    titleType -> {
                        layoutParams.setMargins(0, context.resources.getDimension(Dimens._11sdp).toInt(), 0, 0)
                    }
                    commentType -> {
                        if(item.comment.imageUrls.count() > 0 && item.comment.subComments.count() == 0){
                            layoutParams.setMargins(0, context.resources.getDimension(Dimens._11sdp).toInt(), 0, 0)
                        }
                        else if(item.comment.imageUrls.count() == 0 && item.comment.subComments.count() == 0){
                            layoutParams.setMargins(0, context.resources.getDimension(Dimens._2sdp).toInt(), 0, 0)
                        }
                        else if(item.comment.subComments.count() > 0){
                            layoutParams.setMargins(0, context.resources.getDimension(Dimens._11sdp).toInt(), 0, 0)
                        }
                    }
                }

                // Assigning the params back, even though it is the same object, makes the view lay
                // itself out again with the new margin.
                itemView.findViewById<View>(ViewIds4.viewSpace).layoutParams = layoutParams
            }
        }
    }

    //viewSpace1
    class SpaceAltViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    //loading
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    //no filter
    class NoFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    //ratingOrder
    class RateOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Loads the product image, resets the star widget, sets the product name and binds a click
         * that opens the rating screen for this order.
         */
        fun bind(itemListRating: RatingItem, context: Context) {
            ImageLoader.helper.loadImage(
                context,
                itemView.findViewById<ImageView>(ViewIds4.ivProduct),
                itemListRating.orderInfo.imageUrl
            )
            // Called with fixed arguments on every bind. A recycled holder therefore gets the same
            // star widget state whatever item it showed before.
            itemView.findViewById<CustomRatingView>(ViewIds4.crvRatingBar).setChoosingStar(0, false, 0)
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvNameProduct).text = itemListRating.orderInfo.productName
            itemView.setOnClickListener {
                openRatingOrder(context, itemListRating,it)
            }
        }

        /**
         * Sends the order id and product id as extras and starts the screen for a result with
         * request code 103. The result comes back to the host activity. If the context is neither
         * ListDetailRatingActivity nor BaseActivity, the click does nothing.
         */
        private fun openRatingOrder(context: Context, itemListRating: RatingItem, view : View){
            val intent = Intent(context, RatingOrderActivity::class.java)
            intent.putExtra("KEY_ORDER_ID", itemListRating.orderInfo.orderId)
            intent.putExtra("product_id", itemListRating.orderInfo.productId)
            when(context){
                is ListDetailRatingActivity -> {
                    (context as ListDetailRatingActivity).startActivityForResult(intent, 103)

                }
                is BaseActivity -> {
                    (context as BaseActivity).startActivityForResult(intent, 103)

                }
            }

        }
    }

    //statistics
    class StatisticsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Formats the average rating as text over 5: 4.0 becomes "4/5" and 4.5 stays "4.5/5". It
         * also shows the total count followed by the lowercased rate label, and passes the five
         * star counts to the progress view in order from one star to five.
         */
        fun bind(itemListRating: RatingItem, context: Context) {
            var text = itemListRating.statistics.averageStar.toString()
            if(text.endsWith(".0")){
               text =  text.removeSuffix(".0")
            }
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvPercentStar).text = "$text/5"
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTotalRate).text = "${itemListRating.statistics.totalRate} ${context.resources.getString(
                StringResources4.rate).lowercase(Locale.getDefault())}"
            // The rating bar gets the raw average as a Float, without the text trimming used
            // above.
            itemView.findViewById<com.garlano.sdds_component.sddsComponent.CustomRatingBar>(ViewIds4.crbPercentStar).rating = itemListRating.statistics.averageStar.toFloat()
            itemView.findViewById<SddsRateProgress>(ViewIds4.pbStatictisRating).setProgress(
                itemListRating.statistics.oneStar,
                itemListRating.statistics.twoStar,
                itemListRating.statistics.threeStar,
                itemListRating.statistics.fourStar,
                itemListRating.statistics.fiveStar
            )

        }
    }

    //titleRating
    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the total and the average over 5, trimmed the same way as in the statistics row.
         * When the total is zero, it hides the detail block and the More button and shows the
         * empty-rating message. Otherwise it does the reverse. Both branches set all three
         * visibilities, so a recycled row never keeps the previous item's state.
         */
        fun bind(itemListRating: RatingItem, context: Context, listItemListRating: MutableList<RatingItem>) {
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTotalRate).text = "${itemListRating.statistics.totalRate} ${context.resources.getString(
                StringResources4.rate).lowercase(Locale.getDefault())}"
            var text = itemListRating.statistics.averageStar.toString()
            if(text.endsWith(".0")){
               text =  text.removeSuffix(".0")
            }
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvPercentRate).text = "${text}/5"

            if(itemListRating.statistics.totalRate == 0) {
                itemView.findViewById<LinearLayout>(ViewIds4.llRatingDetail).visibility = View.GONE
                itemView.findViewById<SddsSmallBtnLabel>(ViewIds4.btnMore).visibility = View.GONE
                itemView.findViewById<SendoTextView>(ViewIds4.txt_message_below).visibility = View.VISIBLE
                itemView.findViewById<SendoTextView>(ViewIds4.txt_message_below).text =
                    context.resources.getString(StringResources4.empty_view_rating)
            }
            else{
                itemView.findViewById<SddsSmallBtnLabel>(ViewIds4.btnMore).setTextStyleDefault(7)
                itemView.findViewById<SddsSmallBtnLabel>(ViewIds4.btnMore).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(ViewIds4.llRatingDetail).visibility = View.VISIBLE
                itemView.findViewById<SendoTextView>(ViewIds4.txt_message_below).visibility = View.GONE
            }

            // The click listener is bound in both cases. When the total is zero, the button is
            // simply hidden.
            itemView.findViewById<SddsSmallBtnLabel>(ViewIds4.btnMore).setOnClickListener {
                openRatingList(context, itemListRating,it)
            }
        }
        /**
         * Copies the average, the five star counts, the total and the product id into extras under
         * the keys the list screen reads. It uses a plain startActivity, so no result comes back.
         */
        private fun openRatingList(context: Context, itemListRating: RatingItem, view : View){
            val intent = Intent(context, ListDetailRatingActivity::class.java)
            intent.putExtra("percent_star", itemListRating.statistics.averageStar)
            intent.putExtra("percent_ong_star", itemListRating.statistics.oneStar)
            intent.putExtra("percent_two_star", itemListRating.statistics.twoStar)
            intent.putExtra("percent_three_star", itemListRating.statistics.threeStar)
            intent.putExtra("percent_four_star", itemListRating.statistics.fourStar)
            intent.putExtra("percent_five_star", itemListRating.statistics.fiveStar)
            intent.putExtra("total_rate", itemListRating.statistics.totalRate)
            intent.putExtra("product_id", itemListRating.statistics.productId)
            context.startActivity(intent)
        }
    }

    //image
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Clears the thumbnail strip before rebuilding it, because the holder may be reused. The
         * continue stops after index 3, so at most four thumbnails appear. The first gets a 15sdp
         * start inset, the fourth gets an 8sdp start and a 15sdp end, and the rest get 8sdp start
         * margins.
         */
        fun bind(itemListRating: RatingItem, context: Context) {
            itemView.findViewById<LinearLayout>(ViewIds4.lnListImage).removeAllViews()
            for((count, i) in itemListRating.images.withIndex()){
                if(count > 3) continue
                val imageItem = LayoutInflater.from(context).inflate(
                    R.layout.item_image,
                    itemView.findViewById<LinearLayout>(ViewIds4.lnListImage),
                    false) as CardView
                val layoutParams = imageItem.layoutParams as LinearLayout.LayoutParams
                when(count){
                    0 ->
                        layoutParams.setMargins(context.resources.getDimension(Dimens._15sdp).toInt(), 0, 0, 0)
                    3 ->
                        layoutParams.setMargins(context.resources.getDimension(Dimens._8sdp).toInt(), 0, context.resources.getDimension(Dimens._15sdp).toInt(), 0)
                    else ->
                        layoutParams.setMargins(context.resources.getDimension(Dimens._8sdp).toInt(), 0, 0, 0)
                }
                imageItem.layoutParams = layoutParams
                ImageLoader.helper.loadImage(
                    context,
                    imageItem.findViewById<ImageView>(ViewIds4.ivProduct),
                    i.linkUrl
                )
                // Only the fourth tile can show the overflow label, and only when there are five
                // or more images. The label shows the number of images not drawn; for example, 7
                // images give "+3". With exactly four images, no label appears.
                if(count == 3 && itemListRating.images.count() >= 5){
                    imageItem.findViewById<SendoTextView>(ViewIds4.tvMoreImage).visibility =  View.VISIBLE
                    imageItem.findViewById<SendoTextView>(ViewIds4.tvMoreImage).text =  "+${itemListRating.images.count() - 4}"
                }
                else{
                    imageItem.findViewById<SendoTextView>(ViewIds4.tvMoreImage).visibility =  View.GONE
                }
                // The listener captures this iteration's index from 0 to 3. The gallery opens at
                // that position within the full image list.
                imageItem.setOnClickListener {
                    openImageDetail(context, itemListRating, count, it)
                }
                itemView.findViewById<LinearLayout>(ViewIds4.lnListImage).addView(imageItem)
            }
        }
        /**
         * Passes the whole image list, not just the four thumbnails. The cast needs the runtime
         * list to be an ArrayList of ItemImage.
         */
        private fun openImageDetail(context: Context, itemListRating: RatingItem, position: Int, view: View){
            val intent = Intent(context, DetailImageInProductDetailActivity::class.java)
            intent.putParcelableArrayListExtra("list_item_gallery", itemListRating.images as ArrayList<ItemImage>)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    //filter
    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Builds seven chip labels in a fixed order: all, with images, then five stars down to one
         * star. Each chip's index is the value written to viewModel.star, so this order and the
         * host's filter meaning must stay in step. A count of zero shows the bare label; any other
         * count is added in brackets, for example "label (12)".
         */
        fun bind(itemListRating: RatingItem, context: Context) {
            val listItem = mutableListOf<String>()
            listItem.add(context.resources?.getString(StringResources4.all_fillter_rating) ?: "")
            val hasImage = if(itemListRating.filterCounts.withImageCount == 0) {
                context.resources?.getString(StringResources4.has_image_fillter_rating) ?: ""
            } else{
                "${context.resources?.getString(StringResources4.has_image_fillter_rating)} (${itemListRating.filterCounts.withImageCount})"
            }
            listItem.add(hasImage)

            val fiveStar = if(itemListRating.filterCounts.fiveStarCount == 0) {
                context.resources?.getString(StringResources4.five_star_fillter_rating) ?: ""
            } else{
                "${context.resources?.getString(StringResources4.five_star_fillter_rating)} (${itemListRating.filterCounts.fiveStarCount})"
            }
            listItem.add(fiveStar)

            val fourStar = if(itemListRating.filterCounts.fourStarCount == 0) {
                context.resources?.getString(StringResources4.four_star_fillter_rating) ?: ""
            } else{
                "${context.resources?.getString(StringResources4.four_star_fillter_rating)} (${itemListRating.filterCounts.fourStarCount})"
            }
            listItem.add(fourStar)

            val threeStar = if(itemListRating.filterCounts.threeStarCount == 0) {
                context.resources?.getString(StringResources4.three_star_fillter_rating) ?: ""
            } else{
                "${context.resources?.getString(StringResources4.three_star_fillter_rating)} (${itemListRating.filterCounts.threeStarCount})"
            }
            listItem.add(threeStar)

            val twoStar = if(itemListRating.filterCounts.twoStarCount == 0) {
                context.resources?.getString(StringResources4.two_star_fillter_rating) ?: ""
            } else{
                "${context.resources?.getString(StringResources4.two_star_fillter_rating)} (${itemListRating.filterCounts.twoStarCount})"
            }
            listItem.add(twoStar)

            val oneStar = if(itemListRating.filterCounts.oneStarCount == 0) {
                context.resources?.getString(StringResources4.one_star_fillter_rating) ?: ""
            } else{
                "${context.resources?.getString(StringResources4.one_star_fillter_rating)} (${itemListRating.filterCounts.oneStarCount})"
            }
            listItem.add(oneStar)

            // The margin falls back to 0 when resources are null.
            val margin = context.resources?.getDimension(Dimens._5sdp)?.toInt() ?: 0
            itemView.findViewById<LinearLayout>(ViewIds4.lnFilter).removeAllViews()
            for((count, i) in listItem.withIndex()){
                val tvFillterRating = LayoutInflater.from(context).inflate(R.layout.item_filter, itemView.findViewById<LinearLayout>(
                    ViewIds4.lnFilter), false) as TextView
                tvFillterRating.findViewById<SddsSendoTextView>(ViewIds4.tvFillterRating).text = i
                val params = tvFillterRating.layoutParams as LinearLayout.LayoutParams
                // A chip is selected only when the host is a ListDetailRatingActivity whose
                // viewModel.star equals its index. For example, star 2 highlights the five-star
                // chip in red. Unselected chips are grey, and only an unselected last chip also
                // gets an end margin.
                if(context is ListDetailRatingActivity && count == context.viewModel?.star){
                    tvFillterRating.setTextColor(ContextCompat.getColor(context, ColorResources7.color_red_500))
                    tvFillterRating.setBackgroundResource(DrawableIds.bg_tv_suggestion_selected)
                    params.setMargins(margin, 0 ,0, 0)
                } else{
                    if(count == listItem.size - 1){
                        params.setMargins(margin, 0 ,margin, 0)
                        tvFillterRating.setTextColor(ContextCompat.getColor(context, ColorResources7.color_grey_500))
                        tvFillterRating.setBackgroundResource(DrawableIds.bg_tv_suggestion_not_selected)
                    }
                    else{
                        params.setMargins(margin, 0 ,0, 0)
                        tvFillterRating.setTextColor(ContextCompat.getColor(context, ColorResources7.color_grey_500))
                        tvFillterRating.setBackgroundResource(DrawableIds.bg_tv_suggestion_not_selected)
                    }
                }
                tvFillterRating.layoutParams = params
                // The listener captures this chip's index, and that index is the filter value sent
                // on click.
                tvFillterRating.setOnClickListener {
                    onFilterClicked(context, count, it)
                }
                itemView.findViewById<LinearLayout>(ViewIds4.lnFilter).addView(tvFillterRating)
            }

        }

        /**
         * Sets star and resets page to 1 before calling loadRatings, so the load runs with the new
         * filter from the first page. It passes the host's productId, or an empty string when that
         * is null. When the context is not a ListDetailRatingActivity, every safe cast gives null
         * and nothing happens.
         */
        private fun onFilterClicked(context: Context, count : Int, view: View) {
            (context as? ListDetailRatingActivity)?.viewModel?.star = count
            (context as? ListDetailRatingActivity)?.viewModel?.page = 1
            (context as? ListDetailRatingActivity)?.viewModel?.loadRatings(count, (context as? ListDetailRatingActivity)?.productId?: "", false)
        }
    }

    //comment
    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds one comment row: avatar, name, title, stars, content, time, reply count, like
         * state, the mode-dependent layout, image thumbnails and inline replies. It then rebinds
         * the click listeners against this item. Each inflated child list is cleared first,
         * because the holder is recycled.
         */
        fun bindComment(itemListRating: RatingItem, context: Context, subCommentMode: Boolean, isReplyRootEnabled: Boolean, lastItem: Boolean) {
            // If the avatar URL fails to load, this switches to the name-initials avatar. Its
            // background is taken from commentId as an Int, and a non-numeric id throws inside the
            // try, which leaves the background as it was while the text is still set. Returning
            // false in both callbacks lets Glide go on with its default handling of the target.
            val picLoadListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    try {
                        itemView.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).setBackround(
                            itemListRating.comment.commentId.toInt())
                    } catch (ex: Exception) {
                    }
                    itemView.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).setText(
                        StringUtils3.formatName(itemListRating.comment.userName, true))
                    itemView.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).visibility = View.VISIBLE
                    itemView.findViewById<CircleImageView>(ViewIds4.avatarImage).visibility = View.GONE

                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    itemView.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).visibility = View.GONE
                    itemView.findViewById<CircleImageView>(ViewIds4.avatarImage).visibility = View.VISIBLE
                    return false
                }

            }
            // Load Avatar
            ImageLoader.helper.loadImage(context,
                itemView.findViewById<CircleImageView>(ViewIds4.avatarImage),
                itemListRating.comment.avatarUrl, null, picLoadListener)

            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvName).text = itemListRating.comment.userName
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTitleStarRating).text = itemListRating.comment.title
            itemView.findViewById<com.garlano.sdds_component.sddsComponent.CustomRatingBar>(ViewIds4.crbRating).rating = itemListRating.comment.star.toFloat()
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTitle).text = itemListRating.comment.content
            // A numeric time is treated as epoch seconds and multiplied by 1000 to get
            // milliseconds for the relative date. Any other value clears the text, so a recycled
            // row does not show an old time.
            if(StringUtils3.isNumeric(itemListRating.comment.time)){
                itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTime).text = AppHelper.getRelativeDate((itemListRating.comment.time.toLong()*1000),context)

            }
            else{
                itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTime).text = ""
            }
            // The link appears only from 4 replies up and counts replies beyond the first three;
            // for example, 10 replies give 7. This matches the three inline replies kept when
            // replyRootEnabled is true.
            if(itemListRating.comment.subCommentCount.toInt() >= 4) {
                itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTotolSubComment).text =
                    "Xem thêm " + (itemListRating.comment.subCommentCount.toInt() - 3) + " trả lời"
                itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTotolSubComment).visibility = View.VISIBLE
            }
            else{
                itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTotolSubComment).visibility = View.GONE
            }
            // Compares the string "true". Any other value, including other spellings, shows the
            // empty heart.
            if(itemListRating.comment.liked == "true") {
                ImageLoader.helper.loadResource(
                    context,
                    itemView.findViewById<ImageView>(ViewIds4.ivHeart),
                    DrawableIds.ic_sdds_heart_full_rating_16
                )
            }
            else{
                ImageLoader.helper.loadResource(
                    context,
                    itemView.findViewById<ImageView>(ViewIds4.ivHeart),
                    DrawableIds.ic_sdds_heart_rating_16
                )
            }
            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvCountLike).text = itemListRating.comment.likeCount
            // In thread mode, the header shows the all1 text, the reply count and the replys text,
            // and it is hidden when the loaded subComments list is empty, even if subCommentCount
            // is not zero. In list mode, the reply button follows hasReply, and the divider is
            // hidden only when lastItem is set.
            if(subCommentMode){
                itemView.findViewById<LinearLayout>(ViewIds4.viewSubComment).visibility = View.VISIBLE
                itemView.findViewById<SddsSendoTextView>(ViewIds4.tvCountSubComment).text = context.resources.getString(
                    StringResources4.all1) + " " + itemListRating.comment.subCommentCount + " " + context.resources.getString(
                    StringResources4.replys)
                itemView.findViewById<LinearLayout>(ViewIds4.lnReply).visibility = View.GONE
                itemView.findViewById<LinearLayout>(ViewIds4.lnHeart).visibility = View.GONE
                itemView.findViewById<View>(ViewIds4.lineBottom).visibility = View.GONE
                if(itemListRating.comment.subComments.size == 0){
                    itemView.findViewById<SddsSendoTextView>(ViewIds4.tvCountSubComment).visibility = View.GONE

                }
                else{
                    itemView.findViewById<SddsSendoTextView>(ViewIds4.tvCountSubComment).visibility = View.VISIBLE
                }
            }
            else{
                itemView.findViewById<LinearLayout>(ViewIds4.viewSubComment).visibility = View.GONE
                if(itemListRating.comment.hasReply){
                    itemView.findViewById<LinearLayout>(ViewIds4.lnReply).visibility = View.VISIBLE
                }
                else{
                    itemView.findViewById<LinearLayout>(ViewIds4.lnReply).visibility = View.GONE
                }
                itemView.findViewById<LinearLayout>(ViewIds4.lnHeart).visibility = View.VISIBLE
                if(lastItem){
                    itemView.findViewById<View>(ViewIds4.lineBottom).visibility = View.GONE

                } else{
                    itemView.findViewById<View>(ViewIds4.lineBottom).visibility = View.VISIBLE
                }
            }
            if(isReplyRootEnabled) {
                itemView.findViewById<RelativeLayout>(ViewIds4.lnRootReply).visibility = View.VISIBLE
            }
            else{
                itemView.findViewById<RelativeLayout>(ViewIds4.lnRootReply).visibility = View.GONE
            }

            // Image margins depend on the index: the first gets none, the last gets 8sdp start and
            // 15sdp end, and the rest get 8sdp start. Because when picks the first branch that
            // matches, a single image falls under index 0 and gets no margins. Three images give
            // 0, 8, and 8 plus 15.
            itemView.findViewById<LinearLayout>(ViewIds4.lnListImageComment).removeAllViews()
            for((count, i) in itemListRating.comment.imageUrls.withIndex()){
                val imageItem = LayoutInflater.from(context).inflate(
                    R.layout.item_image_sub_comment,
                    itemView.findViewById<LinearLayout>(ViewIds4.lnListImageComment),
                    false) as CardView
                val layoutParams = imageItem.layoutParams as LinearLayout.LayoutParams
                when(count){
                    0 ->
                        layoutParams.setMargins(0, 0, 0, 0)
                    itemListRating.comment.imageUrls.size - 1 ->
                        layoutParams.setMargins(context.resources.getDimension(Dimens._8sdp).toInt(), 0, context.resources.getDimension(Dimens._15sdp).toInt(), 0)
                    else ->
                        layoutParams.setMargins(context.resources.getDimension(Dimens._8sdp).toInt(), 0, 0, 0)
                }
                imageItem.layoutParams = layoutParams
                ImageLoader.helper.loadImage(
                    context,
                    imageItem.findViewById<ImageView>(ViewIds4.ivProduct),
                    i
                )
                // Opens the gallery at the tapped image's index within this comment's image list.
                imageItem.setOnClickListener {
                    openImageGallery(itemListRating,context, count, it)
                }
                itemView.findViewById<LinearLayout>(ViewIds4.lnListImageComment).addView(imageItem)
            }



            // Each reply is inflated with lnListImageComment as the parent only to get its layout
            // params; it is then added to lnSubComment. Both are LinearLayouts, so the
            // LinearLayout.LayoutParams cast below holds.
            itemView.findViewById<LinearLayout>(ViewIds4.lnSubComment).removeAllViews()
            for((count, du) in itemListRating.comment.subComments.withIndex()){
                val item = LayoutInflater.from(context).inflate(
                    R.layout.item_sub_comment,
                    itemView.findViewById<LinearLayout>(ViewIds4.lnListImageComment),
                    false) as RelativeLayout

                // This is the same avatar fallback as the comment's own avatar, but it acts on
                // this reply's inflated view and shows the reply author's initials.
                val picLoadListener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        try {
                            item.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).setBackround(
                                itemListRating.comment.commentId.toInt())
                        } catch (ex: Exception) {
                        }
                        item.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).setText(StringUtils3.formatName(du.userName, true))
                        item.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).visibility = View.VISIBLE
                        item.findViewById<CircleImageView>(ViewIds4.avatarImage).visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        item.findViewById<SddsAvatarNameBig>(ViewIds4.avatarName).visibility = View.GONE
                        item.findViewById<CircleImageView>(ViewIds4.avatarImage).visibility = View.VISIBLE
                        return false
                    }

                }
                // Load Avatar
                ImageLoader.helper.loadImage(
                    context,
                    item.findViewById<CircleImageView>(ViewIds4.avatarImage),
                    du.avatarUrl,
                    null,
                    picLoadListener
                )
                item.findViewById<SddsSendoTextView>(ViewIds4.tvName).text = du.userName
                item.findViewById<SddsSendoTextView>(ViewIds4.tvTitle).text = du.content
                // Reply times are read as epoch seconds. A non-numeric value shows an empty
                // time, as for the parent comment.
                item.findViewById<SddsSendoTextView>(ViewIds4.tvTime).text = du.time.toLongOrNull()?.let { AppHelper.getRelativeDate((it*1000),context) } ?: ""
                // Replies are indented 15sdp in thread mode and 55sdp in list mode. The first
                // reply gets a 10sdp top margin and later ones 5sdp, and every reply gets a 15sdp
                // end margin.
                val layoutParams = item.layoutParams as LinearLayout.LayoutParams
                val end = if(subCommentMode){
                    context.resources.getDimension(Dimens._15sdp).toInt()
                }else{
                    context.resources.getDimension(Dimens._55sdp).toInt()
                }
                when(count){
                    0 -> layoutParams.setMargins(end, context.resources.getDimension(Dimens._10sdp).toInt(),context.resources.getDimension(Dimens._15sdp).toInt(), 0)
                    else -> layoutParams.setMargins(end, context.resources.getDimension(Dimens._5sdp).toInt(), context.resources.getDimension(Dimens._15sdp).toInt(), 0)
                }
                item.layoutParams = layoutParams
                // With the root reply enabled, only indexes 0 to 2 are added, so at most three
                // replies show, and the link above covers the rest. With it disabled, every loaded
                // reply is added.
                if(!isReplyRootEnabled){
                    itemView.findViewById<LinearLayout>(ViewIds4.lnSubComment).addView(item)
                } else{
                    if(count <= 2){
                        itemView.findViewById<LinearLayout>(ViewIds4.lnSubComment).addView(item)
                    }
                }
            }
            // Listeners are set again on every bind, so each one acts on the item currently bound
            // to this row.
            itemView.findViewById<LinearLayout>(ViewIds4.lnReply).setOnClickListener {
               onReplyClicked(context, itemListRating, it)
            }

            itemView.findViewById<LinearLayout>(ViewIds4.lnHeart).setOnClickListener {
                onHeartClicked(context, itemListRating, it)
            }

            itemView.findViewById<LinearLayout>(ViewIds4.lnReport).setOnClickListener {
                onReportClicked(context, itemListRating, it)
            }

            itemView.findViewById<SddsSendoTextView>(ViewIds4.tvTotolSubComment).setOnClickListener {
                onSubCommentClicked(context, itemListRating, it)
            }

        }

        /**
         * When the user is logged in, asks a ListDetailRatingActivity host to open the reply
         * thread for this comment id. Otherwise it asks a BaseActivity host to request login. With
         * any other context, it does nothing.
         */
        private fun onSubCommentClicked(context: Context, itemListRating: RatingItem, view: View) {
            if(UserSessionCache.accessor.isLoggedIn()){
                (context as? ListDetailRatingActivity)?.openSubComments(itemListRating, itemListRating.comment.commentId)
            } else{
                (context as? BaseActivity)?.requestLogin(DeepLinkAction.DEFAULT, null)
            }
        }

        /**
         * Has the same branches as the reply-count link, so tapping Reply and tapping the
         * more-replies text lead to the same place.
         */
        private fun onReplyClicked(context: Context, itemListRating: RatingItem, view: View) {
            if(UserSessionCache.accessor.isLoggedIn()){
                (context as? ListDetailRatingActivity)?.openSubComments(itemListRating, itemListRating.comment.commentId)
            } else{
                (context as? BaseActivity)?.requestLogin(DeepLinkAction.DEFAULT, null)
            }
        }

        /**
         * Reads adapterPosition when the tap happens, not when the row was bound, so the host gets
         * the row's current position. That value is RecyclerView.NO_POSITION (-1) if the row has
         * been removed. It also passes the current liked string and the comment id.
         */
        private fun onHeartClicked(context: Context, itemListRating: RatingItem, view: View) {
            if(UserSessionCache.accessor.isLoggedIn()){
                (context as? ListDetailRatingActivity)?.toggleLike(adapterPosition, itemListRating.comment.liked, itemListRating.comment.commentId)
            } else{
                (context as? BaseActivity)?.requestLogin(DeepLinkAction.DEFAULT, null)
            }
        }

        /**
         * Requires a logged-in user before the report sheet is built; otherwise it asks a
         * BaseActivity host to request login.
         */
        private fun onReportClicked(context: Context, itemListRating: RatingItem, view: View) {
            if(UserSessionCache.accessor.isLoggedIn()){
                showReportSheet(context, itemListRating.comment.commentId)
            }else{
                (context as? BaseActivity)?.requestLogin(DeepLinkAction.DEFAULT, null)
            }
        }

        /**
         * Wraps each image URL in an ItemImage that carries the comment's time, stars, content,
         * title and user name, with the last flag false. The cast works because mutableListOf
         * creates an ArrayList on the JVM.
         */
        private fun openImageGallery(itemListRating: RatingItem, context: Context, position: Int, view: View){
            val listImage = mutableListOf<ItemImage>()
            for(i in itemListRating.comment.imageUrls){
                val item = ItemImage(i, itemListRating.comment.time, itemListRating.comment.star, itemListRating.comment.content ,itemListRating.comment.title, itemListRating.comment.userName,false)
                listImage.add(item)
            }
            val intent = Intent(context, DetailImageInProductDetailActivity::class.java)
            intent.putParcelableArrayListExtra("list_item_gallery",
                listImage as ArrayList<ItemImage>
            )
            intent.putExtra("position", position)
            context.startActivity(intent)

        }

        /**
         * sheetRef is declared before the sheet is created, so the result callback can dismiss it.
         * It is assigned before show, and the callback only runs after the user picks reasons. On
         * success the host shows a success toast and closes the sheet. On failure it shows a
         * failure toast and leaves the sheet open, so the user can try again. The sheet is only
         * shown when the context is a ListDetailRatingActivity.
         */
        internal fun showReportSheet(context: Context, commentId: String){
            val bundle = Bundle()
            var sheetRef: ReportBottomSheetFragment? = null
            val fragment : ReportBottomSheetFragment = ReportBottomSheetFragment.create(
                object : ReportBottomSheetFragment.OnReasonsSelectedListener {
                    override fun onReasonsSelected(listReason: List<HashMap<String, String>>) {
                        (context as? ListDetailRatingActivity)?.reportRating(
                            listReason,
                            commentId,
                            context,
                            {
                                if(it){
                                    Toast.makeText(context, (context as ListDetailRatingActivity).resources?.getString(
                                        StringResources4.base_report_success),
                                        Toast.LENGTH_SHORT).show()

                                    sheetRef?.dismiss()
                                }
                                else{
                                    Toast.makeText(context, (context as ListDetailRatingActivity).resources?.getString(
                                        StringResources4.base_report_failed),
                                        Toast.LENGTH_SHORT).show()

                                }
                        })
                    }
                },
                buildReportReasons(),
                "Báo cáo bình luận"
            ).apply { arguments = bundle } as ReportBottomSheetFragment
            sheetRef = fragment
            (context as? ListDetailRatingActivity)?.supportFragmentManager?.apply { fragment.show(this, fragment.tag) }
        }


        /**
         * Returns a new list of five reasons on every call, each with isSelected false, so a new
         * sheet never starts with earlier choices. The reasonKey strings are fixed values tied to
         * each reason text, and the list order is the order the reasons appear in.
         */
        fun buildReportReasons(): List<ReportItemModel> {
            val list = mutableListOf<ReportItemModel>()
            list.add(
                ReportItemModel(
                    isSelected = false,
                    reasonContent = "Nội dung phản cảm, có từ ngữ khiếm nhã",
                    reasonKey = "erotic_content"
                )
            )
            list.add(
                ReportItemModel(
                    isSelected = false,
                    reasonContent = "Bình luận không liên quan đến sản phẩm",
                    reasonKey = "spam"
                )
            )
            list.add(
                ReportItemModel(
                    isSelected = false,
                    reasonContent = "Bình luận có đường dẫn website, đăng bán sản phẩm ngoài ShopMart",
                    reasonKey = "outside_link"
                )
            )
            list.add(
                ReportItemModel(
                    isSelected = false,
                    reasonContent = "Bình luận có nội dung xấu (tuyên truyền, xuyên tạc, chống đối nhà nước XHCN VN)",
                    reasonKey = "country_policy"
                )
            )
            list.add(
                ReportItemModel(
                    isSelected = false,
                    reasonContent = "Khác",
                    reasonKey = "others"
                )
            )
            return list
        }
    }

}
