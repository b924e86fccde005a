/*
 * Turns one flash-sale API page into FlashSaleItem rows and pushes them to the view model.
 * Existing items of type 1 are kept, and the new page is appended after them. The number of
 * fetched items is sent alongside the list.
 */
package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FlashSaleObserver(private val listItemFlashSaleOrigin: List<FlashSaleItem>, private val viewModel: FlashSaleViewModel) : Observer<ApiListResponse> {
    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(data: ApiListResponse) {
        // A null page gives an empty list. Null fields default to "", 0 or false, and every
        // fetched item is given type 1.
        val list: List<FlashSaleItem> = data.data?.mapIndexed { index, pr ->
            FlashSaleItem().apply {
                productId = pr.productId
                name = pr.name ?: ""
                image = pr.image ?: ""
                urlKey = pr.urlKey ?: ""
                price = pr.price ?: 0
                finalPrice = pr.finalPrice ?: 0
                promotionPercent = pr.promotionPercent ?: 0
                quantity = pr.quantity ?: 0
                // Missing values count as 0.
                remain = pr.remain ?: 0
                almostSoldOut = pr.almostSoldOut ?: false
                isSuperSale = pr.isSuperSale ?: false
                type = 1
            }
        } ?: listOf<FlashSaleItem>()

        // Any earlier item whose type is not 1 is dropped from the merged list.
        val listFlash = listItemFlashSaleOrigin.filter { item ->
            item.type == 1
        }

        val listItem = listFlash.toMutableList()
        listItem.addAll(list)
        // The count is the fetched page size, not the merged size. For example, 20 kept plus 5
        // fetched gives a 25-item list with count 5. update runs on the main thread because of the
        // observeOn in FlashSaleViewModel.
        viewModel.resultsLiveData.update(Pair(listItem, data.data?.size
            ?: 0))
    }
}
