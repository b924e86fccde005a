/*
 * Holds the cart screen's state and changes it through use-case calls. loadCart fetches a page or
 * a subset of shops and maps it into row models. Those rows are either appended to cartItems or
 * merged header by header through groupCartItems and setCartItems. Selection lives in two maps
 * keyed by product hash, and editMode decides which one the helpers touch. The update, delete and
 * favorite calls each send a request and publish the mapped cart total. They then either patch
 * cartItems in place or reload only the affected shops. cartState.state records which path
 * produced the list: 0 for a full load or select-all, 1 for a single-product change, 2 for a
 * multi-shop change.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.cart.data.api.request.ComboDiscount
import com.garlano.cart.data.api.request.DeleteCartRequest
import com.garlano.cart.data.api.request.Item
import com.garlano.cart.data.api.request.UpdateCartRequest
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity
import com.garlano.cart.domain.model.FavoriteProductsEntity
import com.garlano.cart.presentation.model.Variant
import unnamed.CartItem2 as CartItemHolderModel
import unnamed.CartViewState as CartState
import unnamed.CartItem2.Header as HeaderItem
import unnamed.CartItem2.ProductItem
import unnamed.CartItem2.ShopVoucher as ShopVoucherItem
import kotlin.math.round

/**
 * Every subscriber callback below assigns LiveData.value directly. Since setValue must run on the
 * main thread, the use cases are expected to deliver onNext and onError there.
 */
