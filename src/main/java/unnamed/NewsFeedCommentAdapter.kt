/*
 * Shows a possibly null list of comments in the platform's two-line list row. Rows are inflated
 * with the dialog fragment's context, and text1 and text2 are filled by position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.FeedComment
import com.garlano.module.newsfeed.view.NewsFeedCommentDialogFragment

/** The comment dialog's rows: the commenter's name over the comment's text. */
class NewsFeedCommentAdapter(
    private val fragment: NewsFeedCommentDialogFragment,
    private val comments: List<FeedComment>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list yields no rows.
     */
    override fun getItemCount() = comments?.size ?: 0

    /**
     * There is a single view type, so every row uses simple_list_item_2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(fragment.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing comment leaves both lines empty instead of throwing.
        val comment = comments?.getOrNull(position)
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = comment?.customerName
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = comment?.data
    }
}
