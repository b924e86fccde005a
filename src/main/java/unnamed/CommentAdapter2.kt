/*
 * Shows a RecyclerView list of rating-comment rows, picking each row's layout from the entry's
 * typeItem code. getItemViewType turns the code into a view type, onCreateViewHolder inflates a
 * comment, no-filter or space layout for it, and onBindViewHolder fills only the comment rows. A
 * comment row loads the avatar and product images and shows the star rating, an optional title,
 * and a relative or raw time. It also builds a strip of comment photos, and tapping one opens a
 * gallery at that photo. The list is a public var, and getItemCount reads its size on each call.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.rating_order.domain.model.ItemImage
import com.garlano.rating_order.presentation.ui.view_image_in_product_detail.DetailImageInProductDetailActivity
import com.garlano.sdds_component.sddsComponent.CustomRatingBar
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class CommentAdapter2(
    var listItemListRating: List<TypedItemComment> = ArrayList(),
    private var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Comment, product and no-filter codes pass through unchanged. Any other typeItem becomes
     * VIEW_TYPE_SPACE, so VIEW_TYPE_FOOTER (9) or an unknown code such as 0 is shown as a space
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItemListRating[position].typeItem) {
            VIEW_TYPE_COMMENT -> {
                VIEW_TYPE_COMMENT
            }
            VIEW_TYPE_PRODUCT -> {
                VIEW_TYPE_PRODUCT
            }
            VIEW_TYPE_NO_FILTER -> {
                VIEW_TYPE_NO_FILTER
            }
            else -> {
                VIEW_TYPE_SPACE
            }
        }
    }

    /**
     * Only comment rows get data. No-filter rows have an empty branch, and space or product rows
     * match no branch, so their views stay as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            VIEW_TYPE_NO_FILTER -> {

            }
            VIEW_TYPE_COMMENT -> {
                (viewHolder as CommentViewHolder).bindComment(
                    listItemListRating[position],
                    context
                )
            }
        }
    }

    /**
     * The else branch takes both VIEW_TYPE_SPACE and VIEW_TYPE_PRODUCT, so a product-typed entry
     * is inflated with the space layout. attachToRoot is false because RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_COMMENT -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_shop_info_comment, viewGroup, false)
                CommentViewHolder(itemView)
            }
            VIEW_TYPE_NO_FILTER -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_shop_info_no_filter, viewGroup, false)
                NoFilterViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_shop_info_space, viewGroup, false)
                SpaceViewHolder(itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        return listItemListRating.size
    }

    /**
     * Looks up every child view by id on each bind and caches none of them.
     */
    class CommentViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindComment(
            itemListRating: TypedItemComment,
            context: Context
        ) {
            // run lets the comment's getters be called unqualified. The click lambdas below still
            // read itemListRating.itemComment explicitly when they run.
            itemListRating.itemComment.run {
                // The no-avatar drawable is passed as the placeholder option. The !! throws if
                // getDrawable returns null for that resource.
                ImageLoader.loadUrl(
                    context,
                    itemView.findViewById<CircleImageView>(R.id.avatarImage),
                    getAvatarUser(),
                    RequestOptionsBuilder()
                        .placeholderDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.icon_no_avatar_comment)!!)
                )
                itemView.findViewById<SddsSendoTextView>(R.id.tvName).text = getNameUser()
                ImageLoader.loadUrl(
                    context,
                    itemView.findViewById<ImageView>(R.id.ivProduct),
                    getProductImage(),
                    RequestOptionsBuilder()
                        .placeholderDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.img_place_holder_1)!!)
                )
                itemView.findViewById<SddsSendoTextView>(R.id.tvProductName).text = getProductName()
                itemView.findViewById<SddsSendoTextView>(R.id.tvTitleStarRating).text = getComment()
                itemView.findViewById<CustomRatingBar>(R.id.crbRating).rating =
                    getStar().toFloat()
                // An empty title sets the view to GONE so it takes no space. A non-empty title
                // must set VISIBLE again, because a recycled holder may still hold GONE from an
                // earlier row.
                if (getTitleComment().isNotEmpty()) {
                    itemView.findViewById<SddsSendoTextView>(R.id.tvTitle).visibility = View.VISIBLE
                    itemView.findViewById<SddsSendoTextView>(R.id.tvTitle).text = getTitleComment()
                } else {
                    itemView.findViewById<SddsSendoTextView>(R.id.tvTitle).visibility = View.GONE
                }

                // A numeric time is given in seconds, anything else is shown as it is
                if (StringUtils.isNumeric(getTimeUpdate())) {
                    // For example, "60" becomes 60000 ms before AppHelper.getRelativeDate turns it
                    // into text.
                    itemView.findViewById<SddsSendoTextView>(R.id.tvTime).text =
                        AppHelper.getRelativeDate(getTimeUpdate()
                            .toLong() * 1000, context)
                } else {
                    // A value that fails the numeric check, such as text that is already
                    // formatted, is shown exactly as received.
                    itemView.findViewById<SddsSendoTextView>(R.id.tvTime).text =
                        getTimeUpdate()
                }

                // The strip must be cleared first because holders are recycled. Without this, the
                // thumbnails from the previous comment would stay next to the new ones.
                itemView.findViewById<LinearLayout>(R.id.lnListImageComment).removeAllViews()
                // The path is read again at click time, and a null or empty path makes the click
                // do nothing.
                itemView.findViewById<LinearLayout>(R.id.llProductPath).setOnClickListener {
                    if (!itemListRating.itemComment.getProductPath().isNullOrEmpty()) {
                        DeepLinkRouter.handleDeepLink(
                            itemView.context,
                            itemListRating.itemComment.getProductPath(),
                            "",
                            null
                        )
                    }
                }


                // With images, the strip is shown and the bottom spacer is hidden. Without images
                // it is the other way round, so exactly one of the two is visible.
                if (getListImage().isNotEmpty()) {
                    itemView.findViewById<LinearLayout>(R.id.lnListImageComment).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.vMarginBottomComment).visibility = View.GONE
                    getListImage().forEachIndexed { index, s ->
                        val view = LayoutInflater.from(context)
                            .inflate(
                                R.layout.item_shop_info_image_comment,
                                itemView.findViewById<LinearLayout>(R.id.lnListImageComment),
                                false
                            ) as CardView
                        // Passing the strip as the parent to inflate gives the CardView
                        // LinearLayout.LayoutParams, which this cast depends on.
                        val param = view.layoutParams as LinearLayout.LayoutParams

                        // The first image gets no margins, the last gets 4sdp left and 15sdp
                        // right, and the rest get 4sdp left only. A single image has index 0, so
                        // it takes the first branch and gets no right margin. With three images,
                        // the margins are 0, then 4sdp left, then 4sdp left plus 15sdp right.
                        if (index == 0) {
                            param.setMargins(0, 0, 0, 0)
                        } else if (index == getListImage().size - 1) {
                            param.setMargins(
                                context.resources.getDimension(R.dimen._4sdp).toInt(),
                                0,
                                context.resources.getDimension(R.dimen._15sdp).toInt(),
                                0
                            )
                        } else {
                            param.setMargins(
                                context.resources.getDimension(R.dimen._4sdp).toInt(),
                                0,
                                0,
                                0
                            )
                        }
                        view.layoutParams = param
                        // Thumbnails load without the placeholder options used for the avatar and
                        // product images.
                        ImageLoader.loadUrl(context, view.findViewById<ImageView>(R.id.ivProduct), s)
                        // Each tap builds the full gallery again, one ItemImage per comment image.
                        // Each one carries the same time, star, title, text and author, and the
                        // gallery opens at this thumbnail's index.
                        view.setOnClickListener {
                            val listImages = ArrayList<ItemImage>()
                            itemListRating.itemComment.getListImage().forEach {
                                listImages.add(
                                    ItemImage(
                                        it,
                                        getTimeUpdate(),
                                        getStar(),
                                        getTitleComment(),
                                        getComment(),
                                        getNameUser(),
                                        false
                                    )
                                )
                            }
                            val intent =
                                Intent(context,DetailImageInProductDetailActivity::class.java)
                            // "list_item_gallery" and "position" are the extra keys the gallery
                            // activity is started with.
                            intent.putParcelableArrayListExtra("list_item_gallery",
                                listImages)
                            intent.putExtra("position",index)
                            context.startActivity(intent)
                        }
                        itemView.findViewById<LinearLayout>(R.id.lnListImageComment).addView(view)
                    }
                } else {
                    itemView.findViewById<View>(R.id.vMarginBottomComment).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.lnListImageComment).visibility = View.GONE
                }
            }


        }
    }

    class NoFilterViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    class SpaceViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)


    companion object {


        const val VIEW_TYPE_SPACE = 4
        const val VIEW_TYPE_COMMENT = 5
        const val VIEW_TYPE_PRODUCT = 6
        const val VIEW_TYPE_NO_FILTER = 7
        /**
         * Only types 5 and 7 get their own layouts in onCreateViewHolder, and everything else uses
         * the space layout.
         */
        const val VIEW_TYPE_FOOTER = 9
    }


}
