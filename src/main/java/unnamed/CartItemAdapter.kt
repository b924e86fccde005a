/*
 * Shows a shopping cart as one RecyclerView list of shop headers, product rows, shipping, voucher,
 * combo and sale message rows, and spacer rows. It keeps product and header selection in step with
 * two caller-owned maps keyed by product hash. Each list given to submitCartItems is copied and
 * diffed on a single background thread. The caller's list is kept so that header-level state can
 * be written back to the same item objects. View holder clicks are checked here against shop, type
 * and stock rules and then reported through the CartActionListener, and edit mode decides which
 * map and which selection state every read and write uses.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import java.util.concurrent.Executors
import unnamed.CartItem2.ComboDiscount as ComboDiscountItem
import unnamed.CartItem2.Header as HeaderItem2
import unnamed.CartItem2.MegaSale as MegaSaleItem
import unnamed.CartItem2.ProductItem as ProductItem2
import unnamed.CartItem2.ShippingDiscount as ShippingDiscountItem
import unnamed.CartItem2.ShopVoucher as ShopVoucherItem

/**
 * The two maps are changed in place, so the caller sees every put and remove. itemSelectedMap is
 * used in normal mode and itemSelectedEditModeMap in edit mode, and both are keyed by
 * productCart.productHash.
 */
