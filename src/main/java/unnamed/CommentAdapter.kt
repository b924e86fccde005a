/*
 * Shows a rating summary header followed by comment rows in a RecyclerView. The backing list keeps
 * a placeholder CommentV2 at index 0 for the header, so position 0 uses the header view type and
 * every later position uses a comment row. ratingMetaData.totalCount is set to list size minus one
 * whenever comments are added or replaced. Both mutators call notifyDataSetChanged. Comment rows
 * load the reply avatar with an AvatarLoadListener, which swaps in the name view if loading fails.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.product.CommentV2
import com.garlano.model.product.ImageRatingMetaData

class CommentAdapter(private val context: Context?) :
    ProductListAdapter3<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_COMMENT = 1
    }

    private var comments: ArrayList<CommentV2?>? = ArrayList()
    var ratingMetaData = ImageRatingMetaData()

    override fun getItemCount(): Int {
        return comments?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is compared with TYPE_HEADER (0) because the header placeholder sits at
        // position 0.
        if (position == TYPE_HEADER) {
            (holder as? HeaderViewHolder)?.headerbinding?.setRatingMetaData(ratingMetaData);
        } else {
            // Bindings are flushed with executePendingBindings before the avatar load starts; the
            // listener gets this holder so it can toggle the avatar views.
            val comment = comments?.get(position)
            (holder as? CommentViewHolder)?.binding?.comment = comment
            (holder as? CommentViewHolder)?.binding?.executePendingBindings()
            (holder as? CommentViewHolder)?.binding?.reply?.setAvatarImage(
                StringUtils3.normalizeUrl(comment?.commentCustomerLogo), AvatarLoadListener(holder)
            );
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val headerBinding: ImageRatingBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.rating_detail_info_header_item,
                    parent,
                    false
                )
            return HeaderViewHolder(headerBinding)
        } else {
            val binding: ProductDetailSubCommentDetailItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.product_detail_sub_comment_detail_item,
                    parent,
                    false
                )
            return CommentViewHolder(binding)
        }
    }

    fun addComment(comment: CommentV2?) {
        comments?.let {
            // An empty list first gets the header placeholder, so the new comment lands at index
            // 1, above existing comments. Example: header plus two comments (size 3) becomes size
            // 4 with totalCount 3.
            if (it.size <= 0) {
                it.add(0, CommentV2());
            }
            it.add(1, comment);
            ratingMetaData.totalCount = comments?.size?.minus(1)
            notifyDataSetChanged()
        }
    }

    fun setComments(comments: List<CommentV2>?) {
        this.comments?.clear()
        // A null list leaves the adapter empty, without a header.
        if (comments != null) {
            this.comments?.addAll(comments)
            // The placeholder goes in after the copy, at index 0; for example, 5 comments give
            // size 6 and totalCount 5.
            this.comments?.add(0, CommentV2());
            ratingMetaData.totalCount = this.comments?.size?.minus(1)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_COMMENT;
    }

    inner class CommentViewHolder(var binding: ProductDetailSubCommentDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    inner class HeaderViewHolder(var headerbinding: ImageRatingBinding) :
        RecyclerView.ViewHolder(headerbinding.root) {
    }

    /**
     * Returns the backing list itself, header placeholder included; edits through it skip
     * notifyDataSetChanged and the totalCount update.
     */
    fun getComments(): ArrayList<CommentV2?>? {
        return comments
    }

}
