/*
 * Shows chatbot suggestion buttons in a RecyclerView and handles taps on them. Binding a row sets
 * its title, queues a one-time impression event per item, and gives row 0 a bordered background
 * and the other rows plain white. Taps go to the companion onSuggestionClick, which branches on
 * the item's type. Postback items go to the listener, while web URLs and NPS links open through
 * the activity's navigator. Link and call types either notify the listener and act after a
 * one-second delay, or act at once when sendoFarm is true.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageBotInsideSuggestion
import com.garlano.chat.view.WidgetChatSuggestion
import com.garlano.core.tracking.model.TrackingChatClickModel
import com.garlano.core.tracking.model.TrackingImpressionFaqModel
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity

/**
 * position is the adapter's own slot, passed back to the listener, not a row index; the
 * onBindViewHolder parameter of the same name shadows it.
 */
class SuggestionAdapter2(private val context: Context?, private var items: ArrayList<ChatMessageBotInsideSuggestion>, private val suggestionListener: WidgetChatSuggestion.SuggestionClickListener?, private val sendoFarm: Boolean, private val position: Int?) : RecyclerView.Adapter<SimpleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The cast throws ClassCastException if the inflated binding is of another type.
        val binding = BindingInflater.inflate(layoutInflater,
                LayoutIds3.chat_suggestion_chunk_layout,
                parent,
                false
        ) as ChatSuggestionChunkBinding
        return SimpleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val bt = items[position]
        markImpression(bt)

        holder.itemView.findViewById<SddsSendoTextView>(ViewIds13.txtSuggestion).text = bt.title

        when (position) {
            // When a context is present, the else branch also resets recycled rows, so row 0's
            // bordered background does not linger on another position.
            0 -> holder.itemView.findViewById<LinearLayout>(ViewIds13.llSuggestion).setBackgroundResource(DrawableResourceIds2.bg_chat_suggestion_border_top_right)
            else -> context?.let { holder.itemView.findViewById<LinearLayout>(ViewIds13.llSuggestion).setBackgroundColor(ContextCompat.getColor(it, ColorResources5.white)) }
        }
        // Rebinding replaces the listener, so a recycled view always reports its current item.
        holder.itemView.findViewById<LinearLayout>(ViewIds13.llSuggestion).setOnClickListener { v: View? -> onSuggestionClick(bt, this, v) }
    }

    fun markImpression(data: ChatMessageBotInsideSuggestion?) {
        // The flag is stored on the item, so rebinding the same object after scrolling queues
        // nothing more.
        if (data != null && !data.isTrackingImpression) {
            val trackData: TrackingChatClickModel = TrackingImpressionFaqModel()
            trackData.title = data.title
            trackData.type = "faq"
            trackData.contentId = data.buttonId
            TrackingQueue.addOrReplace(trackData, true, true)
            data.isTrackingImpression = true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        fun onSuggestionClick(bt: ChatMessageBotInsideSuggestion, adapter: SuggestionAdapter2, view: View?) {
            // Types are compared one after another; a type that matches none of the branches does
            // nothing.
            if (bt.type == ChatMessageBot.postbackType) {
                adapter.suggestionListener?.onSuggestionClick(bt.title, bt.payload, adapter.position, bt.shortcutId, bt.buttonId)
            } else {
                if (bt.type == ChatMessageBot.npsSurveyType) {
                    if (ChatMessageBot.isWebUrl(bt.url)) {
                        (adapter.context as? BaseActivity)?.appNavigator()?.goToDeeplink(adapter.context, bt.url ?: "")
                    } else {
                        // Reached for NPS items whose URL is not a web URL. genderConfirmed false
                        // gives "anh/chị"; otherwise gender 1 gives "anh", and anything else, a
                        // null userInfo included, gives "chị".
                        val userInfo = UserSessionCache.loadUserInfo()
                        // form of address depends on the user's gender
                        val pronoun = if (userInfo?.genderConfirmed == false) "anh/chị"
                        else if (userInfo?.gender == 1) "anh" else "chị"
                        // With no context the format string is empty, so msg is empty.
                        val msg = String.format(
                                adapter.context?.getString(StringResourceIds5.survey_out_of_time) ?: "",
                                pronoun
                        )
                        Toast.makeText(adapter.context, msg, Toast.LENGTH_LONG).show()
                    }
                } else if (bt.type == ChatMessageBot.webUrlType) {
                    Logger4.logVerbose("Chatbot", bt.url.toString())
                    (adapter.context as? BaseActivity)?.appNavigator()?.goToDeeplink(adapter.context, bt.url ?: "")
                } else if (bt.type == ChatMessageBot.postbackLinkType) {
                    if (!adapter.sendoFarm) {
                        adapter.suggestionListener?.onSuggestionClick(bt.title, bt.payload, adapter.position, bt.shortcutId, bt.buttonId)
                        // Handler() uses the calling thread's looper, here the UI thread that
                        // delivered the click, so navigation runs there about 1000 ms after the
                        // listener call.
                        val handler1 = Handler()
                        handler1.postDelayed({
                            (adapter.context as? BaseActivity)?.appNavigator()?.goToDeeplink(adapter.context, bt.url ?: "")
                        }, 1000)
                    } else {
                        (adapter.context as? BaseActivity)?.appNavigator()?.goToDeeplink(adapter.context, bt.url ?: "")
                    }
                } else if (bt.type == ChatMessageBot.postbackCallType) {
                    // Same delay rule as postbackLinkType, but the dialer is opened with the
                    // phone number.
                    if (!adapter.sendoFarm) {
                        adapter.suggestionListener?.onSuggestionClick(bt.title, bt.payload, adapter.position, bt.shortcutId, bt.buttonId)
                        val handler1 = Handler()
                        handler1.postDelayed({
                            // ACTION_DIAL only opens the dialer with the number filled in; a null
                            // phoneNumber yields a bare tel: URI.
                            adapter.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (bt.phoneNumber ?: ""))))
                        }, 1000)
                    } else {
                        adapter.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (bt.phoneNumber ?: ""))))
                    }
                }
            }
        }
    }
}