class CartViewModel2(
    private val getNewCart: CartFetcher,
    private val getCartTotal: GetCartTotalUseCase,
    private val updateCart: CartTotalUseCase2,
    private val deleteCart: CartTotalUseCase,
    private val cartToViewMapper: Mapper2<CartEntity, List<CartItemHolderModel>>,
    private val cartToTalViewMapper: Mapper2<CartTotalEntity, CartTotalView>,
    private val favoriteProductsUseCase: FavoriteProductsUseCase,
    private val favoriteProductsToViewMapper: Analytics

) : ViewModel() {

    /**
     * Seeded in init so the many cartState.value?.copy calls have a base state to copy from. Each
     * path emits a copied CartState instead of mutating the current one.
     */
    val cartState = MutableLiveData<CartState>()
    val errorLiveData = MutableLiveData<Throwable>()
    val cartTotalLiveData = SingleLiveEvent<CartTotalView>()
    /**
     * Amount still to pay after the discount passed to updateTotals, while totalAmountLiveData
     * holds the raw sum of the selected rows. Both are written together.
     */
    val selectedAmountLiveData = SingleLiveEvent<Long>()
    val selectAllLiveData = SingleLiveEvent<Boolean>()
    val editMode = SingleLiveEvent<Boolean>()
    val selectedQuantityLiveData = SingleLiveEvent<Int>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val voucherLiveData = SingleLiveEvent<Voucher>()
    val messageLiveData = SingleLiveEvent<String>()
    val totalAmountLiveData = SingleLiveEvent<Long>()
    /**
     * Written only when the selected total is non-zero, so after the selection is emptied it keeps
     * its last value.
     */
    val discountPercentLiveData = SingleLiveEvent<Float>()
    /**
     * Read by isIdle and reset to false by the full-load path of loadCart.
     */
    val favoriteResultLiveData: MutableLiveData<Boolean> = SingleLiveEvent()
    val cartItemsLiveData = MutableLiveData<List<CartItemHolderModel>>()
    /**
     * Receives the rows that were sent for deletion once a delete call succeeds.
     */
    val selectedItemsLiveData = MutableLiveData<List<ProductItem?>>()
    val hasSelectedLiveData = SingleLiveEvent<Boolean>()
    /**
     * Both maps carry flat logging fields such as action_type, button_name and item_id keys. A
     * fresh map is built for every emission.
     */
    val slideActionLiveData = MutableLiveData<HashMap<String, Any?>>()
    val editActionLiveData = MutableLiveData<HashMap<String, Any?>>()
    /**
     * Taken from the first full loadCart result that carries vouchers and never overwritten after
     * that. clearCart resets it, and publishVoucher re-emits it.
     */
    var voucher: Voucher? = null
    /**
     * Flat, ordered list of all rows (headers, products, voucher rows). Several paths hand this
     * same list object to cartState, so in-place edits here also show up in the last emitted state
     * until setCartItems swaps in a new list.
     */
    var cartItems: MutableList<CartItemHolderModel> = mutableListOf()
    /**
     * Normal-mode selection keyed by productCart.productHash. A value can be null while
     * groupCartItems reserves a product's new hash before the reloaded row fills it. Every reader
     * treats null as contributing zero.
     */
    val itemSelectedMap = hashMapOf<String, ProductItem?>()
    /**
     * Edit-mode selection. It is counted by entries rather than by quantity. After a bulk delete,
     * its keys are also removed from itemSelectedMap.
     */
    val editSelectedMap = hashMapOf<String, ProductItem?>()


    /**
     * The flags are seeded because callers compare them with == true or == false, and a null value
     * would fail both comparisons.
     */
    init {
        cartState.value = CartState()
        totalAmountLiveData.value = 0L
        selectedAmountLiveData.value = 0L
        selectedQuantityLiveData.value = 0
        loadingLiveData.value = false
        emptyLiveData.value = false
        editMode.value = false
        favoriteResultLiveData.value = false
        hasSelectedLiveData.value = false
    }

    /**
     * A second put under the same key replaces the stored row, so each hash appears at most once
     * per map.
     */
    fun putSelectedItem(key: String, productItem: ProductItem) {
        if (editMode.value == true) {
            editSelectedMap[key] = productItem
        } else {
            itemSelectedMap[key] = productItem
        }
    }

    /**
     * A missing key is ignored. Only the map for the current mode is touched, so an entry put
     * before editMode changed stays in the other map.
     */
    fun removeSelectedItem(key: String) {
        if (editMode.value == true) {
            if (editSelectedMap.containsKey(key)) {
                editSelectedMap.remove(key)
            }
        } else {
            if (itemSelectedMap.containsKey(key)) {
                itemSelectedMap.remove(key)
            }
        }
    }

    /**
     * Works in a fixed order. First, each selected item's id (the value the request builders send
     * as shop id) restores that shop's voucher rows through resetComboByShop. Then the normal
     * selection is cleared. Finally, every row whose normal-mode state is still true is unchecked.
     * The callback receives each affected index in cartItems. Items with a null id are skipped.
     */
    fun removeSelectedItems(callback: (Int) -> Unit) {
        val groupedSelectedItems = itemSelectedMap.values.groupBy { it?.id }
        groupedSelectedItems.keys.forEach { key ->
            if (key != null) resetComboByShop(key) { callback.invoke(it) }
        }

        // The map is cleared before the row loop, so the loop relies on each row's own state
        // rather than on map membership.
        itemSelectedMap.clear()
        cartItems.forEachIndexed { index, item ->
            if (item.selectState(false).value == true) {
                callback.invoke(index)
                item.setStateFor(isEditMode = false, state = false)
            }
        }
    }

    /**
     * Emits nothing until a voucher has been loaded.
     */
    fun publishVoucher() {
        voucher?.let {
            voucherLiveData.value = it
        }
    }

    /**
     * The callback receives the cartItems index of each restored voucher row.
     */
    fun resetComboByShop(shopId: Int, callback: (Int) -> Unit) {
        // Only voucher rows holding a editableVoucher are restored. Rows without one are left as they
        // are.
        cartItems.forEachIndexed { index, item ->
            if (item is ShopVoucherItem && item.shopId == shopId && item.editableVoucher != null) {
                // Clearing checked and fallbackMessage undoes the fields that applyShopVouchers
                // sets alongside the voucher.
                item.voucher = item.editableVoucher
                item.checked = false
                item.fallbackMessage = null
                callback.invoke(index)
            }
        }
    }

    /**
     * Every row gets its state for the current mode. Only product rows enter or leave the
     * selection map, while header and voucher rows just change state. Counts and totals are not
     * recomputed here, so updateSelectedCount or updateTotals has to follow. The whole list is
     * re-emitted with state 0.
     */
    fun setAllItemsSelected(isSelectAll: Boolean) {
        cartItems.forEach {
            it.setStateFor(editMode.value ?: false, isSelectAll)
            if (it is CartItemHolderModel.ProductItem) {
                when (isSelectAll) {
                    true -> {
                        putSelectedItem(it.productCart.productHash, it)
                    }
                    false -> removeSelectedItem(it.productCart.productHash)
                }
            }
        }
        cartState.value = cartState.value?.copy(
            cartItemList = cartItems,
            state = 0
        )
    }

    /**
     * Sums getAmountItem over the normal-mode selection, treating null rows as 0. Example: rows
     * worth 100 and 200 with discount 200 give totalAmount 300 and selectedAmount 200.
     */
    fun updateTotals(discount: Long) {
        var totalAmount = 0L
        itemSelectedMap.values.forEach {
            totalAmount += it?.productCart?.getAmountItem() ?: 0L
        }
        // A zero discount or an empty selection makes the selected amount equal the raw total.
        // Otherwise the discount argument is used as the amount to pay.
        selectedAmountLiveData.value = if (discount == 0L || totalAmount == 0L) totalAmount else discount
        totalAmountLiveData.value = totalAmount
        if (totalAmount != 0L)
            // Percent saved, rounded to one decimal. Example: 100 - (200 / 300 * 100) = 33.33,
            // times 10 gives 333.3, rounded to 333, divided by 10 gives 33.3. A discount of 0 with
            // total 300 gives 100.0. An empty selection skips this write.
            discountPercentLiveData.value = (round((100.0 - ((discount.toDouble() / totalAmount.toDouble()) * 100.0)) * 10) / 10).toFloat()
        updateSelectedCount()
    }

    /**
     * Edit mode counts selected rows. Normal mode sums their quantities, so rows with quantities 2
     * and 3 give 2 in edit mode and 5 otherwise.
     */
    fun updateSelectedCount() {
        selectedQuantityLiveData.value = when (editMode.value == true) {
            true -> editSelectedMap.size
            false -> itemSelectedMap.values.toList().sumOf { it?.productCart?.quantity ?: 0 }
        }
        // Skipped in edit mode, and also when editMode holds null, because null == false is false.
        if (editMode.value == false) {
            hasSelectedLiveData.value = itemSelectedMap.isNotEmpty()
        }
    }

    /**
     * For a combo child, the request targets the parent product with the parent's own quantity and
     * options. The child goes inside a ComboDiscount with the new quantity and either its current
     * options or the variant's. A plain product sends the new quantity and its options directly,
     * and a variant's options replace them. On success, only the row's shop is reloaded.
     */
    fun updateCartItem(
        variant: Variant? = null, quantity: Int = 1,
        productCartItem: ProductItem,
        clientId: String
    ) {
        // Cleared by loadCart's callbacks on the success path, or by this call's onError.
        loadingLiveData.value = true
        val updateRequest = UpdateCartRequest()
        Logger.logError("updateCartItem ",productCartItem.productCart.quantity.toString())
        // May be null for a combo without a parent. The request then carries id 0 and an empty
        // hash.
        val parentProductCart: ProductCart? = if (productCartItem.productCart.isComboProduct) {
            productCartItem.productCart.productParent
        } else {
            productCartItem.productCart

        }

        if(productCartItem.productCart.isComboProduct) {
            val comboItem  =Item()
                .setId(productCartItem.productCart.id ?: 0)
                .setHash(productCartItem.productCart.hash ?: "")
                .setQty(quantity)
                .setOptions(productCartItem.productCart.getOptionMap())
            // Setting options again replaces the child's current options with the selected
            // variant's.
            if(variant!=null) {
                comboItem.setOptions(variant.getOptionMap())
            }

            updateRequest
                .setComboDiscount(ComboDiscount().apply { items?.add(comboItem) })
                .setQuantity(parentProductCart?.quantity ?: 0 )
                .setOptions(parentProductCart?.getOptionMap())
        } else {
            updateRequest
                .setQuantity(quantity)
                .setOptions(parentProductCart?.getOptionMap())
            if(variant!=null) {
                updateRequest.setOptions(variant.getOptionMap())
            }
        }

        // The row's id is sent as shop id. It is read back from the request as the shopIdFilter
        // for the reload, so both always match.
        updateRequest.setClientId(clientId)
            .setId(parentProductCart?.id ?: 0)
            .setShopId(productCartItem.id)
            .setHash(parentProductCart?.hash ?: "")
            .build()

        updateCart.execute(
            updateRequest,
            object : Subscriber<CartTotalEntity>() {

                override fun onNext(result: CartTotalEntity) {
                    cartTotalLiveData.value = cartToTalViewMapper.map(result)
                    val totalView = cartTotalLiveData.value
                    // A comma-separated hash is reduced to its second part: "a1,b2" gives "b2",
                    // and any parts after the second are ignored. A hash without a comma is used
                    // whole, and a null hash leaves hashToChange null.
                    val hasSplitData = (totalView?.hash?.contains(",") ?: false)
                    val hashFilter = if (hasSplitData) {
                        totalView?.hash?.split(",")?.get(1)
                    } else {
                        totalView?.hash
                    }
                    // A non-empty shopIdFilter sends loadCart down its single-shop path. There
                    // groupCartItems moves this product's selection to hashToChange.
                    loadCart(
                        clientId = updateRequest.getClientId(),
                        shopIdFilter = updateRequest.getShopId().toString(),
                        hashToChange = hashFilter,
                        productItem = productCartItem
                    )

                    // The row object still holds its quantity from before the request. An event is
                    // therefore logged when the requested quantity differs from it, or when it was
                    // unknown.
                    val cartQuantity = productCartItem.productCart.quantity
                    if (cartQuantity == null || cartQuantity != quantity) {
                        editActionLiveData.value = hashMapOf<String, Any?>().apply {
                            put("modification_attribute", "quantity")
                            put("current_quantity", productCartItem.productCart.quantity)
                            put("changed_quantity", quantity)
                            put("item_id", productCartItem.productCart.id)
                        }
                    }
                    // Emits one event per attribute whose selected option in the variant differs
                    // from the row's current option. Attributes the variant does not mention are
                    // skipped.
                    variant?.let { variant ->
                        productCartItem.productCart.attributes?.forEach { attribute ->
                            if (variant.mapOfAttributeSelected.containsKey(attribute.attributeId)) {
                                if (variant.mapOfAttributeSelected[attribute.attributeId] != attribute.optionId) {
                                    editActionLiveData.value = hashMapOf<String, Any?>().apply {
                                        put("modification_attribute", "attribute")
                                        put("current_attribute_id", attribute.attributeId)
                                        put(
                                            "current_option_id",
                                            attribute.optionId
                                        )
                                        put(
                                            "changed_option_id",
                                            variant.mapOfAttributeSelected[attribute.attributeId]
                                        )
                                        put(
                                            "item_id",
                                            productCartItem.productCart.id
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Only the loading flag is reset. errorLiveData is not written on this path.
                override fun onError(e: Throwable) {
                    loadingLiveData.value = false
                }
            }
        )
    }

    /**
     * Merges a reload into the current rows by header. A header already in cartItems gets its
     * group replaced. A header only in the new list is dropped. A header only in the current list
     * is kept as is. Because groupBy yields an insertion-ordered map, current order is kept: A,B,C
     * merged with B',D gives A,B',C.
     */
    fun groupCartItems(
        cartListViewHolder: List<CartItemHolderModel>,
        hashToChange: String? = null,
        productItem: ProductItem? = null
    ): HashMap<String, List<CartItemHolderModel>> {

        // current group
        val cartDataMap = cartItems.groupBy { cartItem -> cartItem.headerId } as HashMap<String, List<CartItemHolderModel>>
        // new group
        val newItems = cartListViewHolder.groupBy { item -> item.headerId }
        newItems.forEach { (headerId, value) ->
            if (cartDataMap.containsKey(headerId)) {
                // move the selection of the changed product to its new hash
                if (productItem != null && itemSelectedMap.containsKey(productItem.productCart.productHash)) {
                    // The changed product's old key is dropped and its new key is reserved with a
                    // null value. The matching new row fills it in the loop below. Example:
                    // hashToChange "h9" on a combo row reserves "h9-combo". Once the old key is
                    // gone, later headers no longer match, so this move happens at most once.
                    itemSelectedMap.remove(productItem.productCart.productHash)
                    if (!hashToChange.isNullOrEmpty()) {
                        itemSelectedMap[
                            when (productItem.productCart.isComboProduct) {
                                true -> "${hashToChange}-combo"
                                else -> hashToChange
                            }
                        ] = null
                    }
                }
                val groupProductItems = value.filterIsInstance<ProductItem>()

                groupProductItems.forEach {
                    // Every product row of a merged group gets a fresh timestamp, selected or not.
                    it.timestamp = System.currentTimeMillis()
                    // An already selected hash swaps the stored row for the new row object and
                    // marks it selected in normal mode.
                    if (itemSelectedMap.containsKey(it.productCart.productHash)) {
                        itemSelectedMap[it.productCart.productHash] = it
                        it.setStateFor(isEditMode = false, state = true)

                    } else {
                        // check combo selected
                        val isComboProduct =
                            it.productCart.isComboProduct && !it.productCart.isOutOfStock() && !it.productCart.isParentOutOfStock()
                        // An unselected in-stock combo whose parent is also in stock inherits the
                        // parent's normal-mode state. The parent is looked up in the same new
                        // group. Its state is read as it stands at this moment, so it reflects
                        // this loop only if the parent row comes earlier.
                        if (isComboProduct) {
                            val parentProduct =
                                value.find { product ->
                                    (product is ProductItem)
                                            && product.productCart.productHash == it.productCart.productParent?.productHash
                                }

                            val isValid = parentProduct?.selectState(false)?.value
                            if (isValid == true) {
                                itemSelectedMap[it.productCart.productHash] = it
                                it.setStateFor(isEditMode = false, state = true)
                            }
                        }
                    }
                }

                // select shop
                val shouldCheckShop = value.any {
                    val isProductItem = (it is ProductItem)
                    val isValid =
                        isProductItem && !(it as ProductItem).productCart.isOutOfStock() && !it.productCart.isParentOutOfStock() && it.headerId == headerId
                    isValid
                }

                // True when every in-stock product row of this header in the new list is selected.
                // Otherwise, or when there are none, it is false.
                val isAnyProductItemNotSelected = if (shouldCheckShop) {
                    cartListViewHolder.filter { item ->
                        val isProductItem = item is ProductItem
                        val isValid =
                            isProductItem && !(item as ProductItem).productCart.isOutOfStock() && !item.productCart.isParentOutOfStock() && item.headerId == headerId
                        isValid
                    }.all { item ->
                        item.selectState(false).value == true
                    }
                } else {
                    false
                }

                // In that case the header's non-product rows (header and voucher rows) are marked
                // selected. Nothing here clears them when the check fails.
                if (isAnyProductItemNotSelected) {
                    val isHeaderAdded = value.any { item -> item is HeaderItem && item.headerId == headerId }
                    if (isHeaderAdded) {
                        val productItemsOfSelectedHeader =
                            value.filter { item -> item !is ProductItem && item.headerId == headerId }
                        productItemsOfSelectedHeader.forEach {
                            it.setStateFor(
                                isEditMode = false,
                                state = true
                            )
                        }
                    }
                }

                // A reloaded voucher row takes over the voucher, checked flag, error and
                // editableVoucher of the old row in the same header, so a reload keeps the applied
                // suggestion.
                value.forEach { newVouchers ->
                    if (newVouchers is ShopVoucherItem && newVouchers.headerId == headerId) {
                        // carry over the voucher state of the current item
                        val oldVoucher = cartDataMap[headerId]?.find { oldItem ->
                                oldItem is ShopVoucherItem && oldItem.headerId == headerId
                            } as? ShopVoucherItem
                        newVouchers.apply {
                            voucher = oldVoucher?.voucher
                            checked = oldVoucher?.checked
                            fallbackMessage = oldVoucher?.fallbackMessage
                            editableVoucher = oldVoucher?.editableVoucher
                        }
                    }
                }
                // The header keeps its position in the map and only its rows are replaced.
                cartDataMap[headerId] = value
            }
        }
        return cartDataMap
    }

    /**
     * For each suggestion, updates the voucher rows of that shop. This happens only when a
     * normal-mode selected item has that shop id. ensureVoucherCopy runs before the voucher is
     * overwritten. resetComboByShop later restores from editableVoucher. Each changed row index
     * goes to the callback. A null list does nothing.
     */
    fun applyShopVouchers(
        shopVouchers: List<ShopItem>?,
        callback: (Int) -> Unit
    ) {
        if (shopVouchers != null) {
            shopVouchers.forEach { shopVoucherSuggestion ->
                cartItems.forEachIndexed { index, shopVoucherItem ->
                    if (shopVoucherItem is ShopVoucherItem && shopVoucherItem.shopId == shopVoucherSuggestion.shopId) {
                        val isShopSelected =
                            itemSelectedMap.values.any { it?.id == shopVoucherSuggestion.shopId }
                        if (isShopSelected) {
                            shopVoucherItem.apply {
                                ensureVoucherCopy()
                                voucher = shopVoucherSuggestion.shopVoucher
                                checked = shopVoucherSuggestion.canSaveVoucher
                                // When canSaveVoucher is true, an HTML span with the save label is
                                // appended to the suggestion text. Otherwise the text is used as
                                // is.
                                fallbackMessage =
                                    if (shopVoucherSuggestion.canSaveVoucher == true) "${shopVoucherSuggestion.shopVoucherSuggestMessage} - <span  style=\"color:#0f62fe;\"><strong>Lưu</strong></span>" else shopVoucherSuggestion.shopVoucherSuggestMessage
                                shopVoucherData = shopVoucherSuggestion.shopVoucherSuggestion
                            }
                            callback.invoke(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves editSelectedMap and every LiveData untouched. If cartState already holds this same
     * list object, it is emptied too.
     */
    fun clearCart(){
        itemSelectedMap.clear()
        cartItems.clear()
        voucher = null
    }

    /**
     * A combo child is deleted by sending the parent's hash with the child's hash nested in a
     * ComboDiscount. A plain product sends its own hash. A null row sends an empty hash and shop
     * id 0.
     */
    fun deleteCartItem(productCartItem: ProductItem?, clientId: String) {
        loadingLiveData.value = true
        val deleteRequest = DeleteCartRequest()

        if(productCartItem?.productCart?.isComboProduct == true) {
            val parentProduct = productCartItem.productCart.productParent
            val deleteItem =Item().setHash(productCartItem.productCart.hash ?: "")
            deleteRequest.items.add(
                Item()
                .setHash(parentProduct?.hash ?: "")
                .setComboDiscount(ComboDiscount().apply { items?.add(deleteItem) })
            )
        } else {
            deleteRequest.items.add(Item().setHash(productCartItem?.productCart?.hash ?: ""))
        }
        deleteRequest
            .setClientId(clientId)
            .setShopIdDelete(productCartItem?.id ?: 0)
            .build()

        // Single deletes set enabled to false, while deleteCartItems sets it to true, before the
        // same fetchCartTotal call.
        deleteCart.enabled = false
        deleteCart.fetchCartTotal(
            deleteRequest,
            object : Subscriber<CartTotalEntity>() {

                override fun onNext(result: CartTotalEntity) {
                    cartTotalLiveData.value = cartToTalViewMapper.map(result)
                    productCartItem?.let { productCart ->
                        removeSelectedItem(productCart.productCart.productHash)
                    }
                    // Counts the plain product rows in the deleted row's shop before anything is
                    // removed. Deleting a combo child, or a row of a shop that still has other
                    // products, yields 0 or more than 1. Those cases go to the reload branch.
                    val groupCartItems = cartItems.mapNotNull {
                        if (it is ProductItem && it.headerId == productCartItem?.headerId
                            && productCartItem?.productCart?.isComboProduct != true
                            && !it.productCart.isComboProduct) it else null
                    }
                    val groupCartCount = groupCartItems.size

                    // Removes every row sharing the deleted product hash.
                    cartItems.removeAll { it is ProductItem && it.productCart.productHash == productCartItem?.productCart?.productHash }
                    // The shop's last plain product is gone, so its header and voucher rows are
                    // dropped locally instead of reloaded. nextSkip shrinks by one shop: 5 becomes
                    // 4, and null becomes 0.
                    if (groupCartCount == 1) {
                        loadingLiveData.value = false
                        cartItems.removeAll { it.headerId == productCartItem?.headerId }
                        cartState.value = cartState.value?.copy(
                            cartItemList = cartItems,
                            nextSkip = cartState.value?.nextSkip?.minus(1) ?: 0,
                            state = 1
                        )
                        if (cartItems.isEmpty()) emptyLiveData.value = true
                    } else {
                        // Reloads only that shop, which loadCart emits with state 1.
                        loadCart(
                            clientId = clientId,
                            shopIdFilter = productCartItem?.id.toString(),
                            productItem = productCartItem
                        )
                    }

                    // slide log
                    if (clientId.isNotEmpty()) {
                        messageLiveData.value = "Đã xoá sản phẩm khỏi giỏ hàng"
                        slideActionLiveData.value = hashMapOf<String, Any?>().apply {
                            put("action_type", "slide_left")
                            put("button_name", "delete")
                            put("item_id", productCartItem?.productCart?.id.toString())
                        }
                    } else {
                        messageLiveData.value = "Đã thêm vào danh sách yêu thích"
                    }
                    selectedItemsLiveData.value = listOf(productCartItem)
                }

                override fun onError(e: Throwable) {
                    loadingLiveData.value = false

                }

            }
        )
    }

    /**
     * Only non-combo rows are sent, each with its own shop id and hash. Null rows and combo rows
     * are filtered out.
     */
    fun deleteCartItems(productCartItemList: List<ProductItem?>, clientId: String) {
        loadingLiveData.value = true

        val deleteRequest = DeleteCartRequest()
        productCartItemList.filter {
            it?.productCart?.isComboProduct == false
        }.forEach { productCartItem ->
            productCartItem?.productCart?.let { productCart ->
                deleteRequest.items.add(Item().apply {
                    setShopId(productCartItem.id)
                    setHash(productCart.hash?:"")
                })
            }
        }
        deleteRequest.setClientId(clientId).build()

        deleteCart.enabled = true
        deleteCart.fetchCartTotal(deleteRequest,
            object : Subscriber<CartTotalEntity>() {
                override fun onNext(result: CartTotalEntity) {
                    cartTotalLiveData.value = cartToTalViewMapper.map(result)
                    // keys is a live view of itemSelectedMap, so removeAll drops every
                    // edit-selected hash from the normal selection too.
                    val selectEditKeys = itemSelectedMap.keys
                    selectEditKeys.removeAll { editSelectedMap.containsKey(it) }
                    editSelectedMap.clear()
                    // A header selected in edit mode removes its whole shop group. Any other row
                    // selected in edit mode is removed on its own.
                    val selectedHeaders = cartItems.filterIsInstance<HeaderItem>().filter {
                        it.selectState(true).value == true
                    }.map { it.headerId }
                    cartItems.removeAll {
                        selectedHeaders.contains(it.headerId) || it.selectState(true).value == true
                    }
                    // Groups the passed rows by shop header. Shops removed as a whole are then
                    // dropped, leaving only shops that were partly deleted and need a reload.
                    val listShop =
                        productCartItemList.groupByTo(LinkedHashMap()) { productCartItem -> productCartItem?.headerId }
                    val selectedShopCount = listShop.size

                    listShop.keys.removeAll { selectedHeaders.contains(it) }
                    if (listShop.isEmpty()) {
                        loadingLiveData.value = false
                        // With no shop to reload, nextSkip shrinks by the shops touched. Example:
                        // nextSkip 10 with 3 shops gives 7. With nextSkip 0, it becomes the number
                        // of groups left.
                        val count = if ((cartState.value?.nextSkip ?: 0) > 0) {
                            (cartState.value?.nextSkip ?: 0 ) - selectedShopCount
                        } else {
                            cartItems.groupBy { it.headerId }.size
                        }
                        Logger.logError("getListCart ", count.toString())
                        cartState.value = cartState.value?.copy(
                            cartItemList = cartItems,
                            nextSkip = count,
                            state = 2
                        )
                    } else {
                        // Keys "s1" and "s2" give "s1,s2". A single key is used alone, and a null
                        // header key becomes the text "null".
                        val groupFilter = if (listShop.size > 1) {
                            listShop.keys.joinToString(",")
                        } else {
                            listShop.keys.firstOrNull().toString()
                        }

                        // removedCount tells loadCart's group path how many shops vanished
                        // entirely, so it can shrink nextSkip the same way.
                        loadCart(
                            clientId = clientId,
                            groupFilter = groupFilter,
                            removedCount = selectedShopCount - listShop.size
                        )
                    }
                    // slide log
                    if (clientId.isNotEmpty()) {
                        messageLiveData.value = "Đã xoá sản phẩm khỏi giỏ hàng"
                        val itemIds = hashMapOf<String, Any?>().apply {
                            put("action_type", "edit")
                            put("button_name", "delete")
                        }
                        // Ids are logged in chunks of 8. Ten rows give item_id_1 with 8 ids and
                        // item_id_2 with 2.
                        productCartItemList.chunked(8).forEachIndexed { index, list ->
                            itemIds["item_id_${index + 1}"] =
                                list.map { it?.productCart?.id }.joinToString(",")
                        }
                        slideActionLiveData.value = itemIds
                    } else {
                        messageLiveData.value = "Đã thêm vào danh sách yêu thích"
                    }
                    selectedItemsLiveData.value = productCartItemList
                }
                override fun onError(e: Throwable) {
                    loadingLiveData.value = false
                }
            }
        )
    }

    /**
     * A map wins when both arguments are given. Params map each product hash to the product id,
     * with null rows sent as 0. The single form uses !!, which throws when the id is null. With
     * neither argument an empty map is sent.
     */
    fun addToFavorites(
        productCartItem: ProductItem? = null,
        productCartItemMap: HashMap<String, ProductItem?>? = null
    ) {
        loadingLiveData.value = true
        val params: Map<String, Int> = when {
            productCartItemMap != null -> {
                productCartItemMap.mapValues { it.value?.productCart?.id ?: 0 }
            }

            productCartItem != null -> {
                hashMapOf(
                    productCartItem.productCart.productHash to productCartItem.productCart.id!!
                )
            }

            else -> hashMapOf()
        }
        favoriteProductsUseCase.execute(params,
            object : Subscriber<FavoriteProductsEntity>() {
                override fun onNext(result: FavoriteProductsEntity) {
                    loadingLiveData.value = false
                    val productCartEntity = favoriteProductsToViewMapper.map(result)
                    val addedFavoriteProductsCount =
                        productCartEntity?.result?.data?.affectedProducts?.size ?: 0
                    // Counted as success only when the response lists at least one affected
                    // product. Otherwise nothing is deleted and no event is logged.
                    val isSuccess = (addedFavoriteProductsCount > 0)
                    if (isSuccess) {
                        if (productCartItem != null) {
                            // Passing "" as clientId makes deleteCartItem show the favorites
                            // message instead of the removal log.
                            deleteCartItem(
                                productCartItem,
                                ""
                            )
                            slideActionLiveData.value = hashMapOf<String, Any?>().apply {
                                put("action_type", "slide_left")
                                put("button_name", "favorite_item")
                                put("item_id", productCartItem.productCart.id.toString())
                            }
                        } else if (productCartItemMap != null) {
                            // Only rows whose id the response reports as affected are deleted from
                            // the cart.
                            val productCartItemList = productCartItemMap.values.filter {
                                productCartEntity?.result?.data?.affectedProducts?.contains(it?.productCart?.id) == true
                            }
                            deleteCartItems(
                                productCartItemList,
                                ""
                            )
                            val itemIds = hashMapOf<String, Any?>().apply {
                                put("action_type", "edit")
                                put("button_name", "favorite_item")
                            }
                            // The log covers every row in the map, including rows the response did
                            // not report as affected.
                            productCartItemMap.values
                                .chunked(8)
                                .forEachIndexed { index, list ->
                                    itemIds["item_id_${index + 1}"] =
                                        list.map { it?.productCart?.id }.joinToString(",")
                                }
                            slideActionLiveData.value = itemIds
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    loadingLiveData.value = false
                }
            })
    }

    /**
     * Only refreshes cartTotalLiveData. Errors are ignored and leave loading and error state
     * untouched.
     */
    fun refreshCartTotal(clientId: String) {
        getCartTotal.fetch(
            getCartTotal.buildParams(clientId),
            object : Subscriber<CartTotalEntity>() {
                override fun onNext(result: CartTotalEntity) {
                    cartTotalLiveData.value = cartToTalViewMapper.map(result)
                }

                override fun onError(e: Throwable) {
                }
            }
        )
    }

    /**
     * Chooses one of three paths. A non-empty shopIdFilter merges one shop (state 1). Otherwise a
     * non-empty groupFilter merges those shops (state 2). Otherwise the result is a page that is
     * appended (state 0). The "" defaults count as empty.
     */
    fun loadCart(
        clientId: String,
        page: Int? = 0,
        shopIdFilter: String? = "",
        groupFilter: String? = "",
        hashToChange: String? = null,
        productItem: ProductItem? = null,
        removedCount: Int = 0,
        topStoreId: String? = null
    ) {

        getNewCart.loadCart(
            queryParams = getNewCart.buildQueryParams(
                clientId,
                page,
                shopIdFilter,
                groupFilter,
                topStoreId
            ),
            object : Subscriber<CartEntity>() {
                override fun onNext(result: CartEntity) {
                    val cartViewHolder = cartToViewMapper.map(result)
                    // Despite its name, this holds the next CartState, built by whichever path
                    // applies.
                    val cartDataMap = if (!shopIdFilter.isNullOrEmpty()) {
                        // for edit product
                        cartState.value?.copy(
                            cartItemList = setCartItems(groupCartItems(cartViewHolder, hashToChange, productItem)),
                            state = 1,
                            productItem = productItem
                        )

                    } else if (!groupFilter.isNullOrEmpty()) {
                        // for edit shop
                        val count = if ((cartState.value?.nextSkip ?: 0) > 0) {
                            (cartState.value?.nextSkip ?: 0 ) - removedCount
                        } else {
                            cartItems.groupBy { it.headerId }.size
                        }
                        Logger.logError("getListCart ", count.toString())
                        cartState.value?.copy(
                            cartItemList = setCartItems(groupCartItems(cartViewHolder)),
                            nextSkip = count,
                            state = 2
                        )

                    } else {
                        // update cart items
                        favoriteResultLiveData.value = false

                        // Only page 0 emits the vouchers to observers. The stored voucher is
                        // filled once and kept for publishVoucher.
                        result.vouchers?.let {
                            // Check voucher
                            if (page != null && page == 0) {
                                voucherLiveData.value = it
                            }
                            if (voucher == null) voucher = it
                        }
                        // select all
                        if (editMode.value == true && selectAllLiveData.value == true) {
                            cartViewHolder.forEach { cart ->
                                cart.setStateFor(true, true)
                                if (cart is ProductItem) {
                                    putSelectedItem(cart.productCart.productHash, cart)
                                }
                            }
                            updateSelectedCount()
                        }

                        // Only an empty first page marks the cart empty. An empty later page just
                        // appends nothing.
                        if (cartViewHolder.isEmpty()) {
                            if (page != null && page == 0) {
                                emptyLiveData.value = true
                            }
                        }
                        cartItems.addAll(cartViewHolder)
                        cartState.value?.copy(
                            showLoading = false,
                            cartItemList = cartItems,
                            nextSkip = result.metaData?.nextSkip ?: 0,
                            state = 0
                        )
                    }
                    // Receives only the newly loaded page's rows, and only on the append path.
                    if (shopIdFilter.isNullOrEmpty() && groupFilter.isNullOrEmpty()) {
                        cartItemsLiveData.value = cartViewHolder
                    }
                    loadingLiveData.value = false
                    // Emitted after loading is cleared. It stays null if cartState held no value
                    // to copy.
                    cartState.value = cartDataMap
                }

                // Keeps the current list and only hides the loading state before reporting the
                // error.
                override fun onError(e: Throwable) {
                    val currentState = cartState.value
                    cartState.value = currentState?.copy(showLoading = false)
                    errorLiveData.value = e
                    loadingLiveData.value = false

                }
            }
        )
    }


    /**
     * Idle means not empty, no favorite result pending and not in edit mode. A null in any flag
     * also makes it false.
     */
    fun isIdle(): Boolean {
        return (emptyLiveData.value == false &&
                favoriteResultLiveData.value == false &&
                editMode.value == false)

    }

    /**
     * Replaces cartItems with a new list in the map's header order. flatten returns an ArrayList,
     * which is why the cast to MutableList holds.
     */
    fun setCartItems(cartDataMap: HashMap<String, List<CartItemHolderModel>>): List<CartItemHolderModel> {
        cartItems = cartDataMap.values.flatten() as MutableList<CartItemHolderModel>
        return cartItems
    }
}
