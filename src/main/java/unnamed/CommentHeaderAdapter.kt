/*
 * Shows a fixed list of notification headers as rows, each with an icon, a title and a capped
 * unread badge. Tapping a row first records an analytics event keyed by the row's position. It
 * then either follows the row's deeplink through the host BaseActivity's navigator, or opens
 * NotiNewActivity with the row's title, tag, position and count. The adapter itself only inflates
 * and binds rows; all per-row logic lives in the view holder's bind.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.view.NotiNewActivity
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView

class CommentHeaderAdapter(val listItemHeader: List<NotificationItem2>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_title_header_chat, viewGroup, false)
        return HeaderViewHolder(
            view
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates HeaderViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as HeaderViewHolder).bind(listItemHeader[i], context)
    }

    override fun getItemCount(): Int = listItemHeader.size

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemHeader: NotificationItem2, context: Context) {
            // When icon is empty, the row falls back to iconHeader.
            ImageLoader.loadImage(
                context,
                itemView.findViewById<ImageView>(R.id.ivHeader),
                if (itemHeader.icon != "") itemHeader.icon else itemHeader.iconHeader
            )
            itemView.findViewById<SendoTextView>(R.id.tvTitle).text = itemHeader.title
            // Badge rule: a count of zero or below hides the badge, 1..20 shows the number, and
            // anything above 20 shows "20+". For example, 7 shows "7" and 25 shows "20+".
            if (itemHeader.numberNoti > 0) {
                itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).visibility = View.VISIBLE
                if (itemHeader.numberNoti > 20) {
                    itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).text = "20+"
                } else {
                    itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).text = "" + itemHeader.numberNoti
                }
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvNumberNoti).visibility = View.GONE
            }
            itemView.setOnClickListener {
                // The position is read at tap time rather than at bind time. NO_POSITION means the
                // row has no current position, so the tap is dropped before any tracking.
                val index: Int = adapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                trackClick(context, index)
                if (itemHeader.deeplink.isNotEmpty()) {
                    openDeeplink(context, itemHeader.deeplink)
                } else {
                    val intent = Intent(context, NotiNewActivity::class.java).apply {
                        putExtra("title", itemHeader.title)
                        putExtra("tag", itemHeader.tag)
                        putExtra("index", index)
                        putExtra("number_noti", itemHeader.numberNoti)
                    }
                    context.startActivity(intent)
                }
            }
        }

        fun trackClick(context: Context, position: Int) {
            val event = Tracking.TrackingEvent()
            event.eventName = "new_message_click"
            // Positions 0 and 1 get fixed names; every later row is reported as
            // inapp_notification.
            event.params["button_name"] = when (position) {
                0 -> "order"
                1 -> "promotion"
                else -> "inapp_notification"
            }
            event.params["button_position"] = "tab"
            event.params["position"] = position

            TrackingUtils.AnalyticsHub.getInstance(context).track(event)
        }

        fun openDeeplink(context: Context, deeplink: String) {
            // If the context is not a BaseActivity, the tap does nothing.
            val baseActivity: BaseActivity? = context as? BaseActivity
            baseActivity?.getNavigator()?.navigate(context, deeplink)
        }
    }

}
