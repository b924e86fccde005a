/*
 * Binds a list of vertical bot-campaign cards into RecyclerView rows, each with an image, a title,
 * a description, an HTML sub-description and one action button. setData replaces the list and
 * redraws every row. onCreateViewHolder inflates a binding, and onBindViewHolder fills it and
 * wires the clicks. The action button dispatches on the button's type: postbacks go to the button
 * listener, links go to the navigator and calls open the dialer, and isSendoFarm decides whether a
 * postback is sent first with the link or dialer delayed by one second.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.garlano.chat.model.ChatMessageBot
import com.garlano.chat.model.ChatMessageBotCampaignVertical
import com.garlano.chat.model.ChatMessageBotRefMessage
import com.garlano.chat.view.WidgetChatBotCampaignVertical
import com.garlano.chat.view.WidgetChatBotQuickReplies

/**
 * The Boolean flags are nullable and compared with == true or == false, so null acts as "no" for
 * canReply, and for isSendoFarm null takes the same path as true.
 */
class ChatBotCampaignAdapter(
    private val context: Context?,
    var canReply: Boolean?,
    var mTitle: String?,
    var mId: String?,
    var mReplyClickListener: WidgetChatBotQuickReplies.ReplyActionListener?,
    var mButtonClickListener: WidgetChatBotCampaignVertical.ButtonClickListener?,
    var mNavigation: AppNavigator?,
    var isSendoFarm: Boolean?
) : BaseRecyclerViewAdapter<RecyclerView.ViewHolder>() {
    /**
     * setData assigns the caller's list by reference, so edits the caller makes to that list show
     * up only after another notify call.
     */
    var mData: ArrayList<ChatMessageBotCampaignVertical> = ArrayList()
    @SuppressLint("UseCompatLoadingForDrawables", "Range", "NewApi", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder type.
        holder as ViewHolder
        val bt = mData[position]
        // Load common product info
        context?.let { ImageLoader.loadUrl(it, holder.view.ivProduct, bt.image, ImageOptions().errorResource(DrawableResourceIds2.img_place_holder_1).placeholderResource(DrawableResourceIds2.img_place_holder_1)) }
        // Reply ...
        if (canReply == true) {
            holder.view.btnReply.visibility = View.VISIBLE
            // The click lambda captures this position's card, so the reference message carries the
            // title of the card that was bound here.
            holder.view.btnReply.setOnClickListener { view ->
                val refMessage = ChatMessageBotRefMessage(this.mId, this.mTitle, bt.title)
                this.mReplyClickListener?.onRefMessageSelected(refMessage)
            }
        }
        holder.view.tvTitle.text = bt.title
        holder.view.tvDescription.text = bt.description
        holder.view.tvDescription.refresh()
        holder.view.tvSubDescription.text = Html.fromHtml(bt.subDescription)
        holder.view.tvButton.text = bt.button?.title
        holder.view.btnAction.setOnClickListener { view ->
            when {
                bt.button?.type == ChatMessageBot.postbackType -> this.mButtonClickListener?.onButtonClick(bt.button?.title, bt.button?.payload)
                bt.button?.type == ChatMessageBot.npsSurveyType -> {
                    // When ChatMessageBot.isTtlValid accepts the URL, the survey opens. Otherwise
                    // the user gets a long toast saying the survey has expired.
                    if (ChatMessageBot.isTtlValid(bt.button?.url)) {
                        this.mNavigation?.goToDeeplink(this.context, bt.button?.url ?: "")
                    } else {
                        val userInfo = UserSessionCache.loadUserInfo()
                        // Picks the form of address for the toast: confirmed == false gives the
                        // combined form. For any other confirmed value, including null, gender 1
                        // picks the first form and anything else picks the second. For example,
                        // confirmed null with gender 1 gives "anh".
                        val gender = if (userInfo?.confirmed == false) {
                            "anh/chị"
                        } else {
                            if (userInfo?.gender == 1) {
                                "anh"
                            } else {
                                "chị"
                            }
                        }
                        // The chosen word fills the placeholder in the survey_out_of_time string
                        // resource.
                        val message = String.format(this.context?.getString(StringResourceIds5.survey_out_of_time) ?: "", gender)
                        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show()
                    }
                }
                bt.button?.type == ChatMessageBot.webUrlType -> this.mNavigation?.goToDeeplink(this.context, bt.button?.url ?: "")
                bt.button?.type == ChatMessageBot.postbackLinkType -> {
                    // Only an explicit false takes this branch; true or null open the deeplink at
                    // once without sending a postback.
                    if (isSendoFarm == false) {
                        mButtonClickListener?.onButtonClick(bt.button?.title, bt.button?.payload)
                        // The postback reaches the listener first, and the deeplink opens 1000 ms
                        // later on the Handler of the thread that handled the click.
                        Handler().postDelayed({ openDeepLink(bt) }, 1000)
                    } else {
                        this.mNavigation?.goToDeeplink(this.context, (bt.button?.url ?: ""))
                    }
                }
                bt.button?.type == ChatMessageBot.postbackCallType -> {
                    if (isSendoFarm == false) {
                        mButtonClickListener?.onButtonClick(bt.button?.title, bt.button?.payload)
                        // Same order as the postback-link case, but after the delay the dialer
                        // is opened with the button's phone number.
                        Handler().postDelayed({ openLink(bt) }, 1000)
                    } else {
                        // ACTION_DIAL only opens the dialer with the number filled in. A missing
                        // number yields the bare "tel:" URI.
                        this.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (bt.button?.phoneNumber ?: ""))))
                    }
                }
            }
        }
    }
    /**
     * Deferred target of the delayed runnable in the postback-link branch. It reads the URL only
     * when the delay ends.
     */
    private fun openDeepLink(bt: ChatMessageBotCampaignVertical) {
        this.mNavigation?.goToDeeplink(this.context, bt.button?.url ?: "")
    }
    /**
     * Deferred target of the delayed runnable in the postback-call branch. With no phone number it
     * dials "tel:" alone.
     */
    private fun openLink(bt: ChatMessageBotCampaignVertical) {
        this.context?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (bt.button?.phoneNumber ?: ""))))
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated without a parent view.
        val binding = ItemChatBotCampaignBinding.inflate(inflater)
        return ViewHolder(binding)
    }
    fun setData(data: ArrayList<ChatMessageBotCampaignVertical>) {
        this.mData = data
        notifyDataSetChanged()
    }
    inner class ViewHolder(val view: ItemChatBotCampaignBinding) : RecyclerView.ViewHolder(view.root)
    /**
     * The count follows whatever list setData last stored.
     */
    override fun getItemCount(): Int {
        return mData.size
    }
}
