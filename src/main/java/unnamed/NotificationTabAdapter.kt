package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.notification.notify.view.NotifyFragment

/**
 * The tabs over the notification list (orders, promotions, news). Tapping a tab selects it and
 * reloads the list with that tab's tag; the tab's position is the read-all mode.
 */
class NotificationTabAdapter(private var items: MutableList<TabItem>, private val context: Context) :
    RecyclerView.Adapter<NotificationTabAdapter.TabHolder>() {

    private var listener: NotifyFragment? = null

    fun tabs(): MutableList<TabItem> = items

    fun setTabs(tabs: MutableList<TabItem>) {
        items = tabs
        // The first tab is the one loaded first, so it starts selected when none is.
        if (items.isNotEmpty() && items.none { it.isSelected }) items[0].isSelected = true
    }

    fun setListener(listener: NotifyFragment?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        val view = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return TabHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val tab = items[position]
        holder.title.text = if (tab.unseenCount > 0) "${tab.title} (${tab.unseenCount})" else tab.title
        holder.title.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.title.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION || items[index].isSelected) return@setOnClickListener
            items.forEachIndexed { i, item -> item.isSelected = i == index }
            notifyDataSetChanged()
            listener?.reloadNotifications(items[index].tag, index)
        }
    }

    class TabHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
