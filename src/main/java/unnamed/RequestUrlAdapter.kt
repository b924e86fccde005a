/*
 * RecyclerView adapter that lists request URLs. Each row shows the entry's `url`, and tapping a
 * row opens a `RequestInfoBottomSheet` for that entry. The sheet is shown only when the row's
 * context is an `AppCompatActivity`.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.common.base.RequestInfoBottomSheet
import com.garlano.common.base.RequestUrl
import com.garlano.ui.customview.SendoTextView

class RequestUrlAdapter(var listUrls: ArrayList<RequestUrl>) :
    RecyclerView.Adapter<RequestUrlAdapter.RequestUrlViewHolder>() {

    class RequestUrlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var description: TextView? = itemView.findViewById<SendoTextView>(R.id.tvDes)
    }

    /**
     * Refers to the row most recently inflated in `onCreateViewHolder`, and each new row replaces
     * it.
     */
    lateinit var mView: View

    private fun showRequestInfo(position: Int, holder: RequestUrlViewHolder, it: View) {
        val requestInfo = listUrls[position]
        RequestInfoBottomSheet.newInstance(requestInfo).apply {
            (holder.itemView.context as? AppCompatActivity)?.supportFragmentManager?.let {
                show(it, tag)
            }
        }
    }

    override fun onBindViewHolder(holder: RequestUrlViewHolder, position: Int) {
        holder.description?.text = listUrls[position].url
        // The listener keeps the position it was bound with and uses it to pick the entry.
        holder.itemView.setOnClickListener {
            showRequestInfo(position, holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestUrlViewHolder {
        mView = LayoutInflater.from(parent.context).inflate(R.layout.request_item, parent, false)
        return RequestUrlViewHolder(mView)
    }

    override fun getItemCount(): Int {
        return listUrls.size
    }

}
