/*
 * Turns callback-style API observers into suspend results: each observer holds a Continuation and
 * resumes it from onNext or onError, so the waiting coroutine gets either mapped data or a
 * fallback value rather than an exception. The extension functions on UserMainV3ViewModel either
 * hand the current items to itemsLiveData or return the result of one ViewModel API call. Failures
 * are absorbed: product lists become empty with count 0, responses become default instances and
 * counts become 0.
 */
package unnamed

import com.garlano.user.model.ItemSyntheticResponse
import com.garlano.user.model.MyOrdersResponse
import com.garlano.user.model.VoucherResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Coroutine bodies run by UserMainV3ViewModel; each one performs a single refresh or request.

suspend fun UserMainV3ViewModel.refreshDataCoroutine() {
    // Passes the ViewModel's current items to itemsLiveData.o; no API call is made here.
    itemsLiveData.o(items)
}

suspend fun UserMainV3ViewModel.favoriteProductsCoroutine(): Pair<List<ProductItem>, Int> = callApiGetFavoriteProduct()

suspend fun UserMainV3ViewModel.awaitRatingCoroutine(): RatingListResponse = callApiGetListMyAwaitRatingProducts()

suspend fun UserMainV3ViewModel.myOrdersCoroutine(): MyOrdersResponse = callApiGetListMyOrders()

suspend fun UserMainV3ViewModel.voucherCoroutine(): MyVoucherItem = callApiGetListVoucher()

suspend fun UserMainV3ViewModel.ratingHistoryCountCoroutine(): Int = callApiCountRatingHistory()

suspend fun UserMainV3ViewModel.shopCountCoroutine(): Int = callApiCountShop()

suspend fun UserMainV3ViewModel.cartRefreshCoroutine() {
    itemsLiveData.o(items)
}

/**
 * Both cart calls are given an empty string as their argument.
 */
suspend fun UserMainV3ViewModel.cartListCoroutine(): Pair<List<ProductItem>, Int> = callApiGetListCart("")

suspend fun UserMainV3ViewModel.cartCountCoroutine(): Int = callApiGetTotalProductInCart("")

class ProductListObserver(private val continuation: Continuation<Pair<List<ProductItem>, Int>>) :
    ApiObserver<ProductListResponse>() {
    // Flattens shop, then group, then item into one list and keeps only the first product seen for
    // each productId; for example, ids A, B, A across two shops give two products and a count of
    // 2.
    override fun onNext(response: ProductListResponse) {
        val listMobile = mutableListOf<ProductItem>()
        // Holds the ids already added. A null productId is looked up as null but stored as an
        // empty string, so each product with a null id is added.
        val listIds = HashMap<String?, Boolean>()
        response.data?.shopItems?.forEach {
            it.groups?.forEach { item ->
                item.items?.forEach { productInfo ->
                    if (!listIds.containsKey(productInfo.productId)) {
                        // A missing name, image or id becomes an empty string and a missing price
                        // becomes 0; the fourth argument is always empty and the last is always
                        // false.
                        val product = ProductItem(
                            productInfo.name ?: "",
                            productInfo.imageUrl ?: "",
                            productInfo.price ?: 0,
                            "",
                            productInfo.productId ?: "",
                            false
                        )
                        listMobile.add(product)
                        listIds[productInfo.productId ?: ""] = true
                    }
                }
            }
        }
        // The count is the size of the deduplicated list, not any total sent by the server.
        continuation.resume(Pair(listMobile, listMobile.size))
    }

    override fun onError(e: Throwable) {
        val listMobile = mutableListOf<ProductItem>()
        // An error resolves to an empty list with count 0, so the caller receives no exception
        // from this observer.
        continuation.resume(Pair(listMobile, 0))
    }
}

class RawResponseObserver(private val continuation: Continuation<RatingListResponse>) :
    ApiObserver<RatingListResponse>() {
    override fun onNext(response: RatingListResponse) {
        continuation.resume(response)
    }

    override fun onError(e: Throwable) {
        // An error resumes with a default-constructed RatingListResponse instead of throwing.
        continuation.resume(RatingListResponse())
    }
}

