/*
 * Binds chatbot buttons in a RecyclerView and routes each click by button type. Postback buttons
 * call the listener, and NPS survey buttons open a deeplink or show an expiry toast. Web URL
 * buttons are tracked and then open a deeplink. Postback-link and postback-call buttons may post
 * back before opening a deeplink or the dialer. Each bind also queues an impression at most once
 * per button object, and setData swaps the list without notifying the adapter.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageBotButton
import com.garlano.chat.view.WidgetChatBotButtons
import com.garlano.core.tracking.model.TrackingImpressionFaqModel
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.util.ArrayList

class NotificationButtonAdapter(val context: Context?, var postbackListener: WidgetChatBotButtons.PostbackButtonClickListener?, var navigation: AppNavigator?, var from: Int?, var sendoFarm: Boolean?) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    private var data = ArrayList<ChatMessageBotButton>()

    fun setData(data: ArrayList<ChatMessageBotButton>) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        val holder = holderItem as ButtonViewHolder
        val bt = data[position]
        var tx: SddsSendoTextView
        if (bt.displayInvert == true) {
            holder.binding.textButton.visibility = View.GONE
            holder.binding.textButtonInvert.run {
                visibility = View.VISIBLE
                tx = this
            }
        } else {
            holder.binding.textButton.visibility = View.GONE
            holder.binding.textButtonInvert.visibility = View.GONE
            tx = holder.binding.textButton
        }
        tx.visibility = View.VISIBLE
        tx.text = bt.title
        tx.setOnClickListener {
            // Both tracking calls run on every click, before dispatching on the type. A null url
            // is tracked as "".
            TrackingQueue.track360Event("c360_farm_assistant_click", bt.url ?: "")
            TrackingQueue.trackChatClick(bt.title, "assistant_message", "")
            if (bt!!.type == ChatMessageBot.postbackType) {
                postbackListener?.onPostbackClick(bt.title, bt.payload, bt.replyInHidden)
            } else if (bt.type == ChatMessageBot.npsSurveyType) {
                // A valid TTL opens the survey deeplink. Otherwise a toast is shown with a form of
                // address inserted.
                if(ChatMessageBot.isTtlValid(bt.url)) {
                    navigation?.goToDeeplink(tx.context, bt.url ?: "")
                }else {
                    // An unconfirmed gender uses the neutral form, gender 1 gives "anh", and
                    // anything else gives "chị". A null userInfo fails both comparisons, so it
                    // also ends with "chị".
                    var role = ""
                    val userInfo = UserSessionCache.loadUserInfo()
                    if (userInfo?.genderConfirmed == false) {
                        role = "anh/chị"
                    } else {
                        if (userInfo?.gender == 1) {
                            role = "anh"
                        } else {
                            role = "chị"
                        }
                    }
                    // Without a context the template is an empty string, so the toast text is
                    // empty.
                    val content = (context?.getString(StringResourceIds5.survey_out_of_time) ?: "").format(role)
                    Toast.makeText(context, content, Toast.LENGTH_LONG)
                        .show()
                }
            } else if (bt.type == ChatMessageBot.webUrlType) {
                // A non-empty tracking payload is sent through the listener before any analytics
                // or navigation.
                if(!bt?.payloadTracking.isNullOrEmpty()){
                     postbackListener?.onPostbackClick(bt.title, bt.payloadTracking, true, true)
                }
                // Only from == -1 skips the analytics event. A null from, or a value other than 0,
                // 1 or 2, still sends the event with empty page and block ids.
                if (from != -1) {
                    // Track
                    val trackEvent = TrackingEvents.TrackingEvent().apply {
                        eventName = "og_chatbot_cta_click"
                    }
                    var pageId = ""
                    var blockId = ""
                    when (from) {
                        0 -> {
                            pageId = "c2c_chat_home"
                            blockId = ""
                        }
                        1 -> {
                            pageId = "og_home"
                            blockId = "og_float_menu"
                        }
                        2 -> {
                            pageId = "ext_notification"
                            blockId = ""
                        }
                    }

                    trackEvent.apply {
                        trackEvent.properties["source_page_id"] = pageId
                        trackEvent.properties["source_block_id"] = blockId
                        // The button name is the displayed text, which was set from bt.title
                        // above.
                        trackEvent.properties["button_name"] = tx.text
                    }

                    TrackingUtils.AnalyticsHub.getInstance(tx.context).trackEventAsync(trackEvent)
                }
                navigation?.goToDeeplink(tx.context, bt.url ?: "")
            } else if (bt.type == ChatMessageBot.postbackLinkType) {
                // Only sendoFarm == false posts back and delays the deeplink by 1000 ms. True or
                // null opens the deeplink at once without a postback.
                if (sendoFarm == false) {
                    postbackListener?.onPostbackClick(bt.title, bt.payload, false, true)
                    // Handler() binds to the current thread's looper. Click listeners run on the
                    // main thread, so the delayed work runs there too.
                    Handler().postDelayed(({
                                navigation?.goToDeeplink(tx.context,
                                bt.url ?: "")
                    }), 1000)  // 1 second.
                } else {
                    navigation?.goToDeeplink(tx.context, bt.url ?: "")
                }
            } else if (bt.type == ChatMessageBot.postbackCallType) {
                if (sendoFarm == false) {
                    postbackListener?.onPostbackClick(bt.title, bt.payload, false, true)
                    Handler().postDelayed({
                        // The dialer is opened with the phone number here.
                        tx.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (bt.phoneNumber ?: ""))))
                    }, 1000)  // 1 second.
                } else {
                    tx.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (bt.phoneNumber ?: ""))))
                }
            }

        }
        //Tracking
        trackImpression(bt)
    }

    inner class ButtonViewHolder(view: ChatBotButtonBinding) : RecyclerView.ViewHolder(view.root) {
        var binding = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ButtonViewHolder(ChatBotButtonBinding.inflate(LayoutInflater.from(parent.context)))

    /**
     * The isTrackingImpression flag lives on the button object, so rebinding the same button does
     * not queue a second impression. A null button is ignored.
     */
    fun trackImpression(it: ChatMessageBotButton?) {
        if (it !== null && !it.isTrackingImpression) {
            TrackingQueue.addOrReplace(TrackingImpressionFaqModel().apply {
                title = it.title
                type = it.type
                contentId = ""
            }, true, true)
            it.isTrackingImpression = true
        }
    }
}
