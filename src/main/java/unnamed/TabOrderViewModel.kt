/*
 * Backs a tab of orders with paged loading and a flash sale fallback, and turns selected products
 * into one add-to-cart request for product hashes. loadOrderList resets all paging state and
 * fetches the first page by cursor. If that page is empty, the view model switches to flash sale
 * mode and pages by number instead. showLoadMore continues whichever mode is active, appending a
 * placeholder row first and replacing it when the page arrives. Results reach the UI through the
 * LiveData fields, and job holds the most recently launched loader for onCleared.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.data.model.ComboDiscount
import com.garlano.list_order.data.model.ItemAddToCartRequest
import com.garlano.list_order.data.model.ItemComboDiscount
import com.garlano.list_order.presentation.model.ItemOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabOrderViewModel : BaseViewModel2() {

    /**
     * Flash sale page number; loadOrderList resets it to 0 and each flash sale fetch increments it
     * before the request, so the first request asks for page 1.
     */
    private var page: Int = 0

    var listUseCase: OrderListLoader? = null
    var flashSaleUseCase: FlashSaleDataSource? = null
    var auxUseCase: OrderRepositoryHolder? = null
    var addToCartUseCase: GetListProductHashUsecase? = null

    private val _orderLiveData = MutableLiveData<List<ItemOrder>>()
    val orderLiveData: LiveData<List<ItemOrder>>
        get() = _orderLiveData

    private val _flashSaleLiveData = MutableLiveData<Pair<Int, List<FlashSaleItem>>>()
    val flashSaleLiveData: LiveData<Pair<Int, List<FlashSaleItem>>>
        get() = _flashSaleLiveData

    private val _productHashLiveData = MutableLiveData<ItemCheckOut>()
    val productHashLiveData: LiveData<ItemCheckOut>
        get() = _productHashLiveData

    private val _positionLiveData = MutableLiveData<Int>()
    val positionLiveData: LiveData<Int>
        get() = _positionLiveData

    /**
     * Chooses which list showLoadMore extends; it is set when the first order page comes back
     * empty.
     */
    var isFlashSale: Boolean = false

    /**
     * True when the last fetch returned at least pageSize items, e.g. 10 of 10; 7 of 10 makes it
     * false and ends paging.
     */
    private var hasMore: Boolean = false

    /**
     * Cursor returned by the order loader and sent with the next page request; empty means start
     * from the first page.
     */
    private var cursor = ""
    private var pageSize = 10
    private var orderItems: MutableList<ItemOrder> = mutableListOf()
    private var flashSaleItems: MutableList<FlashSaleItem> = mutableListOf()


    /**
     * Each launch overwrites this field, so onCleared cancels whichever loader was stored last.
     */
    private lateinit var job: Job

    /**
     * Adds model to the combo discount of every request whose id equals parentId and whose extra
     * equals the given hash, creating the ComboDiscount on first use so later children append to
     * the same list.
     */
    private fun attachComboDiscount(
        listAddToCartProduct: List<ItemAddToCartRequest>,
        model: ItemComboDiscount,
        extra: String,
        parentId: String
    ) {
        listAddToCartProduct.forEach { request ->
            if (request.id.equals(parentId) && (request.extra == extra)) {
                if (request.comboDiscount == null) {
                    val comboDiscount = ComboDiscount()
                    comboDiscount.items.add(model)
                    request.comboDiscount = comboDiscount
                } else {
                    request.comboDiscount?.items?.add(model)
                }
            }
        }
    }

    /**
     * Builds a plain request from a product; qty must be empty or an integer string, and empty is
     * sent as 0.
     */
    private fun addProductToRequests(
        listAddToCartProduct: MutableList<ItemAddToCartRequest>,
        model: ItemProduct,
        shopID: String
    ) {
        val itemRequest = ItemAddToCartRequest()
        itemRequest.id = model.id
        itemRequest.qty = if (TextUtils.isEmpty(model.qty)) 0 else model.qty.toInt()
        itemRequest.shopId = shopID
        itemRequest.options = model.options
        itemRequest.extra = model.extra
        listAddToCartProduct.add(itemRequest)
    }

    /**
     * Clears cursor, page, mode and both lists before launching, so a new tab or keyword starts
     * from scratch.
     */
    fun loadOrderList(tabID: String, keyword: String?) {
        cursor = ""
        orderItems.clear()
        isFlashSale = false
        page = 0
        flashSaleItems.clear()
        job = CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
            val pairData = listUseCase?.getListOrder(tabID, pageSize, cursor, keyword.orEmpty())
            cursor = pairData?.first.orEmpty()
            val response = pairData?.second
            hasMore = (response?.size ?: 0) >= pageSize
            response?.let {
                orderItems.addAll(it as MutableList<ItemOrder>)
            }
            // A type 2 row marks the end of the list when fewer than pageSize orders came back.
            if (!hasMore) {
                orderItems.add(ItemOrder().apply {
                    type = 2
                })
            }
            // Only a non-empty first page is published; an empty one hands over to flash sale
            // paging instead.
            if ((response?.size ?: 0) > 0) {
                withContext(SchedulerProvider.getDefaultScheduler()) {
                    _orderLiveData.value = orderItems
                }
            } else {
                // no orders on this tab: fall back to the flash sale list
                isFlashSale = true
                loadFlashSale()
            }

        }
    }


    /**
     * Returns the last product in the list whose id and extra match the parent id and hash, or
     * null if none do.
     */
    private fun findParentProduct(
        idParent: String,
        listItemProduct: List<ItemProduct>,
        hashParent: String
    ): ItemProduct? {
        var result = false
        var parent = ItemProduct()
        listItemProduct.forEach {
            if (idParent == it.id && hashParent == it.extra) {
                result = true
                parent = it
            }

        }
        return if (result) {
            parent
        } else {
            null
        }
    }

    /**
     * True if any request already pairs this id with this extra; it is used to avoid adding the
     * same product twice.
     */
    private fun containsMatchingRequest(
        idParent: String,
        listItemAddtoCart: List<ItemAddToCartRequest>,
        hashParent: String
    ): Boolean {
        var contains = false
        listItemAddtoCart.forEach {
            if (idParent == it.id && hashParent == it.extra) {
                contains = true
            }
        }
        return contains
    }

    /**
     * Does nothing unless the previous page was full; hasMore is cleared at once so repeated calls
     * cannot start a second load before the running one sets it again.
     */
    fun showLoadMore(tabID: String, keyword: String?) {
        if (hasMore) {
            hasMore = false
            if (isFlashSale) {
                // Type 2 is the loading row in flash sale mode; loadFlashSale filters it out when
                // the next page arrives.
                val loadMoreItem = FlashSaleItem()
                loadMoreItem.type = 2
                flashSaleItems.add(loadMoreItem)
                _flashSaleLiveData.value = Pair(page, flashSaleItems)
                // Points the UI at the newly appended row, which is the last index.
                _positionLiveData.value = flashSaleItems.size - 1
                CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
                    loadFlashSale()
                }
            } else {
                // placeholder row shown while the next page loads
                orderItems.add(ItemOrder(0))
                _orderLiveData.value = orderItems
                _positionLiveData.value = orderItems.size - 1
                CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
                    loadMoreData(tabID, keyword)
                }
            }

        }

    }

    override fun onCleared() {
        super.onCleared()
        // job is lateinit, so it is cancelled only if some loader has been launched.
        if (::job.isInitialized) {
            job.cancel()
        }
    }

    /**
     * Merges the selected products into one add-to-cart request, fetches product hashes for it,
     * and publishes them with the shop id and payment flags.
     */
    fun loadProductHash(
        listItemProduct: List<ItemProduct>,
        shopID: String,
        isPaylater: Boolean,
        isInstallment: Boolean
    ) {
        job = CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
            val addToCartModel = AddToCartRequest()
            val listAddToCartProduct = mutableListOf<ItemAddToCartRequest>()
            for (i in listItemProduct) {
                // Combo children with a parent id join their parent's request as combo discount
                // items. Example: for [child C with parentId P and parentHash h, product P with
                // extra h], C finds no P/h request, so P's request is added with C attached; P
                // itself is then skipped as already present.
                if (i.isCombo == true && i.isCombo == true && !i.parentId.equals("")
                ) {
                    val itemComboDiscount = ItemComboDiscount()
                    itemComboDiscount.id = i.id
                    itemComboDiscount.options = i.options
                    itemComboDiscount.qty =
                        if (TextUtils.isEmpty(i.qty)) 0 else i.qty.toInt()

                    if (containsMatchingRequest(
                            i.parentId ?: "",
                            listAddToCartProduct,
                            i.parentHash ?: ""
                        )
                    ) {
                        attachComboDiscount(
                            listAddToCartProduct,
                            itemComboDiscount,
                            i.parentHash ?: "",
                            i.parentId ?: ""
                        )
                    } else {
                        val parent = findParentProduct(
                            i.parentId ?: "",
                            listItemProduct,
                            i.parentHash ?: ""
                        )
                        // With no parent in the selection, the child is sent as a plain request
                        // without a discount.
                        if (parent == null) {
                            addProductToRequests(listAddToCartProduct, i, shopID)
                        } else {
                            addProductToRequests(listAddToCartProduct, parent, shopID)
                            attachComboDiscount(
                                listAddToCartProduct,
                                itemComboDiscount,
                                i.parentHash ?: "",
                                i.parentId ?: ""
                            )
                        }
                    }

                } else if (!containsMatchingRequest(
                        i.id ?: "",
                        listAddToCartProduct,
                        i.extra ?: ""
                    )
                ) {
                    // Non-combo products are added once per id and extra pair, so a parent already
                    // added by one of its children is not added again.
                    val itemRequest = ItemAddToCartRequest()
                    itemRequest.id = i.id
                    itemRequest.qty = if (TextUtils.isEmpty(i.qty)) 0 else i.qty.toInt()
                    itemRequest.shopId = shopID
                    itemRequest.options = i.options
                    itemRequest.extra = i.extra
                    listAddToCartProduct.add(itemRequest)
                }

            }
            addToCartModel.items = listAddToCartProduct
            val response = addToCartUseCase?.fetchProductHashes(addToCartModel)

            withContext(SchedulerProvider.getDefaultScheduler()) {
                // An empty shopID is sent as 0; otherwise it must parse as an integer.
                _productHashLiveData.value = ItemCheckOut(
                    if (TextUtils.isEmpty(shopID)) 0 else shopID.toInt(),
                    response as MutableList<String>,
                    isPaylater, isInstallment
                )
            }
        }
    }

    /**
     * Fetches the next flash sale page by number, keeps only type 1 rows, appends the results and
     * publishes them paired with the page number.
     */
    private fun loadFlashSale() {
        job = CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
            page += 1
            val response = flashSaleUseCase?.fetchFlashSale(page.toString(), pageSize.toString())
            hasMore = (response?.size ?: 0) >= pageSize
            // drop the load-more row before appending the new page
            flashSaleItems = flashSaleItems.filter { it.type == 1 } as MutableList<FlashSaleItem>
            response?.let {
                flashSaleItems.addAll(response as MutableList<FlashSaleItem>)
            }

            withContext(SchedulerProvider.getDefaultScheduler()) {
                _flashSaleLiveData.value = Pair(page, flashSaleItems)
            }
        }
    }
    /**
     * Fetches the next order page using the stored cursor, then rebuilds the list from type 1 rows
     * only and re-adds the end marker if the page was short.
     */
    private fun loadMoreData(tabId: String, keyword: String?) {
        job = CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
            val pairData = listUseCase?.getListOrder(tabId, pageSize, cursor, keyword.orEmpty())
            cursor = pairData?.first.orEmpty()
            val response = pairData?.second
            hasMore = (response?.size ?: 0) >= pageSize
            orderItems.addAll(response as MutableList<ItemOrder>)
            // keep only data rows, removing the loading placeholder and footer
            orderItems = orderItems.filter { it.type == 1 } as MutableList<ItemOrder>
            if (!hasMore) {
                orderItems.add(ItemOrder().apply {
                    type = 2
                })
            }
            withContext(SchedulerProvider.getDefaultScheduler()) {
                _orderLiveData.value = orderItems
            }
        }
    }


}