class MyOrdersObserver(private val continuation: Continuation<MyOrdersResponse>) :
    ApiObserver<MyOrdersResponse>() {
    override fun onNext(result: MyOrdersResponse) {
        continuation.resume(result)
    }

    override fun onError(e: Throwable) {
        // An error resumes with a default-constructed MyOrdersResponse.
        continuation.resume(MyOrdersResponse())
    }
}

class SyntheticItemsObserver(private val continuation: Continuation<List<SyntheticItem>>) :
    ApiObserver<ItemSyntheticResponse>() {
    override fun onNext(result: ItemSyntheticResponse) {
        val listSynthetic = mutableListOf<SyntheticItem>()
        // The null-safe isNotEmpty check means a null or empty listSynthetic yields an empty list.
        if (result.result.listSynthetic?.isNotEmpty() == true) {
            result.result.listSynthetic?.forEach { model ->
                val synthetic = SyntheticItem(
                    model.icon,
                    model.text,
                    model.url,
                    model.type,
                    model.group,
                )
                listSynthetic.add(synthetic)
            }
        }
        continuation.resume(listSynthetic)
    }

    override fun onError(e: Throwable) {
        // An error yields an empty list.
        continuation.resume(emptyList())
    }
}

class VoucherObserver(private val continuation: Continuation<MyVoucherItem>) :
    ApiObserver<VoucherResponse>() {
    override fun onNext(response: VoucherResponse) {
        val myVoucher = MyVoucherItem()
        // The total comes from summary.count, not from the number of vouchers listed, and defaults
        // to 0.
        myVoucher.setTotal(response.result?.summary?.count ?: 0)
        val listVal = mutableListOf<VoucherInfo>()
        // Debug message; built but not logged
        "response: ${response.result?.vouchers?.size}"
        response.result?.vouchers?.forEach { voucherItem ->
            val v = VoucherInfo()
            v.type = voucherItem.type ?: ""
            // Only the shipping, discount and cashback types get a title, value and action text;
            // other types keep VoucherInfo's defaults apart from type and quantity.
            if (v.type == "shipping") {
                v.title = "Freeship"
                // Amount values are formatted by CurrencyFormatter with a đ suffix. Percent values
                // are truncated to whole numbers, so 12.7 becomes 12%. If discountType contains
                // neither word, the value is left unset.
                if (voucherItem.discountType.contains("amount")) {
                    v.value = "${CurrencyFormatter.formatFloat(voucherItem.value ?: 0f)}đ"
                } else if (voucherItem.discountType.contains("percent")) {
                    v.value = "" + (voucherItem.value ?: 0f).toLong() + '%'
                }
                v.actionText = "Chi tiết"
            } else if (v.type == "discount") {
                v.title = "Giảm giá"
                if (voucherItem.discountType.contains("amount")) {
                    v.value = "${CurrencyFormatter.formatFloat(voucherItem.value ?: 0f)}đ"
                } else if (voucherItem.discountType.contains("percent")) {
                    v.value = "" + (voucherItem.value ?: 0f).toLong() + '%'
                }
                v.actionText = "Chi tiết"
            } else if (v.type == "cashback") {
                v.title = "Hoàn tiền"
                if (voucherItem.discountType.contains("amount")) {
                    v.value = "${CurrencyFormatter.formatFloat(voucherItem.value ?: 0f)}đ"
                } else if (voucherItem.discountType.contains("percent")) {
                    v.value = "" + (voucherItem.value ?: 0f).toLong() + '%'
                }
                v.actionText = "Chi tiết"
            }
            // Every voucher is added whatever its type, and a missing quantity becomes 0.
            v.quantity = voucherItem.quantity ?: 0
            listVal.add(v)
        }
        myVoucher.setItems(listVal)
        continuation.resume(myVoucher)
    }

    override fun onError(e: Throwable) {
        // Debug message; built but not logged
        "error: $e"
        val myVoucher = MyVoucherItem()
        // An error resumes with an empty MyVoucherItem.
        continuation.resume(myVoucher)
    }
}

class CountObserver(private val continuation: Continuation<Int>) :
    ApiObserver<DataHolder2>() {
    override fun onNext(response: DataHolder2) {
        // Reads cartTotal from the payload; a missing payload or value yields 0, as does any
        // error.
        continuation.resume(response.payload?.cartTotal ?: 0)
    }

    override fun onError(e: Throwable) {
        continuation.resume(0)
    }
}
