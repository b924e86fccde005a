/*
 * Loads a user's voucher list and saves vouchers through the live-stream service, publishing the
 * results as LiveData. Both calls need a primary item from the cart selector and do nothing
 * without one, and saving also stops if that item's id is null. Work runs on the injected
 * scheduler. The loading or progress flag is switched on at subscribe and off in doFinally, so it
 * turns off after both success and error.
 */
package unnamed

import androidx.lifecycle.LiveData
import io.reactivex.Scheduler
import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq

class VoucherViewModel(
    private val useCase: LiveStreamService,
    private val scheduler: Scheduler,
    private val dataManager : CartSelector
) : BaseViewModel3() {

    private val voucherList = StateLiveData<VoucherList?>()
    private val voucherSaved = StateLiveData<Boolean>()

    fun saveVoucher(saveVoucherReq: SaveVoucherReq) {
         val userInfo = dataManager.primaryItem ?: return
        useCase.saveVoucherWallet(userInfo.id ?: return, saveVoucherReq)
            .subscribeOn(scheduler)
            .doOnSubscribe { onSaveStarted() }
            .doFinally { onSaveEnded() }
            .subscribe(
                { onSaveVoucherResult(it) },
                { onSaveError(it) }
            )
    }

    fun loadVoucherList() {
         val userInfo = dataManager.primaryItem ?: return
        useCase.getVoucherList(userInfo.id)
            .subscribeOn(scheduler)
            .doOnSubscribe { onLoadStarted() }
            .doFinally { onLoadEnded() }
            .subscribe(
                { onVoucherListLoaded(it) },
                { onVoucherListError(it) }
            )
    }

    private fun onLoadStarted() {
        postLoading(true)
    }

    private fun onLoadEnded() {
        postLoading(false)
    }

    /**
     * Only a response whose code passes isOne updates the list; any other code is dropped without
     * notice.
     */
    private fun onVoucherListLoaded(response: DataResponse4) {
        if (response.code.isOne()) {
            voucherList.update(response.data)
        }
    }

    private fun onVoucherListError(it: Throwable) {
        Logger2.logError(it)
    }

    private fun onSaveStarted() {
        postProgress(true)
    }

    private fun onSaveEnded() {
        postProgress(false)
    }

    /**
     * A failed save code is forwarded through postResponse instead, so voucherSaved only ever
     * receives true.
     */
    private fun onSaveVoucherResult(response: BaseResponse) {
        if (response.code.isOne()) {
            voucherSaved.update(true)
        } else {
            postResponse(response)
        }
    }

    /**
     * Errors are only logged; no LiveData changes.
     */
    private fun onSaveError(it: Throwable) {
        Logger2.logError(it)
    }

    fun getVoucherList(): LiveData<VoucherList?> {
        return voucherList
    }

    fun getVoucherSaved(): LiveData<Boolean> {
        return voucherSaved
    }
}
