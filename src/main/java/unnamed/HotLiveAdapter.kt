/*
 * A RecyclerView adapter that shows upcoming live entries, binding each one through a data-binding
 * layout and loading the shop logo into a circular image. A click on a row is reported to
 * onAlarmClickListener with the item and the position from its last bind. That listener is
 * lateinit, so it must be assigned before the first view holder is created or bound, or an
 * exception is thrown.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView

class HotLiveAdapter(listUpcoming: List<UpcomingObject>, val activity: Activity): RecyclerView.Adapter<HotLiveAdapter.HotLiveViewHolder>() {
    var upcomingList: List<UpcomingObject>
    lateinit var onAlarmClickListener  : OnAlarmClickListener
    var layoutInflater: LayoutInflater? = null
    override fun onBindViewHolder(holder: HotLiveViewHolder, position: Int) {
        // The extra arguments are passed through to the holder but ignored there.
        holder.bindUpcoming(activity, upcomingList[position], position, upcomingList.size)
        holder.itemView.setOnClickListener {
            onAlarmClickListener.onAlarmClick(upcomingList[position], position)
        }
        val img = holder.itemView.findViewById<CircleImageView>(R.id.ivItemShopHotliveLogo)
        // An empty or null shop logo falls back to the default shop drawable.
        ImageLoader.loadImage(holder.itemView.context, img, (if (TextUtils.isEmpty(upcomingList[position].shopLogo)) DrawableResources.ic_logo_shop_default else upcomingList[position].shopLogo))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotLiveViewHolder {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = BindingInflater.inflate(
            layoutInflater!!, LayoutIds.item_hotlive_lay, parent, false
        )
        // The cast fails if the layout produces a different binding type, and the holder reads the
        // listener, so the listener must already be set.
        return HotLiveViewHolder(binding as ItemHotliveLayBinding, onAlarmClickListener)
    }

    override fun getItemCount(): Int {
        return upcomingList.size
    }

    class HotLiveViewHolder(var binding: ItemHotliveLayBinding, var pAlarmClickListener: OnAlarmClickListener) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the object and the overlay are bound; activity, position and itemCount are not used here.
         */
        fun bindUpcoming(activity: Activity, upcomingObject: UpcomingObject, position: Int, itemCount: Int) {
            binding.setUpcomingObject(upcomingObject)
            // The overlay view may be absent from the binding, and its image is loaded only when
            // it exists.
            binding.ivOverlay?.let {
                ImageCache.loadImage(it.context, "dark_transparent", it)
            }
        }
    }

    interface OnAlarmClickListener {
        fun onAlarmClick(upcomingObject: UpcomingObject, position: Int)
    }

    init {
        upcomingList = listUpcoming
    }
}
