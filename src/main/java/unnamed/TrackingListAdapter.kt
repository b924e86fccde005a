/*
 * ListView adapter over tracking records, with a case-insensitive text filter on each record's
 * cUrl. filteredData is the very list the caller passed in, while originalData is a copy taken
 * once at construction. filter clears and refills filteredData from that copy and then notifies
 * the list, so the caller's list is changed too. Records added to it afterwards are lost on the
 * next filter. getView binds rows from filteredData and reuses row views through a holder kept in
 * each view's tag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garlano.core.network.tracking.TrackingModel

import java.util.Locale

class TrackingListAdapter(private var context: Context, trackingDatas: ArrayList<TrackingModel>) : BaseAdapter() {
    /**
     * Aliases the constructor list, so filter mutates the caller's ArrayList.
     */
    private var filteredData: ArrayList<TrackingModel> = trackingDatas
    /**
     * A snapshot fixed at construction; every filter result is drawn from it.
     */
    private var originalData: ArrayList<TrackingModel> = ArrayList(trackingDatas)

    fun filter(query: String?) {
        // A null query becomes empty, which restores every record. Both the query and cUrl are
        // lowercased with the default locale, so "API" matches a cUrl of "/api/cart".
        val queryString = query?.lowercase(Locale.getDefault()).orEmpty()
        filteredData.clear()

        if (queryString.isEmpty()) {
            filteredData.addAll(originalData)
        } else {
            for (item in originalData) {
                // Records with a null cUrl never match a non-empty query.
                if (item.cUrl?.lowercase(Locale.getDefault())?.contains(queryString) == true) {
                    filteredData.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val holder: TrackingViewHolder?
        if (convertView == null) {
            // Inflation requires the context to be an Activity, or this cast throws.
            val inflater = (context as Activity).layoutInflater
            view = inflater.inflate(R.layout.tracking_item, parent, false)!!
            holder = TrackingViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A reused view already carries the holder stored at creation.
            holder = view.tag as TrackingViewHolder
        }

        val item = filteredData[position]
        // A null id is rendered as "ID: null".
        holder.idView?.text = "ID: ${item.id?.toString()}"
        holder.codeView?.text = "Code: ${item.responseCode}"
        holder.curlView?.text = item.cUrl
        // Only the first 10 characters of the response body are shown.
        holder.bodyView?.text = item.responseBody?.take(10)

        return view
    }

    override fun getCount(): Int {
        return filteredData.size
    }

    override fun getItem(position: Int): Any {
        return filteredData[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids do not tell items apart.
        return 0
    }

    class TrackingViewHolder(view: View) {
        val idView: TextView? = view.findViewById(R.id.txtId)
        val codeView: TextView? = view.findViewById(R.id.txtResponseCode)
        val curlView: TextView? = view.findViewById(R.id.txtCurl)
        val bodyView: TextView? = view.findViewById(R.id.txtResponseBody)
    }
}
