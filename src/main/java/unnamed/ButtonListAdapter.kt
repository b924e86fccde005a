/*
 * Shows chat-bot order-list buttons as rows and turns each tap into the action its type asks for.
 * onCreateViewHolder inflates a full-width row. onBindViewHolder styles the row by displayType,
 * records a one-time impression and wires the tap to onItemClick. onItemClick tracks the click,
 * then hands title and payload to listener, opens a deeplink through navigator, shows a toast or
 * opens the dialer. For the postback-link and postback-call types, when isSendoFarm is false, the
 * postback goes first and the navigation or dial follows 1000 ms later.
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
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageBotOrderListButton
import com.garlano.chat.view.WidgetChatBotOrderList
import com.garlano.core.models.UserInfo
import com.garlano.core.tracking.model.TrackingChatClickModel
import com.garlano.core.tracking.model.TrackingImpressionFaqModel

class ButtonListAdapter(
        val context: Context?,
        var listener: WidgetChatBotOrderList.OrderButtonClickListener?,
        var navigator: AppNavigator?,
        var isSendoFarm: Boolean?) : ProductListAdapter3<RecyclerView.ViewHolder>() {

    /**
     * updateData replaces this reference rather than copying it, so later edits to the passed list
     * show only after a notify call.
     */
    var buttons = ArrayList<ChatMessageBotOrderListButton>()

    inner class ButtonViewHolder(val binding: ButtonBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every tap is tracked before dispatch, and a type matching no branch does nothing more. Each
     * context ?: return leaves this whole method when context is null, so nothing opens.
     */
    private fun onItemClick(button: ChatMessageBotOrderListButton, view: View) {
        TrackingQueue.track360Event("c360_farm_assistant_click", button.url ?: "")
        TrackingQueue.trackChatClick(button.title, "assistant_message", "")

        when (button.type) {
            ChatMessageBot.postbackType -> {
                listener?.onButtonClick2(button.title, button.payload)
            }

            ChatMessageBot.npsSurveyType -> {
                val isOutOfTime = !ChatMessageBot.isTtlValid(button.url)
                if (!isOutOfTime) {
                    navigator?.goToDeeplink(context ?: return, button.url ?: "")
                } else {
                    val user: UserInfo? = UserSessionCache.loadUserInfo()

                    // A null user gives a null genderConfirmed, which is not false, so it falls
                    // through to the gender check and gets the second string. Only an explicit
                    // false picks the combined string, and only gender == 1 picks the first.
                    val genderStr = if (user?.genderConfirmed == false) {
                        "anh/chị"
                    } else {
                        if (user?.gender == 1) "anh" else "chị"
                    }
                    val format = context?.getString(StringResourceIds5.survey_out_of_time) ?: ""
                    Toast.makeText(context, String.format(format, genderStr), Toast.LENGTH_LONG).show()
                }
            }

            ChatMessageBot.webUrlType -> {
                navigator?.goToDeeplink(context ?: return, button.url ?: "")
            }
            ChatMessageBot.postbackLinkType -> {
                // Only an explicit false takes this branch; a null isSendoFarm opens the deeplink
                // at once, as true does.
                if (isSendoFarm == false) {
                    listener?.onButtonClick2(button.title, button.payload)
                    // The no-argument Handler posts to the calling thread's Looper, and the
                    // delayed call reads context and navigator only when it runs.
                    Handler().postDelayed({
                        navigateAfterDelay(button)
                    }, 1000)
                } else {
                    navigator?.goToDeeplink(context ?: return, button.url ?: "")
                }
            }
            ChatMessageBot.postbackCallType -> {
                if (isSendoFarm == false) {
                    listener?.onButtonClick2(button.title, button.payload)
                    Handler().postDelayed({
                        callAfterDelay(button)
                    }, 1000)
                } else {
                    // The dialer is opened with the phone number.
                    context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (button.phoneNumber ?: ""))))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ButtonViewHolder).run {
            val button = buttons[position]
            binding.titleText.text = button.title
            binding.buttonLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(binding.root.context, 40f).toInt())
            // Any displayType other than primary or secondary, null included, gets the normal
            // background and default text style.
            when (button.displayType) {
                "primary" -> {
                    binding.buttonLayout.setBackgroundResource(R.drawable.bg_order_list_button_primary)
                    binding.titleText.setStyleTextView(ResourceIds10.body_12_bold_invert)
                }

                "secondary" -> {
                    binding.buttonLayout.setBackgroundResource(R.drawable.bg_order_list_button_secondary)
                    binding.titleText.setStyleTextView(ResourceIds10.body_12_bold_error)
                }

                else -> {
                    binding.buttonLayout.setBackgroundResource(R.drawable.bg_order_list_button_normal)
                    binding.titleText.setStyleTextView(ResourceIds10.body_12_bold_default)
                }
            }

            // This runs on every bind, but trackImpression records each button object only once.
            trackImpression(button)

            // The listener is reassigned on each bind so that a recycled row acts on the button
            // now bound to it.
            binding.buttonLayout.setOnClickListener { view->
                onItemClick(button, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The binding is inflated without a parent, so the root has no RecyclerView params until
        // the next lines set full width.
        val completeQuestionBinding = ButtonBinding.inflate(layoutInflater)
        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        completeQuestionBinding.root.layoutParams = layoutParams
        return ButtonViewHolder(completeQuestionBinding)
    }

    override fun getItemCount(): Int = buttons.size

    fun updateData(data: ArrayList<ChatMessageBotOrderListButton>) {
        this.buttons = data
        notifyDataSetChanged()
    }

    /**
     * The flag lives on the button object, so rebinding the same object adds nothing, while new
     * objects passed to updateData are tracked again. A null button is ignored.
     */
    fun trackImpression(button: ChatMessageBotOrderListButton?) {
        if (button != null && !button.isTrackingImpression) {
            val impressionChatClickModel: TrackingChatClickModel = TrackingImpressionFaqModel()
            impressionChatClickModel.title = button.title
            impressionChatClickModel.type = button.type
            impressionChatClickModel.contentId = ""

            TrackingQueue.addOrReplace(impressionChatClickModel, true, true)
            button.isTrackingImpression = true
        }
    }

    private fun navigateAfterDelay(button: ChatMessageBotOrderListButton) {
        navigator?.goToDeeplink(context ?: return, button.url ?: "")
    }

    private fun callAfterDelay(button: ChatMessageBotOrderListButton) {
        context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (button.phoneNumber ?: ""))))
    }
}
