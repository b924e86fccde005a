/*
 * Shows a RecyclerView list of orders. Each row has a shop header, a follow checkbox, product
 * rows, badge icons and a toggle for extra products. The adapter keeps the list, context, viewMode
 * and selectedPosition, and copies the follow listener and selectedPosition into each holder
 * before calling bind, so these must be set before rows bind. Each bind rebuilds the product and
 * icon child views from scratch, using item_sku when viewMode is 0 and item_history_rating
 * otherwise. Product, star and shop taps act only when the context is a MyRatingActivity, because
 * every such call goes through a safe cast to it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import net.cachapa.expandablelayout.ExpandableLayout

class OrderDetailAdapter(
    listOrderDetail: MutableList<OrderDetail>,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 0: my rating, otherwise: history rating
    var viewMode = 0

    /**
     * A single value is pushed into every holder and sent as text as the first argument of
     * onFollowShop, so it is not the tapped row's position.
     */
    var selectedPosition = 0

    /**
     * Holds the caller's list by reference, so the caller's later changes show once RecyclerView
     * is notified.
     */
    private var orderDetails: MutableList<OrderDetail>

    private var context: Context

    /**
     * Stays null until setFollowShopListener runs; until then, follow taps only update the
     * checkbox.
     */
    private var followShopListener: OnFollowShopListener? = null

    init {
        this.orderDetails = listOrderDetail
        this.context = context
    }

    interface OnFollowShopListener {
        fun onFollowShop(position: String, shopId: String)
    }

    fun setFollowShopListener(followShopListener: OnFollowShopListener) {
        this.followShopListener = followShopListener
    }

    override fun getItemCount(): Int {
        return orderDetails.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds OrderDetailViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as OrderDetailViewHolder
        itemViewHolder.followShopListener = followShopListener
        itemViewHolder.selectedPosition = selectedPosition
        itemViewHolder.bind(orderDetails[position], context, position, orderDetails.size, viewMode)
    }

    /**
     * The second parameter is the view type, not a position; one layout serves all rows.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val orderItem: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_data, viewGroup, false)
        return OrderDetailViewHolder(orderItem)
    }

    /**
     * canClick and tooltipShown live in the holder, so they stay with the recycled view rather
     * than with an order.
     */
    class OrderDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set to false on a product tap and back to true 300 ms later, which drops repeated taps
         * in that window.
         */
        var canClick = true

        var followShopListener: OnFollowShopListener? = null

        var selectedPosition: Int = 0

        /**
         * Once true, this holder never shows the follow tooltip again, even after it is rebound to
         * another order.
         */
        var tooltipShown = false

        /**
         * Sets both branches of each visibility choice and clears child containers before filling
         * them, so a recycled row shows nothing left over from the order it bound before.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            orderDetail: OrderDetail,
            context: Context,
            orderPosition: Int,
            orderDetailsSize: Int,
            viewMode: Int
        ) {
            // placeholder and error image of the shop logo
            val requestOptions = com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.ic_shop_default)
                .error(R.drawable.ic_shop_default)

            // Hiding follow removes both the checkbox and the tooltip; a null isFollowHidden takes
            // the else branch and shows the checkbox.
            if (orderDetail.isFollowHidden == true) {
                itemView.findViewById<CheckBox>(R.id.cb_follow_shop).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.rlTooltipFollowShop).visibility =
                    View.GONE
            } else {
                itemView.findViewById<CheckBox>(R.id.cb_follow_shop).visibility = View.VISIBLE
                itemView.findViewById<CheckBox>(R.id.cb_follow_shop).isChecked = orderDetail.isFollowShop == true
                // A followed shop shows a checked, disabled box, so this row can only move from
                // not followed to followed.
                itemView.findViewById<CheckBox>(R.id.cb_follow_shop).isEnabled =
                    !itemView.findViewById<CheckBox>(R.id.cb_follow_shop).isChecked

                itemView.findViewById<CheckBox>(R.id.cb_follow_shop)
                    .setSafeClickListener {
                        // The box is checked and disabled before the listener answers, so the row
                        // looks followed straight away whatever the listener does.
                        itemView.findViewById<CheckBox>(R.id.cb_follow_shop).isChecked = true
                        itemView.findViewById<CheckBox>(R.id.cb_follow_shop).isEnabled = false
                        followShopListener?.onFollowShop(selectedPosition.toString(), orderDetail.shopId)
                    }

                // The tooltip appears only on the first row, for a shop not yet followed, and only
                // while the stored count is at most 3. Counting from 0, it can show four times
                // across app runs, once per holder.
                if (!tooltipShown) {
                    if (orderPosition == 0 && orderDetail.isFollowShop != true) {
                        tooltipShown = true
                        val showCount = SharedPrefsManager.getInstance().getInt("TOOL_TIP_SHOW_FOLLOW_SHOP")
                        if (showCount <= 3) {
                            SharedPrefsManager.getInstance().putInt(
                                "TOOL_TIP_SHOW_FOLLOW_SHOP",
                                showCount + 1
                            )
                            itemView.findViewById<RelativeLayout>(R.id.rlTooltipFollowShop).visibility =
                                View.VISIBLE
                            // Handler() binds to the current thread's looper, here the UI thread
                            // running bind; it hides the tooltip after 3000 ms.
                            val handler = Handler()
                            handler.postDelayed({
                                itemView.findViewById<RelativeLayout>(R.id.rlTooltipFollowShop).visibility =
                                    View.GONE
                            }, 3000)
                        }
                    }
                }
            }

            itemView.findViewById<SddsSendoTextView>(R.id.tvShopName)
                .text = orderDetail.shopName

            ImageLoader.helper.loadImage(
                context,
                itemView.findViewById<CircleImageView>(R.id.ivShopLogo),
                orderDetail.shopLogo,
                requestOptions
            )

            // Builds text such as "<increment_id label>: #12345" from the string resource and the
            // increment id.
            itemView.findViewById<SddsSendoTextView>(R.id.tvOrderID).text =
                context.resources.getString(R.string.increment_id) + ":" + " #" + orderDetail.incrementId
            // createdDate is multiplied by 1000L, turning seconds into milliseconds; the Long
            // literal keeps the product from overflowing Int.
            itemView.findViewById<SddsSendoTextView>(R.id.tvTimeOrder).text =
                AppHelper.getRelativeDate(
                    orderDetail.createdDate * 1000L,
                    context
                )

            // The read-more link shows for three or more products, matching the split below, where
            // indexes 2 and up go to the expand container.
            if (orderDetail.products.size >= 3) {
                itemView.findViewById<LinearLayout>(R.id.lnReadMore).visibility = View.VISIBLE
                ImageLoader.helper.loadImageRes(
                    context,
                    itemView.findViewById(R.id.ivArrowDown),
                    R.drawable.ic_arrow_down
                )
            } else {
                itemView.findViewById<LinearLayout>(R.id.lnReadMore).visibility = View.GONE
            }

            // Both product containers are cleared first, because a recycled holder still has the
            // previous order's product views.
            itemView.findViewById<LinearLayout>(R.id.lnProducts).removeAllViews()
            itemView.findViewById<LinearLayout>(R.id.lnProductsForExpand).removeAllViews()

            orderDetail.products.forEachIndexed { index, product ->
                var view: View

                if (viewMode == 0) {
                    view = LayoutInflater.from(context)
                        .inflate(R.layout.item_sku, itemView.findViewById(R.id.lnProducts), false) as LinearLayout
                    view.findViewById<ImageView>(R.id.ivSendoFarmIcon)
                        .setImageResource(R.drawable.rating_sendo_farm_icon)
                    // Products with orderType 3 show the farm badge and send both star taps and
                    // row taps to their ratingDeeplink instead of RatingOrderActivity.
                    if (product.orderType == 3) {
                        view.findViewById<CardView>(R.id.cvSendoFarmIcon).visibility = View.VISIBLE
                    } else {
                        view.findViewById<CardView>(R.id.cvSendoFarmIcon).visibility = View.GONE
                    }
                    ImageLoader.helper.loadImage(
                        context,
                        view.findViewById(R.id.ivProduct),
                        product.productImage
                    )
                    view.findViewById<SddsSendoTextView>(R.id.tvNameProduct).text =
                        product.productName

                    view.findViewById<CustomRatingView>(R.id.crvRatingBar).setOnClickListener {
                        if (product.orderType == 3) {
                            (context as? MyRatingActivity)?.getNavigator()
                                ?.openDeepLink(context, product.ratingDeeplink)
                        }
                    }

                    // The star value is passed as an Int through toInt, with selection disabled.
                    view.findViewById<CustomRatingView>(R.id.crvRatingBar).setChoosingStar(
                        product.star.toInt(),
                        false,
                        0
                    )
                    view.setOnClickListener {
                        if (canClick) {
                            canClick = false
                            // The intent is built on every tap but used only for products whose
                            // orderType is not 3. Request code 103 is shared with history rows, so
                            // results from both come back under one code.
                            val intent = Intent(context, RatingOrderActivity::class.java)
                            intent.putExtra("KEY_ORDER_ID", orderDetail.orderId)
                            intent.putExtra("product_id", product.productID)
                            if (product.orderType == 3) {
                                (context as? MyRatingActivity)?.getNavigator()
                                    ?.openDeepLink(context, product.ratingDeeplink)
                            } else {
                                (context as? MyRatingActivity)?.startActivityForResult(
                                    intent,
                                    103
                                )
                            }

                            // Re-enables taps 300 ms later, whether or not any activity was
                            // started.
                            val handler = Handler()
                            handler.postDelayed({
                                canClick = true
                            }, 300)
                        }
                    }
                } else { // history rating
                    view = LayoutInflater.from(context).inflate(
                        R.layout.item_history_rating,
                        itemView.findViewById(R.id.lnProducts),
                        false
                    ) as LinearLayout

                    ImageLoader.helper.loadImage(
                        context,
                        view.findViewById(R.id.ivProductHistory),
                        product.productImage
                    )

                    view.findViewById<TextView>(R.id.tvTitleRateHistory).text =
                        product.titleWithNumberStar

                    view.findViewById<CustomRatingView>(R.id.crvRatingBarHistory).setChoosingStar(
                        product.star.toInt(),
                        false,
                        0
                    )
                    view.findViewById<TextView>(R.id.tvDescriptionHistory).text = product.note

                    var timeRating: String
                    // updateTime is converted from seconds to milliseconds the same way as
                    // createdDate.
                    timeRating = AppHelper.getRelativeDate(
                        product.updateTime * 1000L,
                        context
                    )

                    // An isRatingAgain of "0" shows only the relative time; any other value, null
                    // included, puts the update label before the time, lowercased in the default
                    // locale.
                    if (product.isRatingAgain == "0") {
                        view.findViewById<TextView>(R.id.tvTimeUpdateHistory).text = timeRating
                    } else {
                        view.findViewById<TextView>(R.id.tvTimeUpdateHistory).text =
                            context.resources.getString(R.string.update) + " " + timeRating.lowercase(
                                Locale.getDefault()
                            )
                    }

                    // Captures this product's index; each gallery item stores index + 1, so images
                    // of the first product carry 1.
                    val positionOld = index
                    view.setOnClickListener {
                        if (canClick) {
                            canClick = false
                            // Makes one uploaded image item for each URL in listImage; an empty
                            // listImage sends an empty list.
                            val listImageGallery = arrayListOf<ItemGallery>()
                            product.listImage.forEach {
                                listImageGallery.add(
                                    ItemGallery(
                                        "",
                                        false,
                                        positionOld + 1,
                                        false,
                                        MediaSourceType.IMAGE,
                                        UploadStatus.UPLOADED,
                                        it,
                                        true,
                                        0
                                    )
                                )
                            }
                            val intent = Intent(context, RatingOrderActivity::class.java)
                            intent.putExtra("KEY_ORDER_ID", orderDetail.orderId)
                            intent.putExtra("KEY_RATING_POINT", product.star)
                            intent.putExtra("product_id", product.productID)
                            intent.putExtra("note", product.note)
                            intent.putExtra("title_with_number_star", product.titleWithNumberStar)
                            intent.putExtra("from_activity", "my_rating_activity")
                            intent.putExtra("time_update", product.updateTime)
                            intent.putExtra("user_name", orderDetail.username)
                            intent.putExtra("can_edit_rating", product.canEditRating)
                            intent.putParcelableArrayListExtra("list_item_gallery", listImageGallery)
                            (context as? MyRatingActivity)?.startActivityForResult(
                                intent,
                                103
                            )

                            val handler = Handler()
                            handler.postDelayed({
                                canClick = true
                            }, 300)
                        }
                    }
                }
                // Indexes 0 and 1 go to lnProducts and later ones to lnProductsForExpand. For
                // example, five products give two in the first container and three in the expand
                // container.
                if (index >= 2) {
                    itemView.findViewById<LinearLayout>(R.id.lnProductsForExpand).addView(view)
                } else {
                    itemView.findViewById<LinearLayout>(R.id.lnProducts).addView(view)
                }

                // This runs inside the product loop, so each pass replaces the same listener and
                // the last one stays. shopId must parse as an Int, since toInt throws on other
                // text.
                itemView.findViewById<RelativeLayout>(R.id.rlShopInfo).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(
                        "mShopID",
                        orderDetail.shopId.toInt()
                    )

                    (context as? MyRatingActivity)?.getNavigator()?.goToAddressBook(context, bundle)
                }
            }

            // the last order has no divider
            if (adapterPosition == orderDetailsSize - 1) {
                // adapterPosition is compared with the list size passed in, so only the final row
                // drops its divider.
                itemView.findViewById<View>(R.id.viewData).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.viewData).visibility = View.VISIBLE
            }

            // Cleared because a recycled row still holds the previous order's badge icons.
            itemView.findViewById<LinearLayout>(R.id.listIcon).removeAllViews()

            // icon width follows the icon's ratio to its fixed height
            for (listIcon in orderDetail.badgeIcons) {
                val imageView =
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.item_star,
                            itemView.findViewById(R.id.listIcon),
                            false
                        ) as ImageView

                val params =
                    (imageView.layoutParams as LinearLayout.LayoutParams)
                // Height is fixed at _17sdp and width is that height times ratio. For example, a
                // ratio of 2.5 makes an icon two and a half times as wide as it is tall.
                params.height = context.resources.getDimension(R.dimen._17sdp).toInt()
                params.width =
                    (context.resources.getDimension(R.dimen._17sdp) * listIcon.ratio).toInt()

                imageView.layoutParams = params
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                Glide.with(context).load(listIcon.icon).into(imageView)

                itemView.findViewById<LinearLayout>(R.id.listIcon).addView(imageView)
            }

            // toggle the products beyond the first two
            itemView.findViewById<LinearLayout>(R.id.lnReadMore).setOnClickListener {
                val animation: RotateAnimation
                // The label and arrow animation are chosen from the state before the toggle, so
                // tapping an expanded layout shows the expand label with rotation_collapse.
                if (itemView.findViewById<ExpandableLayout>(R.id.expandableLayout).isExpanded) {
                    itemView.findViewById<TextView>(R.id.tvExpand).text =
                        context.resources.getString(R.string.expand)
                    animation = AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotation_collapse
                    ) as RotateAnimation
                } else {
                    animation = AnimationUtils.loadAnimation(
                        context,
                        R.anim.rotation_expand
                    ) as RotateAnimation
                    itemView.findViewById<TextView>(R.id.tvExpand).text =
                        context.resources.getString(R.string.collapse)
                }
                itemView.findViewById<ImageView>(R.id.ivArrowDown).startAnimation(animation)

                // The toggle comes last so the check above still sees the old state.
                itemView.findViewById<ExpandableLayout>(R.id.expandableLayout).toggle()
            }
        }
    }
}
