/*
 * Shows a vertical list of parent categories, each with a title and its own horizontal list of
 * children. All child lists share one recycled view pool, so child rows scrolled off in one parent
 * can be reused in another. Child and parent taps go to the two callbacks passed in.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ParentCategoryAdapter(
    private val parents: List<ParentCategory>,
    private val childClickListener: ActionCallback2,
    private val parentClickListener: ActionCallback2,
) : RecyclerView.Adapter<ParentCategoryAdapter.ParentViewHolder>() {
    /**
     * Created once per adapter and handed to every child RecyclerView, which lets child views be
     * reused across parents.
     */
    private val sharedViewPool = RecyclerView.RecycledViewPool()
    inner class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val childRecycler: RecyclerView = itemView.findViewById(ViewIds.rv_child)
        val titleView: TextView = itemView.findViewById(ViewIds.textView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        return ParentViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.parent_recycler, parent, false)
        )
    }

    override fun getItemCount(): Int = parents.size


    /**
     * Each bind creates a new horizontal layout manager and ChildAdapter for the current parent's
     * children. A recycled holder therefore never shows another parent's children.
     */
    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val current = parents[position]

        holder.titleView.text = current.title

        holder.childRecycler.apply {
            val layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            // Prefetches 4 child items when the nested row is about to scroll into view.
            layoutManager.initialPrefetchItemCount = 4
            this.layoutManager = layoutManager
            adapter = ChildAdapter(current.children, childClickListener)
            setRecycledViewPool(sharedViewPool)
        }
        // A null name or title is passed to the callback as an empty string.
        holder.titleView.setOnClickListener { parentClickListener.onResult(current.name.orEmpty(), current.title.orEmpty()) }
    }
}
