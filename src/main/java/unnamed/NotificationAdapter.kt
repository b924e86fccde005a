/*
 * Renders a notification feed in a RecyclerView. Each NotificationItem's type field directly
 * selects one of ten view types: spacers, section titles, order cards with a three-step progress
 * tracker, promotions, plain and star-rated messages, a flash-sale grid, and loading and empty
 * placeholders. onCreateViewHolder inflates a layout per type, and onBindViewHolder casts the
 * holder back and hands it the item. Several holders also get the whole list so they can search
 * backwards for the nearest title row. The constructor's list is shared with the caller, and taps
 * set items' read flag in place, so mNotifiFragmentViewModel must be assigned before the first tap
 * on an unread row.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garlano.notification.notify.viewmodel.NotifiFragmentViewModel
import com.garlano.ui.base.BaseActivity

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

import kotlinx.android.synthetic.main.item_card_more_sku.view.rvListImage
import kotlinx.android.synthetic.main.item_card_noti.view.*
import kotlinx.android.synthetic.main.item_card_one_sku.view.*
import kotlinx.android.synthetic.main.item_default.view.*
import kotlinx.android.synthetic.main.item_flash_sale.view.*
import kotlinx.android.synthetic.main.item_loading.view.*
import kotlinx.android.synthetic.main.item_no_have_noti.view.*
import kotlinx.android.synthetic.main.item_promotion.view.*
import kotlinx.android.synthetic.main.item_star.view.*
import kotlinx.android.synthetic.main.item_title_month.view.*
import kotlinx.android.synthetic.main.layout_flash_sale.view.*

class NotificationAdapter(listItemNoti: MutableList<NotificationItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Holds the caller's list itself, not a copy, so read flags set on tap are visible to whoever
    // built it. After replacing or editing this list from outside, the matching notify call is
    // needed for RecyclerView to redraw.
    var itemList = listItemNoti
    // lateinit: reading it before assignment throws. The click handler reads it for every unread
    // item that is neither a spacer nor a title.
    lateinit var mNotifiFragmentViewModel: NotifiFragmentViewModel

    // Each constant is both a RecyclerView view type and a value of NotificationItem.type, so the
    // ten values must stay distinct. The getters expose them while the constants stay private, and
    // the nested holders call the getters to recognise titles, flash sales and the star-rated
    // default type.
    companion object {
        private val VIEW_TYPE_SPACE = 0
        private val VIEW_TYPE_CARD = 1
        private val VIEW_TYPE_TITLE = 2
        private val VIEW_TYPE_LOADING = 3
        private val VIEW_TYPE_LOAD_MORE = 4
        private val VIEW_TYPE_PROMOTION = 5
        private val VIEW_TYPE_DEFAULT = 6
        private val VIEW_TYPE_DEFAULT2 = 7
        private val VIEW_TYPE_EMPTY = 8
        private val VIEW_TYPE_FLASH_SALE = 9

        fun getCardType(): Int{ return  VIEW_TYPE_CARD}
        fun getLoadingType(): Int{ return  VIEW_TYPE_LOADING}
        fun getLoadMoreType(): Int{ return  VIEW_TYPE_LOAD_MORE}
        fun getFlashSaleType(): Int{ return  VIEW_TYPE_FLASH_SALE}
        fun getEmptyType(): Int{ return  VIEW_TYPE_EMPTY}
        fun getPromotionType(): Int{ return  VIEW_TYPE_PROMOTION}
        fun getDefaultType(): Int{ return  VIEW_TYPE_DEFAULT}
        fun getDefault2Type(): Int{ return  VIEW_TYPE_DEFAULT2}
        fun getSpaceType(): Int{ return  VIEW_TYPE_SPACE}
        fun getTitleType(): Int{ return  VIEW_TYPE_TITLE}
    }

    // Unknown types fall back to the spacer layout. DEFAULT and DEFAULT2 share one layout and
    // holder class, but as separate view types their holders are recycled in separate pools. Every
    // inflate passes attachToRoot false so RecyclerView attaches the view itself.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SPACE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_space, viewGroup, false)
                SpaceViewHolder(view)
            }
            VIEW_TYPE_TITLE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_title_month, viewGroup, false)
                TitleViewHolder(view)
            }
            VIEW_TYPE_CARD -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_card_noti, viewGroup, false)
                CardViewHolder(view)
            }
            VIEW_TYPE_DEFAULT, VIEW_TYPE_DEFAULT2 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_default, viewGroup, false)
                DefaultViewHolder(view)
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_loading, viewGroup, false)
                LoadingViewHolder(view)
            }
            VIEW_TYPE_LOAD_MORE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_load_more, viewGroup, false)
                LoadMoreViewHolder(view)
            }
            VIEW_TYPE_PROMOTION -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_promotion, viewGroup, false)
                PromotionViewHolder(view)
            }
            VIEW_TYPE_EMPTY -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_no_have_noti, viewGroup, false)
                EmptyViewHolder(view)
            }
            VIEW_TYPE_FLASH_SALE -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.layout_flash_sale, viewGroup, false)
                FlashSaleViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(LayoutIds2.item_space, viewGroup, false)
                SpaceViewHolder(view)
            }
        }
    }

    // Every entry is one row, including spacers, titles, loading and empty placeholders.
    override fun getItemCount(): Int {
        return itemList.size
    }

    // Returns the stored type unchanged, so an item's type must be one of the companion constants
    // to get a matching holder and bind branch.
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type

    }

    // Dispatches on the holder's view type rather than re-reading the item. Each cast holds
    // because onCreateViewHolder built that holder class for the same view type. Spacers and
    // unknown types bind nothing, but the click listener below is still installed on them.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when {
            viewHolder.itemViewType == VIEW_TYPE_SPACE -> { }
            viewHolder.itemViewType == VIEW_TYPE_LOAD_MORE -> {
                val loadMoreHolder = viewHolder as LoadMoreViewHolder
                loadMoreHolder.bind()
            }
            viewHolder.itemViewType == VIEW_TYPE_PROMOTION -> {
                val promotionHolder = viewHolder as PromotionViewHolder
                promotionHolder.bind(itemList[position], itemList)
            }
            viewHolder.itemViewType == VIEW_TYPE_CARD -> {
                val cardHolder = viewHolder as CardViewHolder
                cardHolder.bind(itemList[position], itemList)
            }
            viewHolder.itemViewType == VIEW_TYPE_TITLE -> {
                val titleHolder = viewHolder as TitleViewHolder
                titleHolder.bind(itemList[position])
            }
            viewHolder.itemViewType == VIEW_TYPE_LOADING -> {
                val loadingHolder = viewHolder as LoadingViewHolder
                loadingHolder.bind(itemList[position])
            }
            viewHolder.itemViewType == VIEW_TYPE_EMPTY -> {
                val emptyHolder = viewHolder as EmptyViewHolder
                emptyHolder.bind(itemList[position], itemList)
            }
            viewHolder.itemViewType == VIEW_TYPE_FLASH_SALE -> {
                val flashSaleHolder = viewHolder as FlashSaleViewHolder
                flashSaleHolder.bind(itemList[position])
            }

            viewHolder.itemViewType == VIEW_TYPE_DEFAULT  || viewHolder.itemViewType == VIEW_TYPE_DEFAULT2 -> {
                val defaultHolder = viewHolder as DefaultViewHolder
                defaultHolder.bind(itemList[position], itemList)
            }
        }
        // setOnClickListener replaces the listener left by an earlier bind of this recycled view.
        // The handler reads itemList[position] at tap time, using the position given to this bind
        // call. Spacers and titles ignore taps; every other type, including loading, empty and
        // flash-sale rows, goes through mark-read, navigation and tracking.
        viewHolder.itemView.setOnClickListener {

            run {
                if (itemList[position].type != VIEW_TYPE_SPACE && itemList[position].type != VIEW_TYPE_TITLE) {
                    // Only an unread item triggers the view-model call, with a one-element list
                    // holding its messageID and an empty second argument. The flag is then set
                    // locally and notifyItemChanged rebinds the row, so the read styling (white
                    // background, no dot, normal weight) appears.
                    if (!itemList[position].card.isRead) {
                        val listNumIdRead: MutableList<String> = ArrayList()
                        listNumIdRead.add(itemList[position].card.messageID)
                        mNotifiFragmentViewModel.markNotificationsRead(listNumIdRead, "")
                        itemList[position].card.isRead = true
                        notifyItemChanged(position)
                    }
                    (viewHolder.itemView.context as? BaseActivity)?.getNavigator()?.goToNotificationTarget(viewHolder.itemView.context,itemList[position].card.contentURL)
                    // Tracking runs for read and unread items alike, after navigation has been
                    // requested.
                    trackItemClick(viewHolder,position)
                }


            }
        }
    }

    // Builds one analytics event per tap. Card taps get a fixed button_name, promotion taps report
    // action and adapter position, and every other type also carries a block_name from
    // getBlockName. The event is handed to AnalyticsHub.trackEventAsync on the view's context.
    fun trackItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val event = TrackingEvents.TrackingEvent()

        when (viewHolder.itemViewType) {
            VIEW_TYPE_CARD -> {
                event.properties["button_name"] = "order_detail"
                event.name = "new_message_order_tracking_click"
            }
            VIEW_TYPE_PROMOTION -> {
                event.properties["action"] = "click"
                event.properties["position"] = position
                event.name = "new_message_promotion"
            }
            else -> {
                val blockName = getBlockName(position)
                event.properties["block_name"] = blockName
                event.properties["action"] = "click"
                event.properties["position"] = position
                event.name = "new_message_notification"
            }
        }
        AnalyticsHub.getInstance(viewHolder.itemView.context).trackEventAsync(event)
    }

    // Returns the item's own tag when it is non-empty. Otherwise it walks from position down to 0
    // and returns the first title row with a non-empty tag. Example: for [Title "A", Default "",
    // Default ""] at position 2, the walk checks 2, 1 and 0 and returns "A". At position 0 the
    // walk is skipped, and if no titled row is found the empty tag is returned.
    fun getBlockName(position: Int): String {
        var result = itemList[position].tag
        if (result.isEmpty()) {
            if (position != 0) {
                for (i in position downTo  0) {
                    if (itemList[i].type == VIEW_TYPE_TITLE && itemList[i].tag.isNotEmpty()) {
                        result = itemList[i].tag
                        return result
                    }
                }
            }
        }
        return result
    }

    // Starts the shimmer animation each time a loading row is bound; the item itself is not read.
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemNoti: NotificationItem
        ) {
            itemView.shimmerLayout.startShimmer()
        }


    }

    // Sizes the empty-state block by whether the list also contains a flash-sale row. With one
    // present, the block wraps its content and lnPopularToday is shown; without one, the block
    // fills the parent and that section is hidden.
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemNoti: NotificationItem,
            listItemNoti: List<NotificationItem>
        ) {
            ImageLoader.loadResource(itemView.context,itemView.ivBgNotNoti,DrawableIds10.bg_not_have_noti)


            // The loop scans the whole list without stopping early and only records whether any
            // item has the flash-sale type.
            var checkFlashSaleExits = false
            for (i in listItemNoti) {
                if (i.type == getFlashSaleType()) {
                    checkFlashSaleExits = true
                }
            }
            var params: RecyclerView.LayoutParams
            // The cast requires rootBgNoHaveNoti to be the row's root view, since a direct
            // RecyclerView child is what carries RecyclerView.LayoutParams. The params are
            // assigned back so the new size takes effect.
            params = itemView.rootBgNoHaveNoti.layoutParams as RecyclerView.LayoutParams
            if (checkFlashSaleExits) {
                params.width = MATCH_PARENT
                params.height = WRAP_CONTENT
                itemView.lnPopularToday.visibility = View.VISIBLE

            } else {
                params.width = MATCH_PARENT
                params.height = MATCH_PARENT
                itemView.lnPopularToday.visibility = View.GONE
            }
            itemView.rootBgNoHaveNoti.layoutParams = params
        }
    }

    // Lays the item's flashSaleProducts out in two equal columns spanning the screen width,
    // inflating one item_flash_sale view per product on every bind.
    class FlashSaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemNoti: NotificationItem) {
            // The root gets the full screen width and each column gets width / 2. For example, a
            // 1080-pixel screen gives 540 per column, and integer division drops an odd pixel.
            val width = DimensionUtils.getScreenWidth(itemView.context)
            val paramsRoot = itemView.lnRootFlashSale.layoutParams as RecyclerView.LayoutParams
            paramsRoot.width = width

            itemView.lnRootFlashSale.layoutParams = paramsRoot

            val paramsLeft = itemView.lnFlashSaleLeft.layoutParams as LinearLayout.LayoutParams
            paramsLeft.width = width / 2
            val paramsRight = itemView.lnFlashSaleRight.layoutParams as LinearLayout.LayoutParams
            paramsRight.width = paramsLeft.width

            itemView.lnFlashSaleLeft.layoutParams = paramsLeft
            itemView.lnFlashSaleRight.layoutParams = paramsRight

            // Columns are emptied first because a recycled holder would otherwise keep the
            // previous bind's product views.
            itemView.lnFlashSaleLeft.removeAllViews()
            itemView.lnFlashSaleRight.removeAllViews()



            // Products alternate between columns by index parity. With five products, indices 0, 2
            // and 4 go left and 1 and 3 go right, so the left column is never shorter.
            for ((index, item) in itemNoti.flashSaleProducts.withIndex()) {
                var itemFlashSale: View
                if (index % 2 == 0) {
                    itemFlashSale = LayoutInflater.from(itemView.context).inflate(LayoutIds2.item_flash_sale, itemView.lnFlashSaleLeft, false)
                    itemView.lnFlashSaleLeft.addView(itemFlashSale)
                } else {
                    itemFlashSale = LayoutInflater.from(itemView.context).inflate(LayoutIds2.item_flash_sale, itemView.lnFlashSaleRight, false)
                    itemView.lnFlashSaleRight.addView(itemFlashSale)
                }

                // When sold equals total, the progress frame is hidden. Otherwise max is the total
                // and progress the sold count, so 30 sold of 100 fills 30 percent, and the label
                // shows the saled string, a space and the sold count.
                if (item.productSaled == item.totalProductSale) {
                    itemFlashSale.frProgressBar?.visibility = View.GONE
                } else {
                    itemFlashSale.frProgressBar?.visibility = View.VISIBLE
                    itemFlashSale.progress_bar.max = item.totalProductSale
                    itemFlashSale.progress_bar.progress = item.productSaled
                    itemFlashSale.tvRemainProduct.text = itemView.context.resources.getString(StringIds3.saled) + " " + item.productSaled
                }
                // Image frame height is half the screen width minus what NotificationHelper.dpToPx
                // returns for 10f. With a 1080-pixel screen and that call returning 30, the height
                // is 510 pixels.
                val params = itemFlashSale.frImageFlashSale.layoutParams as LinearLayout.LayoutParams
                params.height = DimensionUtils.getScreenWidth(itemView.context) / 2 - NotificationHelper.dpToPx(10f, itemView.context)
                itemFlashSale.frImageFlashSale.layoutParams = params
                ImageLoader.loadImage(itemView.context,itemFlashSale.ivProductFlashSale, item.productImage)
                // Prices and percent are shown with plain toString; no formatting or symbols are
                // added here.
                itemFlashSale.tvFinalPrice.text = item.finalPrice.toString()
                itemFlashSale.tvOriginalPrice.text = item.originalPrice.toString()
                itemFlashSale.tvPercentSale.text = item.percentSale.toString()

            }

        }
    }

    // Binds an order card: an optional three-step progress tracker, status title, time, read
    // styling, and either a single-product or multi-product body chosen by image count.
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemNoti: NotificationItem,
            listItemNoti: List<NotificationItem>
        ) {

            // civProgress4 is reset to grey on every bind, and each of the three steps is fully
            // restyled so nothing carries over from a recycled holder. Each step compares its
            // index i with progressActive: below it the step is done, equal to it the step is
            // current, above it the step is pending.
            if (itemNoti.card.isShowProgress){
                itemView.lnRootProgress.visibility = View.VISIBLE
                itemView.civProgress4.setImageResource(ColorResources.color_grey_50)
                val listViewOrderProgress = mutableListOf<View>()
                val listCivProgress = mutableListOf<CircleImageView>()
                val listIvProgress = mutableListOf<ImageView>()

                listCivProgress.add(itemView.civProgress1)
                listCivProgress.add(itemView.civProgress2)
                listCivProgress.add(itemView.civProgress3)

                listViewOrderProgress.add(itemView.vProcess1)
                listViewOrderProgress.add(itemView.vProcess2)
                listViewOrderProgress.add(itemView.vProcess3)

                listIvProgress.add(itemView.ivIconProgress1)
                listIvProgress.add(itemView.ivIconProgress2)
                listIvProgress.add(itemView.ivIconProgress3)

                // Example with progressActive = 1: step 0 is done (15sdp red dot, full-width line,
                // icon hidden). Step 1 is current (25sdp red dot, 65sdp line, ic_progress2 tinted
                // white). Step 2 is pending (15sdp grey dot, zero-width line). A value of 3 or
                // more marks all three done, and a negative value leaves all pending.
                for (i in 0..2) {
                    val lineProgress = listViewOrderProgress[i].layoutParams as FrameLayout.LayoutParams
                    val layoutCiv = listCivProgress[i].layoutParams as FrameLayout.LayoutParams
                    if (i<itemNoti.card.progressActive) {
                        layoutCiv.width = itemView.context.resources.getDimension(DimenResources4._15sdp).toInt()
                        layoutCiv.height = itemView.context.resources.getDimension(DimenResources4._15sdp).toInt()
                        lineProgress.width = MATCH_PARENT
                        listCivProgress[i].setImageResource(ColorResources.color_red_500)
                        listIvProgress[i].visibility = View.GONE
                    }else if (i==itemNoti.card.progressActive){
                        layoutCiv.width = itemView.context.resources.getDimension(DimenResources4._25sdp).toInt()
                        layoutCiv.height = itemView.context.resources.getDimension(DimenResources4._25sdp).toInt()
                        // The current step's line is 55sdp when it is the last step and 65sdp for
                        // the first two.
                        if (i==2){
                            lineProgress.width = itemView.context.resources.getDimension(DimenResources4._55sdp).toInt()
                        }else{
                            lineProgress.width = itemView.context.resources.getDimension(DimenResources4._65sdp).toInt()
                        }
                        listCivProgress[i].setImageResource(ColorResources.color_red_500)
                        listIvProgress[i].visibility = View.VISIBLE
                        when(i){
                            0-> listIvProgress[i].setImageDrawable(NotificationHelper.getTintedDrawable(itemView.context,DrawableIds10.ic_progress1,Color.WHITE))
                            1 -> listIvProgress[i].setImageDrawable(NotificationHelper.getTintedDrawable(itemView.context,DrawableIds10.ic_progress2,Color.WHITE))
                            else -> listIvProgress[i].setImageDrawable(NotificationHelper.getTintedDrawable(itemView.context,DrawableIds10.ic_progress3,Color.WHITE))
                        }

                    }
                    else{
                        listIvProgress[i].visibility = View.GONE
                        layoutCiv.width = itemView.context.resources.getDimension(DimenResources4._15sdp).toInt()
                        layoutCiv.height = itemView.context.resources.getDimension(DimenResources4._15sdp).toInt()
                        lineProgress.width = 0
                        listCivProgress[i].setImageResource(ColorResources.color_grey_50)
                    }
                    // The params objects are taken from the views and modified, then assigned back
                    // so the new sizes apply.
                    listViewOrderProgress[i].layoutParams = lineProgress
                    listCivProgress[i].layoutParams = layoutCiv
                }


            }else{
                // Without progress the whole tracker row is hidden, and its step views keep
                // whatever sizes and images they last had.
                itemView.lnRootProgress.visibility = View.GONE
            }
            itemView.tvTitleStatusCard.text = itemNoti.card.titleStatusCard
            // title of the nearest section header above this item
            var titleDateCard = ""
            // The walk starts at adapterPosition. If that is RecyclerView.NO_POSITION (-1), the
            // range is empty and titleDateCard stays empty, which selects the formatDate branch.
            for (i in adapterPosition downTo 0) {
                if (listItemNoti[i].type == getTitleType()) {
                    titleDateCard = listItemNoti[i].tag
                    break
                }
            }
            // Only the tag is lowercased, so this matches only when the newest resource string is
            // itself lowercase. Rows under that header pass timeUpdateCard × 1000, as a string, to
            // DateUtils.format; all others pass the same number to NotificationHelper.formatDate.
            if (titleDateCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.newest)) {
                itemView.tvTimeCard.text = DateUtils.format((itemNoti.card.timeUpdateCard * 1000).toString(), false)
            } else {
                itemView.tvTimeCard.text = NotificationHelper.formatDate(itemNoti.card.timeUpdateCard * 1000)
            }
            // Both branches set the dot, background, title weight and both text colours, so a
            // recycled holder never keeps the other state's look.
            if (itemNoti.card.isRead) {
                itemView.civRead.visibility = View.GONE
                itemView.lnRootCard.setBackgroundResource(ColorResources.white)
                itemView.tvTitleStatusCard.setTypeface(null, Typeface.NORMAL)
                itemView.tvTitleStatusCard.setTextColor(ContextCompat.getColor(itemView.context, ColorResources.color_grey_500))
                itemView.tvTimeCard.setTextColor(ContextCompat.getColor(itemView.context, ColorResources.color_grey_500))
            } else {
                itemView.civRead.visibility = View.VISIBLE
                itemView.civRead.setImageResource(ColorResources.color_red_500)
                itemView.lnRootCard.setBackgroundResource(ColorRes2.colorNotRead)
                itemView.tvTitleStatusCard.setTypeface(null, Typeface.BOLD)
                itemView.tvTitleStatusCard.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                itemView.tvTimeCard.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))

            }
            // Both containers are emptied before one is filled, so a holder that switches between
            // one and many images shows only the current body.
            itemView.rlOneSku.removeAllViews()
            itemView.rlMoreSku.removeAllViews()
            // Exactly one image selects the single-product layout; zero images, or two or more,
            // select the multi-product layout.
            if (itemNoti.card.listImage.size == 1) {
                val view = LayoutInflater.from(itemView.context).inflate(LayoutIds2.item_card_one_sku, itemView.rlOneSku, false)

                ImageLoader.loadImage(itemView.context,view.ivProduct,itemNoti.card.listImage[0])
                view.tvIncrementID.text = ": #" + itemNoti.card.incrementID.toString()
                // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.tvContentOrder.text = Html.fromHtml(itemNoti.card.content, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    view.tvContentOrder.text = Html.fromHtml(itemNoti.card.content)
                }
                // The total goes through NumberFormatter2.formatNumericString, with a leading
                // space and a fixed trailing character appended.
                view.tvTotalPriceOrder.text = " " + NumberFormatter2.formatNumericString(itemNoti.card.totalPrice) + "\u0111"
                if (itemNoti.card.isRead) {
                    view.tvTitleIncrementID.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                    view.tvContentOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                    view.tvTotalPrice1.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                    view.tvTotalPriceOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                } else {
                    view.tvTitleIncrementID.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                    view.tvContentOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                    view.tvTotalPrice1.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                    view.tvTotalPriceOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                }
                // The total-price row is hidden when the lowercased status equals any of the
                // canceled, deliveried or completed_order strings, and shown for any other status.
                if (itemNoti.card.titleStatusCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.canceled) ||
                    itemNoti.card.titleStatusCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.deliveried) ||
                    itemNoti.card.titleStatusCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.completed_order)
                ) {
                    view.lnTotalPrice.visibility = View.GONE
                }else{
                    view.lnTotalPrice.visibility = View.VISIBLE
                }
                itemView.rlOneSku.addView(view)

            } else {
                val view = LayoutInflater.from(itemView.context).inflate(LayoutIds2.item_card_more_sku, itemView.rlMoreSku, false)

                // At most the first seven image URLs are kept, matching the seven-column grid
                // below so they fit in one row. For example, ten images give a list of seven.
                val listImage = mutableListOf<String>()
                for (i in 0 until itemNoti.card.listImage.size) {
                    if (i < 7) {
                        listImage.add(itemNoti.card.listImage[i])
                    } else {
                        break
                    }
                }

                view.rvListImage.layoutManager = GridLayoutManager(itemView.context, 7)
                val adapterImageList = ImageListAdapter(listImage, itemView.context)
                // setSelectedPosition receives the full image count (10 in the example above), not
                // the trimmed list size.
                adapterImageList.setSelectedPosition(itemNoti.card.listImage.size)
                view.rvListImage.adapter = adapterImageList

                view.tvIncrementID.text = ": #" + itemNoti.card.incrementID.toString()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.tvContentOrder.text = Html.fromHtml(itemNoti.card.content, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    view.tvContentOrder.text = Html.fromHtml(itemNoti.card.content)
                }
                // Same rules as the single-product body: read state picks grey_500 or grey_700 for
                // the four texts, and the status decides whether the total row shows.
                if (itemNoti.card.isRead) {
                    view.tvTitleIncrementID.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                    view.tvContentOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                    view.tvTotalPrice1.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                    view.tvTotalPriceOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                } else {
                    view.tvTitleIncrementID.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                    view.tvContentOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                    view.tvTotalPrice1.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                    view.tvTotalPriceOrder.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                }
                view.tvTotalPriceOrder.text = " " + NumberFormatter2.formatNumericString(itemNoti.card.totalPrice) + "\u0111"
                if (itemNoti.card.titleStatusCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.canceled) ||
                    itemNoti.card.titleStatusCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.deliveried) ||
                    itemNoti.card.titleStatusCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.completed_order)
                ) {
                    view.lnTotalPrice.visibility = View.GONE
                }else{
                    view.lnTotalPrice.visibility = View.VISIBLE
                }
                itemView.rlMoreSku.addView(view)
            }
        }
    }

    // bind is empty; the row shows its inflated layout as is.
    class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(){}
    }

    // Binds a promotion row: image, read styling, status title, time and HTML content, with the
    // same styling rules as the order card.
    class PromotionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemNoti: NotificationItem,
            listItemNoti: List<NotificationItem>
        ) {
            ImageLoader.loadImage(itemView.context, itemView.ivPromotion, itemNoti.card.imageProduct)

            if (itemNoti.card.isRead) {
                itemView.civReadPromotion.visibility = View.GONE
                itemView.lnRootPromotion.setBackgroundResource(ColorResources.white)
                itemView.tvTitleStatusPromotion.setTypeface(null, Typeface.NORMAL)
                itemView.tvTitleStatusPromotion.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                itemView.tvContentPromotion.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                itemView.tvTimePromotion.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))

            } else {
                itemView.civReadPromotion.visibility = View.VISIBLE
                itemView.civReadPromotion.setImageResource(ColorResources.color_red_500)
                itemView.lnRootPromotion.setBackgroundResource(ColorRes2.colorNotRead)
                itemView.tvTitleStatusPromotion.setTypeface(null, Typeface.BOLD)
                itemView.tvTitleStatusPromotion.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                itemView.tvContentPromotion.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                itemView.tvTimePromotion.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))

            }
            itemView.tvTitleStatusPromotion.text = itemNoti.card.titleStatusCard
            // title of the nearest section header above this item
            var titleDateCard = ""
            // Same backward search as the order card: the nearest title row at or above
            // adapterPosition decides whether DateUtils.format or NotificationHelper.formatDate
            // renders the time.
            for (i in adapterPosition downTo 0) {
                if (listItemNoti[i].type == getTitleType()) {
                    titleDateCard = listItemNoti[i].tag
                    break
                }
            }
            if (titleDateCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.newest)) {
                itemView.tvTimePromotion.text = DateUtils.format((itemNoti.card.timeUpdateCard * 1000).toString(), false)
            } else {
                itemView.tvTimePromotion.text = NotificationHelper.formatDate(itemNoti.card.timeUpdateCard * 1000)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.tvContentPromotion.text = Html.fromHtml(itemNoti.card.content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemView.tvContentPromotion.text = Html.fromHtml(itemNoti.card.content)
            }
        }
    }

    // Used for VIEW_TYPE_SPACE and for any unknown type. It has no bind method, and spacer rows
    // ignore taps.
    class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Serves both DEFAULT and DEFAULT2; the item's own type decides whether the star row is shown.
    class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            itemNoti: NotificationItem,
            listItemNoti: List<NotificationItem>
        ) {
            // An empty imageProduct hides the image frame; any other value shows it and loads that
            // image.
            if (itemNoti.card.imageProduct.equals("")) {
                itemView.frImageDefault.visibility = View.GONE
            } else {
                itemView.frImageDefault.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    itemView.context,
                    itemView.ivProductDefault,
                    itemNoti.card.imageProduct
                )

            }
            if (itemNoti.card.isRead) {
                itemView.civReadDefault.visibility = View.GONE
                itemView.lnRootDefault.setBackgroundResource(ColorResources.white)
                itemView.tvTitleStatusDefault.setTypeface(null, Typeface.NORMAL)
                itemView.tvTitleStatusDefault.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                itemView.tvContentDefault.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))
                itemView.tvTimeDefault.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_500))

            } else {
                itemView.civReadDefault.visibility = View.VISIBLE
                itemView.civReadDefault.setImageResource(ColorResources.color_red_500)
                itemView.lnRootDefault.setBackgroundResource(ColorRes2.colorNotRead)
                itemView.tvTitleStatusDefault.setTypeface(null, Typeface.BOLD)
                itemView.tvTitleStatusDefault.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                itemView.tvContentDefault.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
                itemView.tvTimeDefault.setTextColor(ContextCompat.getColor(itemView.context,ColorResources.color_grey_700))
            }

            itemView.tvTitleStatusDefault.text = itemNoti.card.titleStatusCard
            // title of the nearest section header above this item
            var titleDateCard = ""
            // Same nearest-title lookup and time formatting choice as in the order and promotion
            // holders.
            for (i in adapterPosition downTo 0) {
                if (listItemNoti[i].type == getTitleType()) {
                    titleDateCard = listItemNoti[i].tag
                    break
                }
            }
            if (titleDateCard.lowercase(Locale.getDefault()) == itemView.context.resources.getString(StringIds3.newest)) {
                itemView.tvTimeDefault.text = DateUtils.format((itemNoti.card.timeUpdateCard * 1000).toString(), false)
            } else {
                itemView.tvTimeDefault.text = NotificationHelper.formatDate(itemNoti.card.timeUpdateCard * 1000)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.tvContentDefault.text = Html.fromHtml(itemNoti.card.content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemView.tvContentDefault.text = Html.fromHtml(itemNoti.card.content)
            }
// đánh giá sản phẩm
            if (itemNoti.type == getDefault2Type()) {
                // Only DEFAULT2 items show the five-star row. The row is cleared first so
                // rebinding does not stack extra stars.
                itemView.lnStar.visibility = View.VISIBLE
                itemView.lnStar.removeAllViews()
                for (i in 0..4) {
                    val view = LayoutInflater.from(itemView.context).inflate(LayoutIds2.item_star, itemView.lnStar, false)
                    // Star index i is active when i <= star - 1, so the first star entries light
                    // up. For example, star 3 makes indices 0, 1 and 2 active and 3 and 4
                    // inactive; 0 gives none, and anything above 5 gives all five.
                    if (i <= itemNoti.card.star - 1) {
                        Glide.with(itemView.context).load(DrawableIds.ic_star_active).into(view.ivStar)
                    } else {
                        Glide.with(itemView.context).load(DrawableIds.ic_star_not_active).into(view.ivStar)
                    }
                    itemView.lnStar.addView(view)
                }

            } else {
                itemView.lnStar.visibility = View.GONE
            }

        }
    }

    // Shows the title row's tag; getBlockName and the holders' time lookups read that same tag
    // back from this row.
    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemNoti: NotificationItem) {
            itemView.tvTitle.text = itemNoti.tag
        }
    }
}
