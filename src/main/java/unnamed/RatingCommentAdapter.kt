/*
 * Shows a paged list of rating comments in a RecyclerView. A header row at position 0 is bound to
 * the image-rating metadata, and one row per comment follows it. Because of the header, adapter
 * positions are one higher than list indices. updateComments replaces the list on page 1 or
 * appends later pages. The list passed to the constructor is kept and changed in place rather than
 * copied.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Comment
import com.garlano.model.Rating
import com.garlano.model.product.ImageRatingMetaData
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import java.util.ArrayList

class RatingCommentAdapter(comment :MutableList<Comment>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mComments: MutableList<Comment>? = ArrayList()
    var rating: Rating = Rating()
    var ratings: MutableList<Rating> = ArrayList()
    private var metaData: ImageRatingMetaData? = ImageRatingMetaData()
    override fun getItemCount(): Int {
        // The header exists only when there is at least one comment: 3 comments give 4 rows, and
        // no comments give 0 rows.
        return if (mComments?.size ?: 0 > 0) {
            1 + (mComments?.size ?: 0)
        } else {
            mComments?.size ?: 0
        }
    }

    fun updateComments(
        currentPage: Int?,
        mComments: List<Comment>?,
        metaData: ImageRatingMetaData?
    ) {
        this.metaData = metaData
        // Page 1 replaces everything and triggers a full refresh.
        if (currentPage == 1) {
            this.mComments?.clear()
            this.mComments?.addAll(mComments ?: ArrayList())
            notifyDataSetChanged()
        } else if (this.mComments?.size ?: 0 > 0) {
            val oldSize = this.mComments?.size ?: 0
            this.mComments?.addAll(mComments ?: ArrayList())
            // The inserted range starts at oldSize + 1 to skip the header: with 10 comments held
            // and 5 added, rows 11 to 15 are announced.
            notifyItemRangeInserted(oldSize + 1, (this.mComments?.size ?: 0) - oldSize)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        var headerBinding: ImageRatingBinding? = null
        if (i == 0) {
            val headerViewHolder = if (holder is HeaderViewHolder) holder else null
            // A holder of the wrong type leaves the binding null, and the header is then left
            // unbound.
            if (headerViewHolder != null) headerBinding = headerViewHolder!!.binding
            headerBinding?.setRatingMetaData(metaData)
        } else {
            val index = i - 1
            // The size check and the holder type check keep a stale position or a mismatched
            // holder from being bound.
            if (mComments?.size ?: 0 > index && holder is ItemViewHolder) {
                val comment: Comment? = mComments?.get(index)
                val itemHolder = holder
                itemHolder.binding.setComment(comment)
                itemHolder.binding.executePendingBindings()
                // A failed avatar load goes to AvatarLoadListener, which hides the image and shows
                // the name instead.
                itemHolder.binding.llReplyComment.setAvatarImage(
                    ImageUrls.normalizeImageUrl(comment?.commentCustomerLogo),
                    AvatarLoadListener(holder)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 comes from getItemViewType for position 0 only.
        if (viewType == 0) {
            return HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_detail_info_header_item, parent, false) as ImageRatingBinding)
        }
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_detail_info_item, parent, false) as RatingDetailInfoItemBinding
        return ItemViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    val comments: List<Comment>?
        get() = mComments

    inner class ItemViewHolder(val binding: RatingDetailInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: ImageRatingBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AvatarLoadListener(val holder: RecyclerView.ViewHolder) :
        SddsAvatarImage.LoadCallback {
        override fun onSuccess() {}
        override fun onError(errorMsg: String?) {
            // The cast relies on the listener being created with an ItemViewHolder, which is the
            // only kind onBindViewHolder passes in.
            val avatarImage =
                (holder as ItemViewHolder).binding.llReplyComment
            avatarImage.findViewById<View>(R.id.avatarImage).visibility =
                View.INVISIBLE
            avatarImage.findViewById<View>(R.id.avatarName).visibility =
                View.VISIBLE
        }
    }

    /**
     * This runs after the property initializers, so the caller's list replaces the empty
     * ArrayList. A null argument leaves mComments null, and later updates then change nothing.
     */
    init {
        mComments = comment
    }

    companion object
}
