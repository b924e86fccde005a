/*
 * Shows chat shortcuts in a RecyclerView, each as an avatar, a name and an underline. A single
 * selected index is kept in the adapter. A click goes through onShortCutClicked, which tells the
 * fragment about a nearby shortcut, then moves the selection flag and refreshes the old and new
 * rows.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatDataShortCut
import com.garlano.chat.view.ChatDetailFragment
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class ShortCutAdapter(
    private var context: Context?, private var mChatDetailFragment: ChatDetailFragment?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference: setShortCuts stores the caller's list and getShortCuts returns that same
     * list.
     */
    private var mShortCut = java.util.ArrayList<ChatDataShortCut>()
    /**
     * -1 means nothing is selected; onShortCutClicked range-checks this value before clearing the
     * old row.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val holderItem = holder as ShortCutViewHolder
        val item = mShortCut[position]

        // With a null context the avatar is not loaded and the name color is not set, so the row
        // keeps whatever the recycled view last showed.
        context?.let {
            ImageLoader.helper.loadUrl(
                it.applicationContext,
                holderItem.itemView.findViewById<SddsImageView>(ViewIds13.imgShortcutAvatar),
                item.avatar,
                RequestOptionsBuilder()
                    .errorResource(DrawableResourceIds2.img_place_holder_1)
                    .placeholderResource(DrawableResourceIds2.img_place_holder_1)
            )
        }

        holderItem.itemView.findViewById<SddsSendoTextView>(ViewIds13.tvShortcutName).text = item.name

        context?.let { ct ->
            val color = if (item.isSelected) ct.resources.getColor(ColorResources5.color_green_600)
            else ct.resources.getColor(ColorResources5.color_text_default_body)
            holderItem.itemView.findViewById<SddsSendoTextView>(ViewIds13.tvShortcutName).setTextColor(color)
        }

        holderItem.itemView.findViewById<View>(ViewIds13.viewUnderLine).visibility =
            if (item.isSelected) View.VISIBLE else View.INVISIBLE

        // The listener captures this bind's position and item and is replaced whenever the row is
        // rebound.
        holderItem.itemView.setOnClickListener { view ->
            onShortCutClicked(position, this, item, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ShortcutItemBinding.inflate(inflater)
        return ShortCutViewHolder(binding)
    }

    fun setShortCuts(list: java.util.ArrayList<ChatDataShortCut>) {
        mShortCut = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mShortCut.size
    }

    companion object {
        fun onShortCutClicked(
            position: Int,
            adapter: ShortCutAdapter,
            shortCut: ChatDataShortCut,
            view: View
        ) {
            // Only interior rows are shifted toward a neighbour. With 5 items, clicking 2 while 3
            // is selected gives 1, and clicking 2 while 0 is selected gives 3. Clicking 0 or 4
            // gives the same index back.
            val newPos = if (position > 0 && position < adapter.mShortCut.size - 1) {
                // Nếu chọn trong khoảng shortcut thì lấy shortcut bên cạnh
                if (adapter.selectedPosition > position) {
                    position - 1
                } else {
                    position + 1
                }
            } else {
                position
            }
            // The fragment is notified on every click, even when the clicked row is already
            // selected.
            adapter.mChatDetailFragment?.updateLastMessage(shortCut.id, newPos, shortCut.name)
            // Clicking the selected row again leaves the selection flags unchanged.
            if (position != adapter.selectedPosition) {
                shortCut.isSelected = true
                adapter.notifyItemChanged(position)
                // Skips clearing the old row when the selection is -1 or no longer inside the
                // list.
                if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.mShortCut.size) {
                    adapter.mShortCut[adapter.selectedPosition].isSelected = false
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                // The stored index is updated last, so the check above still sees the previous
                // selection.
                adapter.setSelectedPosition(position)
            }
        }
    }

    fun getShortCuts(): ArrayList<ChatDataShortCut> {
        return mShortCut
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    inner class ShortCutViewHolder(var binding: ShortcutItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
