/*
 * Lists order items for rating in a RecyclerView, picking one of two layouts per item by whether
 * it has a star value. Items are kept in the constructor's mutable list, which updateItems
 * replaces in place and reconciles through DiffUtil. Each holder binds its item's text and image
 * and opens RatingOrderActivity on tap: unrated items pass only the order and product IDs, while
 * rated items pass their full rating so the screen opens with it. Both start the activity for a
 * result with request code 103 through the host ListOrderActivity.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.list_order.presentation.model.ItemListRating
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView

class RatingItemAdapter(
    private val listItemRating: MutableList<ItemListRating>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items without a star value yet are shown with the no-rating layout
    override fun getItemViewType(position: Int): Int {
        // Exact float comparison: a star of 3.0 gives VIEW_TYPE_RATING (2), and only exactly 0.0
        // gives VIEW_TYPE_NO_RATING (1).
        return if (listItemRating[position].star == 0.0f) {
            VIEW_TYPE_NO_RATING
        } else VIEW_TYPE_RATING
    }

    fun updateItems(listItemRatingNew: List<ItemListRating>) {
        // calculateDiff runs synchronously, so the old contents are compared before clear() below
        // replaces them.
        val diffResult = DiffUtil.calculateDiff(RatingDiffCallback(listItemRating, listItemRatingNew))
        listItemRating.clear()
        listItemRating.addAll(listItemRatingNew)
        // Dispatching after the list holds the new items means any rebind it triggers reads the
        // new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's view type matches the class created in onCreateViewHolder, so each cast
        // holds.
        when (holder.itemViewType) {
            VIEW_TYPE_NO_RATING -> {
                (holder as NoRatingViewHolder).bind(listItemRating[position])
            }
            VIEW_TYPE_RATING -> {
                (holder as RatingViewHolder).bind(listItemRating[position])
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NO_RATING -> {
                NoRatingViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.item_list_rating_no_rating,
                        viewGroup,
                        false
                    )
                )
            }
            VIEW_TYPE_RATING ->
                RatingViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.item_list_rating_rating,
                        viewGroup,
                        false
                    )
                )
            else -> RatingViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_list_rating_rating,
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return listItemRating.size
    }

    /**
     * Binds an unrated item: product name, image, an empty star bar, and a tap that starts rating.
     */
    class NoRatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemListRating: ItemListRating) {
            itemView.findViewById<SddsSendoTextView>(R.id.tvNameProduct).text = itemListRating.content
            ImageLoader.loadModel(
                itemView.context,
                itemView.findViewById(R.id.ivProduct),
                itemListRating.imageProduct
            )
            // Draws zero chosen stars, so a recycled view never shows an earlier item's rating.
            itemView.findViewById<CustomRatingView>(R.id.crvRatingBar).setChoosingStar(0, false, 0)
            itemView.setOnClickListener {
                openRating(itemListRating, it)
            }
        }

        /**
         * Requires the item view's context to be a ListOrderActivity; any other host fails the
         * cast.
         */
        private fun openRating(itemListRating: ItemListRating, it: View) {
            val intent = Intent(itemView.context, RatingOrderActivity::class.java)
            intent.putExtra("KEY_ORDER_ID", itemListRating.orderID)
            intent.putExtra("product_id", itemListRating.productID)
            (itemView.context as ListOrderActivity).startActivityForResult(intent, 103)
            // The click is logged with the item's incrementID, not its order ID.
            OrderTrackingLogger.logRatingClick(it.context, itemListRating.incrementID)
        }
    }

    /**
     * Binds a rated item: status, formatted update time, star bar, HTML content and product image.
     */
    class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemListRating: ItemListRating) {

            itemView.findViewById<SendoTextView>(R.id.tvStatus).text = itemListRating.status
            // updateAt is multiplied by 1000 before formatting, e.g. 1700000000 becomes
            // 1700000000000, while the intent in openRating passes the unscaled value.
            itemView.findViewById<SendoTextView>(R.id.tvTime).text =
                DisplayUtil.formatDateLabel(itemView.context, itemListRating.isRatingAgain, itemListRating.updateAt * 1000)
            // toInt() truncates, so a star of 4.5 draws 4 stars.
            itemView.findViewById<CustomRatingView>(R.id.crvRatingBar1).setChoosingStar(itemListRating.star.toInt(), false, 0)
            itemView.findViewById<SddsSendoTextView>(R.id.tvContent).text = parseHtml(itemListRating.content)
            val ivProduct2: ImageView = itemView.findViewById<ImageView>(R.id.ivProduct2)
            ImageLoader.loadModel(itemView.context, ivProduct2, itemListRating.imageProduct)
            itemView.setOnClickListener {
                openRating(itemListRating, it)
            }
        }

        /**
         * Sends the existing star, note, status, time, name, edit and anonymity flags so the
         * rating screen opens filled in, marked as coming from "my_rating_activity".
         */
        private fun openRating(itemListRating: ItemListRating, it: View) {
            val intent = Intent(itemView.context, RatingOrderActivity::class.java)
            intent.putExtra("KEY_ORDER_ID", itemListRating.orderID)
            intent.putExtra("KEY_RATING_POINT", itemListRating.star)

            intent.putExtra("product_id", itemListRating.productID)
            intent.putExtra("note", itemListRating.content)
            intent.putExtra("title_with_number_star", itemListRating.status)
            intent.putExtra("from_activity", "my_rating_activity")
            intent.putExtra("time_update", itemListRating.updateAt)
            intent.putExtra("user_name", itemListRating.customerName)
            intent.putExtra("can_edit_rating", itemListRating.canEditRating)
            intent.putExtra("can_anonymous_rating", itemListRating.anonymous)
            // The cast requires listImageRating to be an ArrayList of Parcelable at run time, or
            // it throws.
            intent.putParcelableArrayListExtra(
                "list_item_gallery",
                (itemListRating.listImageRating as ArrayList<out Parcelable>)
            )
            (itemView.context as ListOrderActivity).startActivityForResult(intent, 103)
        }

        /**
         * From API 24 the flagged overload is used with legacy mode; older versions only have the
         * single-argument form.
         */
        private fun parseHtml(txt: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(txt)
            }
        }
    }

    companion object {
        /**
         * These values are what getItemViewType returns and what both when blocks branch on.
         */
        const val VIEW_TYPE_NO_RATING = 1
        const val VIEW_TYPE_RATING = 2
    }
}
