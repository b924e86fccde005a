/*
 * Shows vouchers in a RecyclerView, plus placeholder, empty, error and trailing indicator rows.
 * setVouchers copies the input into a full list and a visible list. filterVouchers rebuilds the
 * visible list from the full one, and showError swaps both for empty lists. Each position's view
 * type is a layout resource id chosen from the visible list's state, and onCreateViewHolder maps
 * that id back to a holder. Taps on cards, actions, deep links and retry are routed to the
 * constructor callbacks.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.core.models.BaseVoucher
import java.util.Calendar

class VoucherAdapter3(
    private val context: Context?,
    private val orientation: Orientation,
    val onDetailClick: (BaseVoucher?) -> Unit,
    val onAction: (BaseVoucher?) -> Unit,
    val onEmptyActionClick: () -> Unit,
    val onFindMoreClick: (() -> Unit)?,
    val onTryAgainClick: (() -> Unit)?,
    val onActionDeepLink: (String) -> Unit,
    private val onPaddingChange: (Int) -> Unit,
) : ProductListAdapter3<RecyclerView.ViewHolder>() {

    /**
     * Holds every loaded voucher. It is null before loading and again after a retry tap.
     */
    private var allVouchers: MutableList<BaseVoucher>? = null
    /**
     * Holds the vouchers the rows show. Null means loading, and empty means the empty or error
     * row. appendVouchers adds only to allVouchers, so appended items appear only after
     * filterVouchers or a full refresh.
     */
    private var visibleVouchers: List<BaseVoucher>? = null

    /**
     * When the visible list is empty, this picks the error row over the empty row. Only a non-null
     * setVouchers clears it.
     */
    private var hasError = false

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * A null list leaves the state unchanged but still redraws every row.
     */
    fun setVouchers(vouchers: List<BaseVoucher>?) {
        if (vouchers != null) {
            allVouchers = vouchers.toMutableList()
            visibleVouchers = vouchers.toMutableList()
            hasError = false
        }
        notifyDataSetChanged()
    }

    fun appendVouchers(vouchers: List<BaseVoucher>?) {
        // This is the index of the last existing item, or -1 when there were none. Example: with 4
        // old items and 2 appended, the range notified starts at 3 with a count of 6.
        val oldSize = (allVouchers?.size ?: 0) - 1
        vouchers?.let { allVouchers?.addAll(vouchers) }
        if (oldSize != -1) {
            notifyItemRangeChanged(oldSize, allVouchers?.size ?: 0)
        }
    }

    fun showError() {
        allVouchers = mutableListOf()
        visibleVouchers = mutableListOf()
        hasError = true
        notifyDataSetChanged()
    }

    /**
     * Row count by state: 10 loading placeholders; 1 empty or error row; up to 10 vouchers plus
     * one indicator row; or the vouchers alone above 10. Example: 7 vouchers give 8 rows, and 12
     * give 12.
     */
    override fun getItemCount(): Int {
        if (visibleVouchers == null) {
            // Not loaded yet: show placeholder loading items
            onPaddingChange(1)
            return 10
        } else if (visibleVouchers!!.size == 0) {
            return 1
        } else if (visibleVouchers!!.size <= 10) {
            // Short lists get an extra "see more" indicator row
            return visibleVouchers!!.size + 1
        } else {
            return visibleVouchers?.size ?: 10
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (visibleVouchers == null) return R.layout.item_voucher_loading
        if (visibleVouchers!!.isEmpty()) return if (hasError) R.layout.item_error_voucher else R.layout.item_empty_voucher
        // A position at or past the list size is the extra indicator row.
        if (position >= visibleVouchers!!.size) return R.layout.item_less_voucher_indicator
        // endAt is treated as seconds and compared against the current time in milliseconds. A
        // null endAt compares against 0, so that voucher counts as outdated.
        val isOutdated = Calendar.getInstance().timeInMillis - (visibleVouchers?.get(position)?.endAt?.times(1000) ?: 0L) > 0
        return if (isOutdated) R.layout.item_new_voucher_out_dated else R.layout.item_new_voucher
    }

    /**
     * Ids are positions, so the same voucher gets a different id after filtering.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows bind nothing, so no branch handles them.
        if (holder is VoucherViewHolder) holder.bind(visibleVouchers?.get(position))
        else if (holder is OutdatedVoucherViewHolder) holder.bind(visibleVouchers?.get(position))
        else if (holder is EmptyViewHolder) holder.bind()
        else if (holder is LessIndicatorViewHolder) holder.bind()
        else if (holder is ErrorViewHolder) holder.bind()
    }

    /**
     * Voucher holders receive the current itemCount so their width can be set once, when they are
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_new_voucher) VoucherViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_new_voucher,
                parent,
                false
            )!!, itemCount
        )
        else if (viewType == R.layout.item_new_voucher_out_dated) OutdatedVoucherViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_new_voucher_out_dated,
                parent,
                false
            )!!, itemCount
        )
        else if (viewType == R.layout.item_empty_voucher) EmptyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_empty_voucher,
                parent,
                false
            )!!
        )
        else if (viewType == R.layout.item_less_voucher_indicator) LessIndicatorViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_less_voucher_indicator,
                parent,
                false
            )!!
        )
        else if (viewType == R.layout.item_error_voucher) ErrorViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_error_voucher,
                parent,
                false
            )!!
        ) else LoadingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_voucher_loading,
                parent,
                false
            )!!
        )
    }

    private fun adjustItemWidth(view: View, itemCount: Int) {
        if (orientation == Orientation.HORIZONTAL && itemCount > 1) {
            // In a horizontal list with more than one row, each card takes screen width divided by
            // 1.15. For example, 1080 px becomes 939 px, which leaves part of the next card
            // visible.
            val width = (DimensionUtils.getScreenWidth(context) / 1.15f).toInt()
            val lp = view.layoutParams as? RecyclerView.LayoutParams
            lp?.width = width
            view.layoutParams = lp
        }
    }

    /**
     * Binds an active voucher. The detail area and left side open details, while the action view
     * and right side trigger onAction.
     */
    inner class VoucherViewHolder(val binding: OutdatedVoucherItemBinding, itemCount: Int) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            adjustItemWidth(binding.root, itemCount)
        }

        fun bind(voucher: BaseVoucher?) {
            binding.setVoucher(voucher)
            binding.voucherCard.setOnViewDetailVoucher {
                onDetailClick(voucher)
            }
            binding.voucherCard.setOnVoucherCardLeftClickListener {
                onDetailClick(voucher)
            }
            // tvAction is looked up with a null-safe call, so a card without it still binds.
            binding.voucherCard.findViewById<View>(R.id.tvAction)?.setOnClickListener {
                onAction(voucher)
            }
            binding.voucherCard.setOnVoucherCardRightClickListener {
                onAction(voucher)
            }
            binding.voucherCard.setOnTvListProductClick {
                // If the voucher or its action has no deep link, onActionDeepLink is still called,
                // with an empty string.
                onActionDeepLink(voucher?.action?.deeplink ?: "")
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the same card as VoucherViewHolder but sets no action listeners. An outdated voucher
     * can only show details or follow its deep link.
     */
    inner class OutdatedVoucherViewHolder(val binding: OutdatedVoucherItemBinding, itemCount: Int) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            adjustItemWidth(binding.root, itemCount)
        }

        fun bind(voucher: BaseVoucher?) {
            binding.setVoucher(voucher)
            binding.voucherCard.setOnViewDetailVoucher { onDetailClick(voucher) }
            binding.voucherCard.setOnVoucherCardLeftClickListener { onDetailClick(voucher) }
            binding.voucherCard.setOnTvListProductClick { onActionDeepLink(voucher?.action?.deeplink ?: "") }
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: EmptyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvEmptyAction.setOnClickListener { onEmptyActionClick() }
        }
    }

    inner class LoadingViewHolder(private val binding: LoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LessIndicatorViewHolder(private val binding: LessIndicatorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Styles one phrase in tvContent as a bold, non-underlined, ocean-blue link.
         */
        fun bind() {
            val seeMoreSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(binding.root.context, R.color.color_ocean_blue_400)
                    ds.typeface = Typeface.DEFAULT_BOLD
                }

                override fun onClick(widget: View) {
                    // Calls onFindMoreClick when it is set and onEmptyActionClick otherwise.
                    onFindMoreClick?.invoke() ?: onEmptyActionClick()
                }
            }
            SpanUtils.setClickableSpans(
                binding.tvContent,
                arrayOf("Săn thêm"),
                arrayOf(seeMoreSpan)
            )
        }
    }

    inner class ErrorViewHolder(private val binding: ErrorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvTryAgain.setOnClickListener {
                // Setting both lists to null puts the adapter back into the loading placeholders
                // before the retry callback runs.
                allVouchers = null
                visibleVouchers = null

                notifyDataSetChanged()
                onTryAgainClick?.invoke()
            }
        }
    }

    fun filterVouchers(filter: VoucherFilter?) {
        // A null filter reuses allVouchers itself rather than a copy. Otherwise only vouchers
        // whose type is in the filter's list are kept.
        visibleVouchers = if (filter == null) allVouchers else allVouchers?.filter { filter.voucherTypes.contains(it.voucherType) }?.toMutableList()

        // Padding state 3 is reported when vouchers remain or the list is still null, and state 2
        // when the filter left none.
        if (visibleVouchers?.size != 0) {
            onPaddingChange(3)
        } else {
            onPaddingChange(2)
        }
        notifyDataSetChanged()
    }
}
