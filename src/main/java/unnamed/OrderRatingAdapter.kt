/*
 * Shows products waiting for a rating, one RatingViewHolder per item, and turns row clicks and
 * star choices into rating requests. Each tap goes to logEvent, which always sends a click
 * tracking event. Unless that order type's cooldown is active, it also posts to moveToOGRating
 * (order type 3) or moveToRatingProduct (any other type) after one second, and clears the cooldown
 * after two seconds. Binding sends an impression event and resets the star widget, which is reset
 * again two seconds after a choice.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import kotlinx.android.synthetic.main.item_rating_product.view.*

class OrderRatingAdapter (val items: List<ItemAwaitRatingProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), EventLogger {
    // There is one cooldown flag per order type. Repeated taps within two seconds produce one
    // post, and a tap on an OG item does not block a C2C item.
    private var c2cCooldown: Boolean = false
    private var ogCooldown: Boolean = false
    // The value is ((orderID, productID), chosen star count).
    var moveToRatingProduct: MutableLiveData<Pair<Pair<Long, String>, Int>> = MutableLiveData()
    // The value is ((orderID, productID), the rating deeplink with the star count appended).
    var moveToOGRating: MutableLiveData<Pair<Pair<Long, String>, String>> = MutableLiveData()
    // Handler() binds to the looper of the constructing thread, and the delayed tasks set
    // LiveData.value there. That setter must run on the main thread, so the adapter has to be
    // created on the main thread.
    val handler = Handler()

    // Example: a 4-star tap on a type-3 item at 0 ms posts to moveToOGRating at 1000 ms, and a
    // second tap at 500 ms is only tracked. The cooldown clears at 2000 ms.
    override fun logEvent(orderID: Long, productID: String?, totalStars: Int, context: Context?, orderType: Int, ratingDeeplink: String?) {
        val trackingEvent = TrackingEvents.TrackingEvent()
        trackingEvent.eventName = "account_review_widget_click"
        trackingEvent.properties = HashMap()

        if(orderType == 3) {
            trackingEvent.properties.put("order_type", "og_order")
            if (!ogCooldown) {
               ogCooldown = true
                // The cooldown flag is set before scheduling, so a second call in the same frame
                // cannot schedule twice. A null productID or deeplink becomes an empty string.
                handler.postDelayed({ postOGRating(orderID, productID.orEmpty(), ratingDeeplink.orEmpty(), totalStars)}, 1000L)
                handler.postDelayed({ resetOgCooldown() } , 2000L)
            }
        } else {
            trackingEvent.properties.put("order_type", "c2c_order")
            if (!c2cCooldown) {
                c2cCooldown = true
                handler.postDelayed({ postC2CRating(orderID, productID.orEmpty(), totalStars)}, 1000L)
                handler.postDelayed({ resetC2cCooldown() } , 2000L)
            }
        }
        // The context is force-unwrapped and throws if it is null.
        TrackingUtils.getInstance(context!!).trackCustomEvent(
            trackingEvent
        )
    }

    private fun postOGRating(orderID: Long, productID: String, ratingDeeplink: String, totalStars: Int){
        // Example: deeplink "x" with 4 stars gives "x&total_stars=4.0", because the count is
        // converted to Double first.
        moveToOGRating.value = Pair<Pair<Long, String>, String>(Pair(orderID, productID), ratingDeeplink + "&total_stars=" + totalStars.toDouble())
    }

    private fun resetOgCooldown() {
        ogCooldown = false
    }

    private fun postC2CRating (orderID: Long, productID: String, totalStars: Int) {
        moveToRatingProduct.value = Pair<Pair<Long, String>, Int> (Pair(orderID, productID), totalStars)
    }

    private fun resetC2cCooldown() {
        c2cCooldown = false
    }

    companion object

    class RatingViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The count is the adapter's item count and is only used to pick edge margins.
         */
        fun bind (item: ItemAwaitRatingProduct, count: Int,
                  mMoveToRatingProduct: MutableLiveData<Pair<Pair<Long, String>, Int>>,
                  mMoveToOGRating: MutableLiveData<Pair<Pair<Long, String>, String>>,
                  mCallback: EventLogger) {
            // Tracking Start
            val trackingImpressionEvent = TrackingEvents.TrackingEvent()
            trackingImpressionEvent.eventName = "account_review_widget_impression"
            trackingImpressionEvent.properties = HashMap()
            // Order type 3 is the OG case here too, matching the split in logEvent.
            if (item.orderType == 3)
                trackingImpressionEvent.properties.put("order_type", "og_order")
            else
                trackingImpressionEvent.properties.put("order_type", "c2c_order")
            TrackingUtils.getInstance(itemView.context).trackCustomEvent(
                trackingImpressionEvent
            )
            //Tracking End

            itemView.lnRootRatingProduct.setOnClickListener {
                // A row click logs 0 stars, so after one second it also posts a rating request
                // carrying 0.
                notifyRatingClicked(mCallback, item, this, it)
            }

            itemView.ivSendoFarmIcon.setImageResource(
                DrawableResources.rating_sendo_farm_icon
            )

            if (item.orderType == 3) {
                //Xử lý đánh giá cho đơn sf
                itemView.cvSendoFarmIcon.visibility = View.VISIBLE
            } else {
                itemView.cvSendoFarmIcon.visibility = View.GONE
            }

            ImageLoader.helper.loadImage(
                itemView.context,
                itemView.ivProduct,
                item.productImage
            )
            itemView.tvProductName.text = item.productName
            itemView.tvShopName.text = item.shopName
            val params = itemView.lnRootRatingProduct.layoutParams as RecyclerView.LayoutParams
            // The first item gets 5 dp on the left, the last gets 5 dp on both sides, and the
            // others get none. With one item, position 0 takes the first branch, so it gets no
            // right margin.
            if (layoutPosition == 0) {
                params.setMargins(
                    DisplayUtils.dpToPx(
                        itemView.context,
                        5.0f
                    ), 0, 0, 0
                )
            } else if (layoutPosition == count - 1) {
                params.setMargins(
                    DisplayUtils.dpToPx(
                        itemView.context,
                        5.0f
                    ), 0, DisplayUtils.dpToPx(
                        itemView.context,
                        5.0f
                    ), 0
                )
            } else {
                params.setMargins(0, 0, 0, 0)
            }

            itemView.lnRootRatingProduct.layoutParams = params
            // This puts the star widget in the same state as the delayed reset below, so a
            // recycled holder does not show an earlier choice.
            itemView.crvStar.setChoosingStar(0, true, 0)

            itemView.crvStar.setNumberOfChoosingStarCallback (object : CustomRatingView.NumberOfChoosingStarCallback {
                // The star widget is reset 2000 ms after a choice, the same length as the
                // cooldown. toString() turns a null productID into the text "null" before logEvent
                // sees it.
                override fun onNumberChosen(stars: Int) {
                    mCallback?.logEvent(item.orderID, item.productID.toString(), stars, itemView.context, item.orderType, item.ratingDeeplink)  //Tracking
                    // Cần phải reset lại trạng thái ngôi sao sao khi hết thời gian cooldown

                    itemView.postDelayed({itemView.crvStar.setChoosingStar(0, true, 0) }, 2000L)
                }
            })
        }

        private fun notifyRatingClicked (
            mCallback: EventLogger,
            item: ItemAwaitRatingProduct,
            holder: RatingViewHolder,
            view: View) {
            // This always passes 0 stars. The view argument is not read.
            mCallback?.logEvent(item.orderID, item.productID.toString(), 0, holder.itemView.context, item.orderType, item.ratingDeeplink)    //Tracking
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_rating_product,
            viewGroup, false)
        return RatingViewHolder(
            view
        )
    }

    override fun getItemCount() = items.size

    // The adapter passes itself as the EventLogger, so every tap in a holder goes through logEvent
    // and its cooldowns.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as RatingViewHolder).bind(items[position], items.size, moveToRatingProduct, moveToOGRating, this)
    }
}
