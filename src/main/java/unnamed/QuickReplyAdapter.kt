/*
 * Shows chatbot quick-reply buttons and forwards a tapped reply's title and payload to the
 * postback listener. Each bind looks up the icon, text and root views by id, sets the title, and
 * hides the icon. The icon is shown again only when a context exists and the reply has a non-empty
 * image URL. isSendoFarm applies one alternate background to every row. A null data list yields
 * zero rows.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessageBotQuickReply
import com.garlano.chat.view.WidgetChatBotButtons

class QuickReplyAdapter(private val mContext: Context?, private val isSendoFarm: Boolean?, private val mData: List<ChatMessageBotQuickReply>?, private val mPostbackClick: WidgetChatBotButtons.PostbackButtonClickListener?) : ProductListAdapter3<QuickReplyAdapter.QuickReplyViewHolder>() {
    override fun onBindViewHolder(viewHolder: QuickReplyViewHolder, position: Int) {
        // When the data or the element is null, nothing is bound, and a recycled row keeps its
        // earlier title, icon and click handler.
        if (mData != null && mData[position] != null) {
            val binding = viewHolder.binding
            val icon = binding.root.findViewById<View>(ViewIds13.icon)
            val text = binding.root.findViewById<TextView>(ViewIds13.text)
            val root = binding.root.findViewById<View>(ViewIds13.root)
            val quickReply: ChatMessageBotQuickReply? = mData[position]
            // The background is set only when the flag is true. The flag is fixed per adapter, so
            // every row gets the same treatment.
            if (isSendoFarm == true) {
                root.setBackgroundResource(DrawableResourceIds2.chat_sendofarm_template_shape)
            }
            text.setText(quickReply?.title)
            (icon as ImageView).setVisibility(View.GONE)
            if (mContext != null) {
                if (!TextUtils.isEmpty(quickReply?.imageUrl)) {
                    ImageLoader.loadUrl(mContext, icon, quickReply?.imageUrl)
                    icon.setVisibility(View.VISIBLE)
                }
            }
            root.setOnClickListener({ v -> onQuickReplyClick(quickReply, v) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyViewHolder {
        // The parent is passed for layout params, with attachToRoot false, because RecyclerView
        // attaches the view itself.
        val binding = BindingInflater.inflate<ViewDataBinding>(LayoutInflater.from(parent.getContext()), LayoutIds3.chat_quick_reply_item, parent, false)
        return QuickReplyViewHolder(binding)
    }

    private fun onQuickReplyClick(quickReply: ChatMessageBotQuickReply?, v: View) {
        // With no listener, a tap does nothing.
        if (mPostbackClick != null) {
            mPostbackClick.onPostbackClick(quickReply?.title, quickReply?.payload)
        }
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    inner class QuickReplyViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Pending bindings are flushed once, when the holder is created, not on each bind.
         */
        init {
            binding.executePendingBindings()
        }
    }
}