class CartItemAdapter(
    private val context: Context?,
    private val itemSelectedMap: HashMap<String, ProductItem2?>,
    private val itemSelectedEditModeMap: HashMap<String, ProductItem2?>,
) : ListAdapter<CartItem2, ViewHolder>(
    AsyncDifferConfig.Builder(CartItemDiffCallback())
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
){

    /**
     * Holds the open or closed state of the swipe-to-reveal product rows, tracked by a string key
     * per row.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Stays null until setListener runs. Every callback goes through a safe call, so events that
     * happen before then are dropped.
     */
    private var cartActionListener: CartActionListener? = null

    /**
     * Read at every bind and by the selection helpers to choose which selection state and which
     * map to use.
     */
    private var isEditMode = false

    /**
     * This is the same list instance the caller passed to submitCartItems, not the differ's copy.
     * Because that copy is shallow, its items are the same objects as those in currentList, so
     * header state written here shows up in both.
     */
    private var cartItems = mutableListOf<CartItem2>()

    init {
        // Opening one swipe row closes any other row that is open.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    fun setEditMode(value: Boolean) {
        isEditMode = value
        // Closing every swipe row first keeps a revealed row from staying open across the mode
        // change. The full refresh is needed because each holder reads the flag only at bind time;
        // for example, shipping and voucher rows shrink to zero size in edit mode.
        viewBinderHelper.closeAll()
        notifyDataSetChanged()
    }

    fun clearSelectedItem(cartProduct: ProductItem2?) {
        // Reports the product with position -1 and its current selection value for the active
        // mode, where a null item or value gives false. This method does not change the maps or
        // the item's state itself.
        cartActionListener?.onItemSelected(cartProduct, -1, cartProduct?.selectState(isEditMode)?.value ?: false)
        viewBinderHelper.closeAll()
    }

    //region DiffUtil Callback
    class CartItemDiffCallback : DiffUtil.ItemCallback<CartItem2>() {
        /**
         * Products are matched by timestamp, so a product whose other fields change still counts
         * as the same row. All other item kinds are matched by equals.
         */
        override fun areItemsTheSame(oldItem: CartItem2, newItem: CartItem2): Boolean {
            return when {
                oldItem is ProductItem2 && newItem is ProductItem2 -> oldItem.timestamp == newItem.timestamp
                else -> oldItem == newItem
            }

        }

        /**
         * Contents count as equal whenever headerId matches, so a selection or quantity change
         * alone does not make the differ rebind a row. For that, the selection methods below call
         * notifyItemChanged themselves.
         */
        override fun areContentsTheSame(oldItem: CartItem2, newItem: CartItem2): Boolean =
            oldItem.headerId == newItem.headerId
    }
    //endregion

    //region Adapter Core Methods
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HeaderItem2 -> 0
        is ProductItem2 -> 1
        is ShippingDiscountItem -> 2
        is ShopVoucherItem -> 3
        is ComboDiscountItem -> 4
        is MegaSaleItem -> 5
        else -> 6
    }

    /**
     * Dispatch is by holder class. Each cast holds because onCreateViewHolder built the holder
     * from the same position's view type. EmptyViewHolder matches no branch and is never bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder) {
            is ShopHeaderViewHolder -> holder.bind(getItem(position) as HeaderItem2)
            is ProductItemViewHolder -> holder.bind(getItem(position) as ProductItem2, context)
            is ShippingDiscountViewHolder -> holder.bind(getItem(position) as ShippingDiscountItem)
            is ComboDiscountViewHolder -> holder.bind(getItem(position) as ComboDiscountItem)
            is ShopVoucherViewHolder -> holder.bind(getItem(position) as ShopVoucherItem)
            is MegaSaleViewHolder -> holder.bind(getItem(position) as MegaSaleItem)
        }
    }

    /**
     * View type numbers follow getItemViewType: 0 header, 1 product, 2 shipping discount, 3 shop
     * voucher, 4 combo discount, 5 mega sale. Each inflated view is cast to its layout's binding
     * class and is inflated from the adapter's context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        0 -> ShopHeaderViewHolder(BindingInflater.inflate(LayoutInflater.from(context), R.layout.cart_shop_item, parent, false) as ShopInfoBaseBinding)
        1 -> ProductItemViewHolder(BindingInflater.inflate(LayoutInflater.from(context), R.layout.cart_product_info_item, parent, false) as ProductInfoItemBinding)
        2 -> ShippingDiscountViewHolder(BindingInflater.inflate(LayoutInflater.from(context), R.layout.cart_shipping_discount_msg_item, parent, false) as ShippingDiscountMessageBinding)
        3 -> ShopVoucherViewHolder(BindingInflater.inflate(LayoutInflater.from(context), R.layout.cart_shop_voucher_item, parent, false) as ShopVoucherItemBinding)
        4 -> ComboDiscountViewHolder(BindingInflater.inflate(LayoutInflater.from(context), R.layout.combo_discount_message_item, parent, false) as ComboDiscountMessageBinding)
        5 -> MegaSaleViewHolder(BindingInflater.inflate(LayoutInflater.from(context), R.layout.mega_sale_message_item, parent, false) as AbstractItemBinding)
        else -> {
            // Any other item kind gets view type 6 and becomes a plain full-width spacer whose
            // height comes from a dimension resource.
            EmptyViewHolder(
                View(context).apply {
                    // When context is null, let yields null, so the spacer gets no layout params
                    // of its own here.
                    layoutParams = this@CartItemAdapter.context?.resources?.let {
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            it.getDimensionPixelOffset(DimenIds.height_8)
                        )
                    }
                    setBackgroundColor(Color.parseColor("#e7e8ea"))
                })
        }
    }

    /**
     * toMutableList makes a new list that holds the same item objects, so later additions or
     * removals on the caller's list do not change what the differ compares. A null list passes
     * through as null.
     */
    override fun submitList(list: MutableList<CartItem2>?) {
        super.submitList(list?.toMutableList())
    }

    /**
     * The argument must really be a MutableList at runtime, or the cast throws ClassCastException.
     * The reference is stored in cartItems before submitting, so that selection code can reach the
     * caller's items.
     */
    fun submitCartItems(cartListViewHolder: List<CartItem2>) {
        cartItems = cartListViewHolder as MutableList<CartItem2>
        submitList(cartItems)
    }


    //endregion

    //region ViewHolders
    inner class EmptyViewHolder(itemView: View) : ViewHolder(itemView)

    inner class ComboDiscountViewHolder(private val binding: ComboDiscountMessageBinding) :
        ViewHolder(binding.root) {
        fun bind(item: ComboDiscountItem) {
            binding.viewModel = item
            binding.executePendingBindings()

            // A tap does nothing when isAllSubProduct is set. Otherwise it passes the first
            // product in the same header that has a combo product attached (or null if there is
            // none), together with the adapter position at click time.
            binding.root.setSafeClickListener {
                if (item.isAllSubProduct) return@setSafeClickListener
                cartActionListener?.onComboDiscountClicked(
                    currentList.find { it.headerId == item.headerId && it is ProductItem2 && it.productCart.isHadComboProduct },
                    adapterPosition
                )
            }
        }
    }

    inner class MegaSaleViewHolder(private val binding: AbstractItemBinding) :
        ViewHolder(binding.root) {
        /**
         * The mega sale row only shows its item and handles no clicks.
         */
        fun bind(item: MegaSaleItem) {
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }

    inner class ShippingDiscountViewHolder(private val binding: ShippingDiscountMessageBinding) :
        ViewHolder(binding.root) {
        fun bind(item: ShippingDiscountItem) {
            binding.viewModel = item
            binding.isEditMode = isEditMode()
            // In edit mode the row stays in the list but is laid out as 0 by 0, which hides it
            // without shifting positions. Normal mode restores full width and content height. The
            // params are set on every bind because holders are reused across modes.
            if (isEditMode()) {
                binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                binding.root.layoutParams =
                    RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            // executePendingBindings applies the bound values now rather than on the next frame,
            // so the row's content is in place before it is measured.
            binding.executePendingBindings()

            // Reports the item's freeShippingMessage with the position read at click time.
            binding.icDetail.setSafeClickListener {
                cartActionListener?.onShippingDiscountDetailClicked(
                    item.freeShippingMessage,
                    this.adapterPosition
                )
            }
        }
    }

    inner class ShopVoucherViewHolder(private val binding: ShopVoucherItemBinding) :
        ViewHolder(binding.root) {
        fun bind(item: ShopVoucherItem) {
            binding.setItem(item)
            binding.isEditMode = isEditMode()
            if (isEditMode()) {
                binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                binding.root.layoutParams =
                    RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            binding.executePendingBindings()

            // A tap on the whole card always opens the voucher. The two card actions below depend
            // on the redeemShopVoucher error flag.
            binding.root.setSafeClickListener {
                cartActionListener?.onShopVoucherClicked(item)
            }

            // When the redeem result is in error, the right icon asks to apply the voucher again.
            // Otherwise it opens the voucher like a card tap. A null anywhere in the chain counts
            // as no error.
            binding.minimalCard.setIconRightClickListener {
                if (item.voucher?.redeemVoucher?.redeemShopVoucher?.isError == true) {
                    cartActionListener?.onApplyShopVoucher(item)
                } else {
                    cartActionListener?.onShopVoucherClicked(item)
                }
            }

            // The detail link uses the same error test: it shows detail on error and opens the
            // voucher otherwise.
            binding.minimalCard.setOnViewDetailClickListener {
                if (item.voucher?.redeemVoucher?.redeemShopVoucher?.isError == true) {
                    cartActionListener?.onShopVoucherDetailClicked(item)
                } else {
                    cartActionListener?.onShopVoucherClicked(item)
                }
            }
        }
    }

    inner class ShopHeaderViewHolder(private val binding: ShopInfoBaseBinding) :
        ViewHolder(binding.root) {
        fun bind(item: HeaderItem2) {
            binding.isEditMode = isEditMode()
            binding.viewModel = item
            binding.executePendingBindings()

            // The shop select box goes through the cross-shop check in onShopClick, while
            // ivHeaderSelect toggles the header directly.
            binding.ivShopSelect.setOnClickListener { onShopClick(item, this@CartItemAdapter,this@ShopHeaderViewHolder, it) }
            binding.ivHeaderSelect.setOnClickListener { onHeaderClick(this@CartItemAdapter, item, this@ShopHeaderViewHolder, it) }
            binding.icChat.setSafeClickListener {
                cartActionListener?.onChatWithShopClicked(item)
            }
            // In edit mode, tapping the shop image or info acts as a tap on ivHeaderSelect, so the
            // whole shop toggles without the cross-shop check. In normal mode the tap reports the
            // shop URL.
            binding.ivShop.setSafeClickListener {
                if (isEditMode()) binding.ivHeaderSelect.performClick() else
                    cartActionListener?.onShopClicked(item.shopInfo.url)
            }
            binding.llShopInfo.setSafeClickListener {
                if (isEditMode()) binding.ivHeaderSelect.performClick() else
                    cartActionListener?.onShopClicked(item.shopInfo.url)
            }
        }

        /**
         * Collapsed headers ignore the tap. Outside edit mode, if any entry in the normal-mode map
         * belongs to another header, the listener is asked to show the two-shops dialog with
         * isSelectAll true, and nothing is toggled. For example, with one item of shop A selected,
         * tapping shop B's box shows the dialog. An entry with a null value also counts as another
         * shop, because null never equals headerId.
         */
        private fun onShopClick(item: HeaderItem2, adapter: CartItemAdapter, holder: ShopHeaderViewHolder, v: View) {
            if (item.collapsed) return

            // Kiểm tra trùng shop
            if (!adapter.isEditMode() && adapter.getItemSelectedMap().any { (_, productItem) -> productItem?.headerId != item.headerId }) {
                adapter.getListener()?.showDialog(
                    any = item,
                    position = holder.adapterPosition,
                    isSelectAll = true,
                    title = adapter.getContext()?.getString(R.string.can_not_buy_2_shops_at_the_same_time) ?: "",
                    content = adapter.getContext()?.getString(R.string.do_you_want_to_select_other_shop) ?: ""
                )
                return
            }

            adapter.onHeaderSelectionToggled(item, holder.adapterPosition)
        }

        /**
         * Toggles the header with no checks, in either mode.
         */
        private fun onHeaderClick(adapter: CartItemAdapter, item: HeaderItem2, holder: ShopHeaderViewHolder, v: View) {
            adapter.onHeaderSelectionToggled(item, holder.adapterPosition)
        }
    }

    inner class ProductItemViewHolder(private val binding: ProductInfoItemBinding) :
        ViewHolder(binding.root) {
        fun bind(item: ProductItem2, context: Context?) = with(binding) {
            // The swipe layout is keyed by headerId followed by the adapter position at bind time,
            // and the edit flag is passed as the third argument.
            viewBinderHelper.bind(cartSwipeRevealLayout, item.headerId + adapterPosition.toString() , isEditMode())
            binding.isEditMode = isEditMode()
            binding.viewModel = item
            // The discount strip is filled only for non-combo products with at least one package
            // discount. A null list counts as size 0.
            if (!item.productCart.isComboProduct && item.productCart.packageDiscount?.size ?: 0 > 0) {
                val adapter = if (context != null) PackageDiscountAdapter(context) else null
                // For an in-stock product only entries with isShowBadge true are shown; for an
                // out-of-stock one only entries whose type is "out_of_stock". A new adapter and
                // layout manager are made on each such bind, and the strip's adapter is set to
                // null when context is null.
                adapter?.submitList(item.productCart.packageDiscount?.filter {
                    if (!item.productCart.isOutOfStock())
                        it.isShowBadge == true
                    else
                        it.type == "out_of_stock"
                } ?: arrayListOf())

                binding.rvPackageDiscount.adapter = adapter
                binding.rvPackageDiscount.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

            binding.executePendingBindings()

            binding.ivSelect.setOnClickListener {
                onProductClick(
                    item,
                    this@CartItemAdapter,
                    this@ProductItemViewHolder,
                    context,
                    it
                )
            }

            // Plus is disabled when any of these holds: quantity reaches the remaining buy limit
            // (checked only with hasBuyLimit), reaches 100, or reaches stock; or the product is a
            // combo whose maximum is 1. Null values count as 0. For example, with a buy limit,
            // quantity 3 and remaining 3 disable it; with no limit, quantity 7 and stock 10 leave
            // it enabled.
            binding.stepper.disableRight = (item.productCart.hasBuyLimit && item.productCart.quantity ?: 0 >= (item.productCart.remainingQuantityCanBuy ?: 0))
                    || item.productCart.quantity ?: 0 >= 100
                    || item.productCart.quantity ?: 0 >= (item.productCart.stockQuantity ?: 0)
                    || (item.productCart.isComboProduct && item.productCart.getMaxComboCanBuy() == 1)
            // Minus is never disabled, because minus at quantity 1 turns into a delete request in
            // onMinus.
            binding.stepper.disableLeft = false
            // These callbacks only update the stepper text and report to the listener.
            // item.productCart.quantity is not changed here, so the limits only move when new data
            // is bound.
            binding.stepper.mOnAction = object : SddsStepperHorizontalSm.OnStepperAction {
                override fun onPlus() {
                    val iStepperHorizontal = binding.stepper
                    // The ceiling is the remaining buy limit when hasBuyLimit is set and stock
                    // otherwise, and the quantity must also be below 100. For example, quantity 5
                    // with no limit and stock 10 shows 6 and reports 6; at 100 nothing happens.
                    if (item.productCart.quantity ?: 0 < (if (item.productCart.hasBuyLimit)
                            item.productCart.remainingQuantityCanBuy ?: 0
                        else
                            item.productCart.stockQuantity ?: 0) && item.productCart.quantity
                            ?: 0 < 100
                    ) {

                        iStepperHorizontal.setTextQuatity("${item.productCart.quantity?.plus(1)}")

                        cartActionListener?.onQuantityChanged(
                            item,
                            this@ProductItemViewHolder.adapterPosition,
                            item.productCart.quantity?.plus(1) ?: 0
                        )
                    }
                }

                override fun onMinus() {
                    // A quantity above 1 steps down by one. At 1, or when null (read as 0), the
                    // listener is asked to delete the row instead.
                    if (item.productCart.quantity ?: 0 > 1) {
                        binding.stepper.setTextQuatity("${item.productCart.quantity?.minus(1)}")

                        cartActionListener?.onQuantityChanged(
                            item,
                            this@ProductItemViewHolder.adapterPosition,
                            item.productCart.quantity?.minus(1) ?: 0
                        )
                    } else {
                        cartActionListener?.onItemDeleteRequested(
                            item,
                            this@ProductItemViewHolder.adapterPosition
                        )
                    }

                }

                // Typed quantities are handled when focus leaves, in onFocusChange.
                override fun onEditorDone() {

                }

                override fun onFocusChange(hasFocus: Boolean) {
                    val iStepperHorizontal = binding.stepper
                    if (!hasFocus) {
                        // This runs only when focus leaves and the typed text differs from the
                        // stored quantity, and the text must parse as an integer. A typed 0 first
                        // becomes 1. The combo cap then stops early, and otherwise one of the
                        // buy-limit, stock or 100 caps may apply before the final text is
                        // reported.
                        if (item.productCart.quantity != iStepperHorizontal.textQuatity.toInt()) {
                            if (iStepperHorizontal.textQuatity.toInt() == 0) {
                                iStepperHorizontal.setTextQuatity("1")
                            }
                            // For example, with a combo maximum of 1 and 3 typed, the text becomes
                            // "1" and the message is shown. The return then skips
                            // onQuantityChanged, so nothing is reported.
                            if (item.productCart.getMaxComboCanBuy() == 1 && iStepperHorizontal.textQuatity.toInt() > item.productCart.getMaxComboCanBuy()) {
                                iStepperHorizontal.setTextQuatity(
                                    item.productCart.getMaxComboCanBuy().toString())
                                cartActionListener?.showMessage("Sản phẩm mua kèm với số lượng tối đa là 1")
                                return
                            }
                            // At most one of these three caps applies per pass. With a buy limit
                            // of 4 remaining and 7 typed, the text becomes "4", the limit message
                            // shows and 4 is reported. Within the limit or without one, stock 20
                            // and 25 typed give "20" and the stock message. Stock 200 and 150
                            // typed give "100" with no message.
                            if (item.productCart.hasBuyLimit  && iStepperHorizontal.textQuatity.toInt() > (item.productCart.remainingQuantityCanBuy ?: 0)) {
                                iStepperHorizontal.setTextQuatity(
                                    item.productCart.remainingQuantityCanBuy.toString())
                                cartActionListener?.showMessage(item.productCart.remainingQuantityCanBuyMessage ?: "")
                            } else if (iStepperHorizontal.textQuatity.toInt() > (item.productCart.stockQuantity ?: 0)) {
                                iStepperHorizontal.setTextQuatity(
                                    item.productCart.stockQuantity.toString())
                                cartActionListener?.showMessage(
                                    context?.getString(
                                        R.string.cannot_update_quantity,
                                        item.productCart.stockQuantity
                                    ) ?: ""
                                )
                            } else if (iStepperHorizontal.textQuatity.toInt() > 100) {
                                iStepperHorizontal.setTextQuatity("100")
                            }

                            // The value reported is the clamped text, not what the user typed.
                            cartActionListener?.onQuantityChanged(
                                item,
                                this@ProductItemViewHolder.adapterPosition,
                                iStepperHorizontal.textQuatity.toInt()
                            )

                        }
                    }
                }

            }

            binding.tvAttribute.setSafeClickListener {
                // The attribute picker opens only outside edit mode and only for in-stock
                // products.
                if (!isEditMode()) {
                    if (!item.productCart.isOutOfStock()) {
                        cartActionListener?.onAttributeClicked(item, this@ProductItemViewHolder.adapterPosition)
                    }
                }
            }

            binding.deleteItem.setSafeClickListener {
                // This adapter only reports the delete; it does not remove the row from any list
                // or map.
                cartActionListener?.onItemDeleteRequested(item, this@ProductItemViewHolder.adapterPosition)
            }
            binding.likeItem.setSafeClickListener {
                cartActionListener?.onAddToFavorites(item)
            }

            binding.imageProductView.setSafeClickListener {
                // In edit mode an image tap is forwarded to ivSelect, so it follows
                // onProductClick's rules.
                if (isEditMode()) binding.ivSelect.performClick() else
                    cartActionListener?.onItemClicked(item, this@ProductItemViewHolder.adapterPosition)
            }

            binding.tvFindSimilarProduct.setSafeClickListener {
                cartActionListener?.onFindSimilarClicked(item)
            }
        }

        /**
         * Outside edit mode, three checks run in order and each one stops on failure. First,
         * out-of-stock, parent-out-of-stock or unableToSelect products are ignored silently.
         * Second, any normal-mode selection from another header shows the two-shops dialog. Third,
         * any selection of a different type, or of a different productHash when the type is 1,
         * shows the other-product dialog. In edit mode every check is skipped.
         */
        private fun onProductClick(
            item: ProductItem2,
            f: CartItemAdapter,
            holder: ProductItemViewHolder,
            context: Context?,
            it: View
        ) {
            // Kiểm tra selectable
            if ((item.productCart.isOutOfStock() || item.productCart.isParentOutOfStock() || item.productCart.unableToSelect) && !f.isEditMode()) return

            // Kiểm tra trùng shop
            if (!f.isEditMode() && f.getItemSelectedMap().any { (_, productItem) -> productItem?.headerId != item.headerId }) {
                f.getListener()?.showDialog(
                    any = item,
                    position = holder.adapterPosition,
                    isSelectAll = false,
                    title = context?.getString(R.string.can_not_buy_2_shops_at_the_same_time) ?: "",
                    content = context?.getString(R.string.do_you_want_to_select_other_shop) ?: ""
                )

                return
            }

            // Kiểm tra trùng loại
            if (!f.isEditMode() && f.getItemSelectedMap()
                    .any { (_, cartProduct) -> cartProduct?.type != item.type || (item.type == 1 && cartProduct.productCart.productHash != item.productCart.productHash) }
            ) {

                f.getListener()?.showDialog(
                    any = item,
                    position = holder.adapterPosition,
                    isSelectAll = false,
                    title = context?.getString(R.string.can_not_buy_other) ?: "",
                    content = context?.getString(R.string.do_you_want_to_select_other_product) ?: ""
                )


                return
            }

            // Nếu qua được các kiểm tra trên, tiếp tục với logic chọn item
            f.onItemSelectionToggled(item, holder.adapterPosition)
        }
    }
    //endregion

    fun setListener(listener: CartActionListener) {
        // Replaces any earlier listener; only one listener is held.
        this.cartActionListener = listener
    }

    //region Helper Class
    companion object ViewMarginHelper {
        /**
         * JvmStatic also exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun setLeftMargin(view: View, marginInPixels: Float) {
            // The cast throws if the view's params are null or are not MarginLayoutParams. The
            // fraction is dropped, so 12.7 becomes 12. Assigning the params back makes the view
            // apply the new margin.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = marginInPixels.toInt()
            view.layoutParams = layoutParams
        }
    }
    //endregion

    fun setChildrenSelected(headerId: String, isSelected: Boolean) {
        // Only product rows under headerId change. Outside edit mode, out-of-stock,
        // parent-out-of-stock and unableToSelect products are skipped. Each updated product gets
        // the new state, is added to or removed from the active map, and its row is refreshed by
        // index.
        currentList.forEachIndexed { index, item ->
            if (item.headerId == headerId && item is ProductItem2) {
                val shouldUpdate = if (isEditMode) true else
                    !item.productCart.isOutOfStock() && !item.productCart.isParentOutOfStock() && !item.productCart.unableToSelect
                if (shouldUpdate) {
                    item.setStateFor(isEditMode, isSelected)
                    if (isSelected) {
                        putSelectedItem(item.productCart.productHash, item)
                    } else {
                        removeSelectedItem(item.productCart.productHash)
                    }
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun getListener() = cartActionListener

    fun getContext() = context

    fun getItemSelectedMap() = itemSelectedMap

    fun isEditMode() = isEditMode

    /**
     * The active mode decides which map is written. An existing key is overwritten.
     */
    fun putSelectedItem(key: String, data: ProductItem2) {
        if (isEditMode())
            itemSelectedEditModeMap[key] = data
        else
            itemSelectedMap[key] = data
    }

    /**
     * Removing a key that is missing leaves the map unchanged.
     */
    fun removeSelectedItem(key: String) {
        if (isEditMode()) {
            if (itemSelectedEditModeMap.containsKey(key)) {
                itemSelectedEditModeMap.remove(key)
            }
        } else
            if (itemSelectedMap.containsKey(key)) {
                itemSelectedMap.remove(key)
            }


    }

    fun onHeaderSelectionToggled(item: HeaderItem2, position: Int) {
        // The toggle happens only in edit mode or when Session reports a login. Otherwise nothing
        // changes, but the listener still receives the header with its current value. After a
        // toggle, every eligible product under the header takes the header's new value. The last
        // argument is true only in normal mode.
        if (isEditMode || Session.isLoggedIn()) {
            val newValue = !(item.selectState(isEditMode).value ?: false)
            item.setStateFor(isEditMode, newValue)
            setChildrenSelected(item.headerId, item.selectState(isEditMode).value ?: false)
        }

        cartActionListener?.onItemSelected(
            item,
            position,
            item.selectState(isEditMode).value ?: false,
            !isEditMode
        )
    }

    fun onItemSelectionToggled(item: ProductItem2, position: Int) {
        // As with headers, a logged-out tap in normal mode changes nothing but is still reported.
        // syncComboSelection runs before the map update, so combo partners are already in step
        // when the header check below runs.
        if (isEditMode || Session.isLoggedIn()) {
            item.setStateFor(isEditMode, !(item.selectState(isEditMode).value ?: false))
            syncComboSelection(item)
            if (item.selectState(isEditMode).value == true) {
                putSelectedItem(item.productCart.productHash, item)
                // The header is marked once every counted product under it is selected. Outside
                // edit mode, out-of-stock and parent-out-of-stock products are left out. For
                // example, with P1 in stock and P2 out of stock, selecting P1 marks the header in
                // normal mode, but in edit mode P2 must be selected too.
                val allChecked = currentList.filterIsInstance<ProductItem2>()
                    .filter { (!it.productCart.isOutOfStock() && !it.productCart.isParentOutOfStock()) || isEditMode }
                    .filter { it.headerId == item.headerId }
                    .all { it.selectState(isEditMode).value == true }
                if (allChecked) {
                    val headerPos =
                        currentList.indexOfFirst { it is HeaderItem2 && it.headerId == item.headerId }
                    if (headerPos != -1) {
                        // Every non-product item with the same headerId in the caller's list is
                        // marked, not just the header row, but only the header position is
                        // refreshed.
                        cartItems
                            .filterNot { it is ProductItem2 }
                            .filter { it.headerId == item.headerId }
                            .onEach {
                                it.setStateFor(isEditMode, true)
                            }

                        notifyItemChanged(headerPos)
                    }
                }
            } else {
                removeSelectedItem(item.productCart.productHash)
                val headerPos =
                    currentList.indexOfFirst { it is HeaderItem2 && it.headerId == item.headerId && it.selectState(isEditMode).value == true }
                if (headerPos != -1) {
                    val realObject = cartItems
                        .filterNot { it is ProductItem2 }
                        .filter { it.headerId == item.headerId }

                    realObject.onEach {
                        it.setStateFor(isEditMode, false)
                    }
                    notifyItemChanged(headerPos)
                }
            }
        }

        cartActionListener?.onItemSelected(
            item,
            position,
            item.selectState(isEditMode).value ?: false,
            !isEditMode
        )
    }

    fun syncComboSelection(item: ProductItem2) {
        // Copies item's new state onto related products, writes each one to the active map and
        // refreshes its row. Products with neither combo flag are left alone.
        if (item.productCart.isComboProduct || item.productCart.isHadComboProduct) {
            currentList.forEachIndexed { index, cartItem ->
                if (cartItem is ProductItem2) {
                    // For a product that has combos attached, each product whose parent hash
                    // equals this product's hash follows it. Outside edit mode, out-of-stock
                    // combos are skipped. For example, deselecting parent P deselects its combos
                    // C1 and C2.
                    if (item.productCart.isHadComboProduct) {
                        if (item.productCart.hash == cartItem.productCart.productParent?.hash && (isEditMode || !cartItem.productCart.isOutOfStock())) {
                            cartItem.setStateFor(
                                isEditMode,
                                item.selectState(isEditMode).value ?: false
                            )
                            if (cartItem.selectState(isEditMode).value == true) {
                                putSelectedItem(cartItem.productCart.productHash, cartItem)
                            } else {
                                removeSelectedItem(cartItem.productCart.productHash)
                            }

                            notifyItemChanged(index)
                        }
                    } else if (item.productCart.isComboProduct) {
                        when {
                            cartItem.productCart.isComboProduct -> {
                                if (item.productCart.hash != cartItem.productCart.hash
                                    && item.productCart.productParent?.hash == cartItem.productCart.productParent?.hash
                                ) {
                                    cartItem.setStateFor(
                                        isEditMode,
                                        item.selectState(isEditMode).value ?: false
                                    )

                                    notifyItemChanged(index)

                                    if (cartItem.selectState(isEditMode).value == true) {
                                        putSelectedItem(cartItem.productCart.productHash, cartItem)
                                    } else {
                                        removeSelectedItem(cartItem.productCart.productHash)
                                    }
                                }
                            }
                            item.productCart.productParent?.hash == cartItem.productCart.hash -> {
                                cartItem.setStateFor(
                                    isEditMode,
                                    item.selectState(isEditMode).value ?: false
                                )

                                notifyItemChanged(index)

                                if (cartItem.selectState(isEditMode).value == true) {
                                    putSelectedItem(cartItem.productCart.productHash, cartItem)
                                } else {
                                    removeSelectedItem(cartItem.productCart.productHash)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
