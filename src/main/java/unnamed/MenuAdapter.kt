/*
 * Adapts a list of string maps to menu rows. Each row shows the map's shortName entry as its title
 * and loads its icon entry into the image view. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView

class MenuAdapter : BaseAdapter() {
    private var items: ArrayList<HashMap<String, String>>? = null
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder?
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.menu_item_right, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            // If a recycled view's tag is not a ViewHolder, the view is returned without new text
            // or icon.
            viewHolder = convertView.tag as? ViewHolder
        }

        val item = this.items?.get(position)
        viewHolder?.titleView?.apply {
            text = item?.get("shortName")
        }
        // The icon is requested only when the parent supplies a context.
        if (parent?.context != null && viewHolder != null){
            viewHolder.iconView?.let {
                ImageLoader.loadModel(parent.context, it, item?.get("icon"))
            }
        }
        return view
    }

    /**
     * Only stores the reference; it does not call notifyDataSetChanged.
     */
    fun setItems(items: ArrayList<HashMap<String, String>>?) {
        this.items = items
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    /**
     * When items is null, this returns an empty map instead of null.
     */
    override fun getItem(position: Int): Any {
        return this.items?.get(position) ?: HashMap<String, String>()
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    internal class ViewHolder(view: View?) {
        var titleView: SendoTextView?
        var iconView: SddsImageView?

        init {
            iconView = view?.findViewById(R.id.ivIconMenu)
            titleView = view?.findViewById(R.id.tvTitle)
        }
    }
}
