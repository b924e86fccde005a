/*
 * Shows one rating row for each order product, plus a footer row after the last product. Each row
 * reads its OrderProduct when bound and writes back into that same object as the user acts: star
 * rating, the four tag flags, comment text and picked images. State is shared in two places.
 * selectedPosition, set through updateSelectedPosition, picks which product onImagesPicked
 * updates. ratingChanged, set by onImagesPicked, makes the next non-zero rating callback skip
 * clearing the tags. Callers report a rating change through RatingChangeListener; its flag asks
 * them to save when a lowered rating is put back to minRating.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.model.Image
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.CustomRatingBar
import com.garlano.ui.customview.FlowLayout
import com.garlano.user.model.OrderProduct
import com.garlano.user.model.OrderProductOptions

/**
 * canChangeRate is checked with != false, so null behaves like true in the init block and in the
 * rating listener.
 */
class OrderRatingAdapter3(
    var products: ArrayList<OrderProduct?>?,
    private var activity: BaseActivity?,
    private var imageUrls: ArrayList<String>?,
    var ratingListener: RatingChangeListener?,
    var canChangeRate: Boolean?,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row index that onImagesPicked writes to; null falls back to row 0.
     */
    var selectedPosition: Int? = 0
    private var inflater: LayoutInflater? = null
    /**
     * A non-zero rating callback clears this flag instead of calling bindRatingComments with
     * removeSelect true, so the checked tags survive that one callback.
     */
    var ratingChanged = false

    /**
     * Each star array holds four texts in the order description, quality, packaging, service,
     * which bindRatingComments reads by index 0 to 3.
     */
    private val oneStarComments = arrayOf(
        "Sản phẩm hoàn toàn khác mô tả.",
        "Chất lượng sản phẩm rất tệ.",
        "Đóng gói hàng không cẩn thận.",
        "Thái độ phục vụ của shop rất kém."
    )

    private val twoStarComments = arrayOf(
        "Sản phẩm chỉ hơi giống mô tả.",
        "Chất lượng sản phẩm không tốt.",
        "Đóng gói hàng chưa chắc chắn.",
        "Thái độ phục vụ của shop không nhiệt tình."
    )

    private val threeStarComments = arrayOf(
        "Sản phẩm tương đối giống mô tả.",
        "Chất lượng sản phẩm tương đối tốt.",
        "Đóng gói hàng cẩn thận.",
        "Shop phục vụ chấp nhận được."
    )

    private val fourStarComments = arrayOf(
        "Sản phẩm giống mô tả.",
        "Chất lượng sản phẩm khá tốt.",
        "Đóng gói hàng cẩn thận, chắc chắn.",
        "Shop phục vụ khá tốt."
    )

    private val fiveStarComments = arrayOf(
        "Sản phẩm giống mô tả và tốt hơn mong đợi.",
        "Chất lượng sản phẩm xuất sắc.",
        "Đóng gói hàng rất kỹ và chắc chắn.",
        "Shop phục vụ cực kỳ nhiệt tình."
    )

    init {
        // Null when activity is null; it is used only to inflate the footer layout.
        this.inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (this.canChangeRate != false) {
            // Rebuild each product's image list from its stored image urls
            for (item in products ?: arrayListOf()) {
                // Clearing first keeps lstImagePicker from holding the same url twice when
                // products are passed in again.
                item?.lstImagePicker?.clear()
                for (url in item?.imageUrls ?: arrayListOf()) {
                    val image = Image(0, "", url, false)
                    item?.lstImagePicker?.add(image)
                }
            }
        }
    }

    /**
     * Picks the text set from the whole-star value, so a rating of 3.7 passed as toInt() gives 3
     * and threeStarComments. A null star, or one outside 1 to 5, leaves the four texts as they are
     * but still clears tags when removeSelect is true. Any exception is swallowed.
     */
    fun bindRatingComments(product: OrderProduct?, holder: RatingViewHolder?, star: Int?, removeSelect: Boolean? = false) {
        try {
            var comments = when (star) {
                1 -> oneStarComments
                2 -> twoStarComments
                3 -> threeStarComments
                4 -> fourStarComments
                5 -> fiveStarComments
                else -> null
            }

            if (removeSelect == true) {
                product?.tag0Checked = false
                product?.tag1Checked = false
                product?.tag2Checked = false
                product?.tag3Checked = false

                holder?.binding?.btnDescription?.isSelected = false
                holder?.binding?.btnQuality?.isSelected = false
                holder?.binding?.btnPackaging?.isSelected = false
                holder?.binding?.btnService?.isSelected = false
            }

            if (comments != null) {
                holder?.binding?.tvDescription?.text = comments[0]
                holder?.binding?.tvQuality?.text = comments[1]
                holder?.binding?.tvPackaging?.text = comments[2]
                holder?.binding?.tvService?.text = comments[3]
            }
        } catch (ex: Throwable) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position products.size is the footer row, and a null list binds nothing.
        if (position < products?.size ?: 0) {
            if (holder is RatingViewHolder) {
                val item = products?.get(position)
                // Index label is one-based, so position 0 shows "1".
                holder.binding.tvIndex.text = "${position + 1}"
                holder.binding.setOrderProduct(products?.get(position))
                holder.ratingProduct = item
                // The listener from this holder's previous bind is still attached here, so if
                // setting the rating notifies it, its identity check drops the call.
                holder.ratingBar.rating = item?.rating ?: 0F

                holder.binding.crStarEachShop.setOnRatingBarChangeListener(object : CustomRatingBar.OnRatingBarChangeListener {
                    override fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean) {
                        // Only the product currently bound to this row takes rating changes.
                        if (holder.ratingProduct !== item) return
                        // A zero rating is never kept. With minRating 3 and changes allowed, 0 < 3
                        // puts the bar and item back to 3 and asks for a save. Otherwise the item
                        // is stored as 1 star. Both paths rebind the texts with the tags cleared.
                        if (rating == 0F) {
                            ratingBar.rating = 1F
                            // A rating below the previous one is reverted when it may not be lowered
                            if (canChangeRate != false && rating < (item?.minRating ?: 0F)) {
                                item?.rating = item?.minRating
                                ratingBar.rating = item?.minRating ?: 1F
                                // True asks the listener to save, because the stored rating was
                                // put back to minRating.
                                ratingListener?.onChangeRating(true)
                            } else {
                                if (ratingBar.isChangedByUser()) {
                                    ratingListener?.onChangeRating(false)
                                }

                                item?.rating = 1F
                            }

                            bindRatingComments(item, holder, item?.rating?.toInt(), true)
                        } else {
                            // Example: with minRating 4, choosing 2 resets the item and bar to 4
                            // and calls onChangeRating(true), while choosing 5 stores 5. The
                            // listener gets false only when isChangedByUser reports a user action.
                            if (canChangeRate != false && rating < (item?.minRating ?: 0F)) {
                                item?.rating = item?.minRating
                                ratingBar.rating = item?.minRating ?: 1F
                                ratingListener?.onChangeRating(true)
                            } else {
                                if (ratingBar.isChangedByUser()) {
                                    ratingListener?.onChangeRating(false)
                                }
                                item?.rating = rating
                            }

                            // After onImagesPicked, this one callback keeps the tags and resets
                            // the flag, and the callback after it clears the tags again.
                            if (ratingChanged) {
                                ratingChanged = false
                            } else {
                                bindRatingComments(item, holder, item?.rating?.toInt(), true)
                            }
                        }
                    }
                })

                // With a single product, the per-row shop rating bar and its label are hidden.
                if (products?.size == 1) {
                    holder.ratingBar.visibility = View.GONE
                    holder.binding.shopRatingLabel.visibility = View.GONE
                } else {
                    holder.ratingBar.visibility = View.VISIBLE
                    holder.binding.shopRatingLabel.visibility = View.VISIBLE
                }

                // A recycled holder's FlowLayout still holds the previous product's option chips.
                holder.binding.flOptions.removeAllViews()
                this.addColorOptions(holder.binding.flOptions, item?.options)

                // Each tag button shows the stored flag, and a click flips the button and its
                // matching flag together through the companion helpers.
                holder.binding.btnDescription.isSelected = item?.tag0Checked ?: false
                holder.binding.btnDescription.setOnClickListener { view ->
                    toggleDescription(item, view)
                }

                holder.binding.btnQuality.isSelected = item?.tag1Checked ?: false
                holder.binding.btnQuality.setOnClickListener { view ->
                    toggleQuality(item, view)
                }

                holder.binding.btnPackaging.isSelected = item?.tag2Checked ?: false
                holder.binding.btnPackaging.setOnClickListener { view ->
                    togglePackaging(item, view)
                }

                holder.binding.btnService.isSelected = item?.tag3Checked ?: false
                holder.binding.btnService.setOnClickListener { view ->
                    toggleService(item, view)
                }

                // removeSelect stays false on bind, so only the texts change and the stored tags
                // are kept.
                bindRatingComments(item, holder, item?.rating?.toInt())
                // The old watcher writes into the product bound before. Removing it before setText
                // stops that product's content from being overwritten with this product's text.
                holder.commentWatcher?.let { holder.binding.edtComment.removeTextChangedListener(it) }
                holder.binding.edtComment.setText(item?.content)
                val commentWatcher = CommentTextWatcher(item)
                holder.commentWatcher = commentWatcher
                holder.binding.edtComment.addTextChangedListener(commentWatcher)
                holder.binding.rvImages.layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // A new image adapter is built on each bind with this row's position and this
                // adapter.
                val adapter = ImagePickerAdapter2(activity, position, this)
                holder.binding.rvImages.adapter = adapter
                // If imageUrls is not an ArrayList, the safe cast passes null.
                adapter.addPaths(
                    item?.imageUrls as? ArrayList<String>
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a product row, and any other type gets the footer holder.
        if (viewType == 0) {
            val binding: OrderRatingItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.order_rating_item,
                parent,
                false
            )
            return RatingViewHolder(binding)
        }

        // The inflated footer is not used; the footer row is backed by an empty view
        inflater?.inflate(R.layout.view_bottom, parent, false)?.let { BottomViewHolder(it) }
        return BottomViewHolder(View(parent.context))
    }

    /**
     * Adds one chip per option, hiding the divider on the last one. A color option with a
     * six-character value such as "FF0000" gets a ColorDrawable parsed from "#FF0000". A color
     * value containing "/" is loaded as an image. Any other value leaves the image view unset.
     * Null options are skipped entirely.
     */
    fun addColorOptions(layout: FlowLayout?, options: List<OrderProductOptions?>?) {
        if (options != null) {
            for (i in options.indices) {
                val option = options[i]
                val binding: OrderProductColorOptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    R.layout.order_product_color_option,
                    null,
                    false
                )
                binding.setOption(option)

                if (i == options.size - 1) {
                    binding.divider.visibility = View.GONE
                }

                val optionValue = option?.optionValue
                if (option != null && optionValue != null) {
                    // A six-digit value is a hex color, a value with "/" is an image url
                    if (option.isColor() && !optionValue.contains("/") && optionValue.length == 6) {
                        binding.ivImgOptionColor.setImageDrawable(
                            ColorDrawable(
                                Color.parseColor(
                                    "#${optionValue}"
                                )
                            )
                        )
                    } else if (option.isColor() && optionValue.contains("/")) {
                        try {
                            activity?.let {
                                ImageLoader.loadUrl(
                                    it,
                                    binding.ivImgOptionColor,
                                    optionValue,
                                    RequestOptionsBuilder().centerCrop()
                                )
                            }
                        } catch (ex: Exception) {
                            AppLogger.logError(
                                OrderRatingAdapter3::class.java.simpleName,
                                ex.message
                            )
                        }
                    }
                }

                val layoutParams: FlowLayout.LayoutParams =
                    FlowLayout.LayoutParams(
                        FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT
                    )
                // Each margin falls back to 5 px when activity is null, and the start margin is
                // always 0.
                val topMargin = activity?.resources?.getDimensionPixelSize(R.dimen.margin_5) ?: 5
                val endMargin = activity?.resources?.getDimensionPixelSize(R.dimen.margin_5) ?: 5
                val bottomMargin = activity?.resources?.getDimensionPixelSize(R.dimen.margin_5) ?: 5
                layoutParams.setMargins(0, topMargin, endMargin, bottomMargin)

                binding.root.layoutParams = layoutParams

                layout?.addView(binding.root)
            }
        }
    }

    /**
     * Null image paths are stored as empty strings. ratingChanged is set before notifyItemChanged,
     * so the rating callback caused by the rebind keeps the product's tags.
     */
    fun onImagesPicked(lstImageRating: ArrayList<Image>) {
        ratingChanged = true
        val images = ArrayList<String>()
        for (image in lstImageRating) {
            images.add(
                image.path ?: ""
            )
        }
        products?.get(selectedPosition ?: 0)?.imageUrls = images
        products?.get(selectedPosition ?: 0)?.lstImagePicker = lstImageRating
        notifyItemChanged(selectedPosition ?: 0)
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * One extra item is the footer, so 3 products give 4 items and position 3 is the footer.
     */
    override fun getItemCount(): Int =
        (products?.size ?: 0) + 1

    override fun getItemViewType(position: Int): Int {
        // With a null list the count is 1 and position 0 never equals null, so it gets type 0.
        // onBindViewHolder then skips it, because 0 < 0 is false.
        return if (position == products?.size) {
            1
        } else {
            0
        }
    }

    companion object {
        /**
         * Flips the view's selection and copies the new state into tag0Checked. The other three
         * helpers do the same for tags 1 to 3.
         */
        fun toggleDescription(product: OrderProduct?, view: View?) {
            view?.isSelected = view?.isSelected?.not() ?: false
            product?.tag0Checked = view?.isSelected
        }

        fun toggleQuality(product: OrderProduct?, view: View?) {
            view?.isSelected = view?.isSelected?.not() ?: false
            product?.tag1Checked = view?.isSelected
        }

        fun togglePackaging(product: OrderProduct?, view: View?) {
            view?.isSelected = view?.isSelected?.not() ?: false
            product?.tag2Checked = view?.isSelected
        }

        fun toggleService(product: OrderProduct?, view: View?) {
            view?.isSelected = view?.isSelected?.not() ?: false
            product?.tag3Checked = view?.isSelected
        }
    }

    /**
     * saveData is true only when the stored rating was forced back to minRating.
     */
    interface RatingChangeListener {

        fun onChangeRating(saveData: Boolean = false)
    }

    /**
     * Writes every text change straight into product.content. A row swaps in a new watcher on each
     * bind.
     */
    class CommentTextWatcher(private val product: OrderProduct?) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            product?.content = s?.toString()
        }
    }

    /**
     * ratingProduct lets the rating listener tell whether its product is still the one shown.
     * commentWatcher is kept so the next bind can detach it.
     */
    inner class RatingViewHolder(val binding: OrderRatingItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val ratingBar: CustomRatingBar = binding.crStarEachShop
        var ratingProduct: OrderProduct? = null
        var commentWatcher: TextWatcher? = null

        override fun onClick(v: View?) {
        }
    }

    /**
     * Backs the row after the last product.
     */
    inner class BottomViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
