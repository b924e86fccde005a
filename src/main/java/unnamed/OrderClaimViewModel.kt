/*
 * Sends order actions (confirm, cancel, claim, status update, judgement submit, judgement history)
 * through builders on the injected UserService. Results are published through LiveData. Each
 * request passes an anonymous Subscriber whose callbacks use postValue. postValue works from any
 * thread, and when several values are posted before the main thread runs, only the latest is
 * delivered. The five actions share one status LiveData, so an observer sees "success" or "error"
 * but not which request produced it. Judgement history is different: it never touches that status.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.JudgementHistoryModel
import com.garlano.user.model.JudgementHistoryNetworkResponse
import com.garlano.user.model.Order
import com.garlano.user.model.OrderResponde
import com.garlano.user.model.PostResponse
import javax.inject.Inject

class OrderClaimViewModel(private val mUserService: UserService) : BaseViewModel2() {
    companion object;

    /**
     * Written by confirmOrder, cancelOrder, claimOrder, updateOrder and submitJudgement alike.
     * Only the literal strings "success" and "error" are posted.
     */
    private val statusMessage = MutableLiveData<String>()
    private val orderLiveData = MutableLiveData<Order>()
    private val postResponseLiveData = MutableLiveData<PostResponse>()
    private val orderResponseLiveData = MutableLiveData<OrderResponde>()
    private val judgementHistoryLiveData = MutableLiveData<JudgementHistoryNetworkResponse>()
    /**
     * Held for callers. Nothing in this class reads or writes it.
     */
    var judgementHistoryModel: JudgementHistoryModel? = null

    /**
     * These getters return the same backing objects. The get…Data functions below return them
     * again, typed as LiveData for observe-only use.
     */
    val mutableStatusMessage: MutableLiveData<String>
        get() = statusMessage

    val mutableOrder: MutableLiveData<Order>
        get() = orderLiveData

    val mutablePostResponse: MutableLiveData<PostResponse>
        get() = postResponseLiveData

    val mutableOrderResponse: MutableLiveData<OrderResponde>
        get() = orderResponseLiveData

    val mutableJudgementHistory: MutableLiveData<JudgementHistoryNetworkResponse>
        get() = judgementHistoryLiveData

    fun getStatusData(): LiveData<String> {
        return mutableStatusMessage
    }

    fun getOrderData(): LiveData<Order> {
        return mutableOrder
    }

    fun getPostResponseData(): LiveData<PostResponse> {
        return mutablePostResponse
    }

    fun getOrderResponseData(): LiveData<OrderResponde> {
        return mutableOrderResponse
    }

    fun getJudgementHistoryData(): LiveData<JudgementHistoryNetworkResponse> {
        return mutableJudgementHistory
    }

    /**
     * On success, "success" is posted before the response, but they go to different LiveData
     * objects, so observers of each one see one update.
     */
    fun confirmOrder(param: Long) {
        mUserService.notificationProvider.setOrderId(param)
            .execute(object : Subscriber<PostResponse>() {
                override fun onNext(postResponse: PostResponse) {
                    mutableStatusMessage.postValue("success")
                    mutablePostResponse.postValue(postResponse)
                }

                // A failure posts only "error". mutablePostResponse keeps whatever value it held
                // before.
                override fun onError(e: Throwable) {
                    mutableStatusMessage.postValue("error")
                }
            })
    }

    /**
     * Same flow as confirmOrder, but through loyaltyProvider and with a reason attached.
     */
    fun cancelOrder(param: Long, cancelReason: String) {
        mUserService.loyaltyProvider.setOrderId(param)
            .setReason(cancelReason)
            .execute(object : Subscriber<PostResponse>() {
                override fun onNext(postResponse: PostResponse) {
                    mutableStatusMessage.postValue("success")
                    mutablePostResponse.postValue(postResponse)
                }

                override fun onError(e: Throwable) {
                    mutableStatusMessage.postValue("error")
                }
            })
    }

    /**
     * Same flow as cancelOrder, but through messageProvider.
     */
    fun claimOrder(param: Long, claimReason: String) {
        mUserService.messageProvider.setOrderId(param)
            .setReason(claimReason)
            .execute(object : Subscriber<PostResponse>() {
                override fun onNext(postResponse: PostResponse) {
                    mutableStatusMessage.postValue("success")
                    mutablePostResponse.postValue(postResponse)
                }

                override fun onError(e: Throwable) {
                    mutableStatusMessage.postValue("error")
                }
            })
    }

    /**
     * The status code travels as text; for example, 5 is sent as "5". The result goes to the Order
     * LiveData, not the PostResponse one.
     */
    fun updateOrder(orderId: String, updateOrderStatus: Int) {
        mUserService.refundProvider.setOrderId(orderId)
            .setStatus(updateOrderStatus.toString())
            .execute(object : Subscriber<Order>() {
                override fun onNext(orderResponse: Order) {
                    mutableStatusMessage.postValue("success")
                    mutableOrder.postValue(orderResponse)
                }

                override fun onError(e: Throwable) {
                    mutableStatusMessage.postValue("error")
                }
            })
    }

    /**
     * The observer is handed to requestByIdWithService instead of a builder's execute. A null
     * response is posted as is.
     */
    fun loadJudgementHistory(orderId: Int) {
        val observer = object: Subscriber<JudgementHistoryNetworkResponse?>() {
            override fun onNext(networkResponse: JudgementHistoryNetworkResponse?) {
                mutableJudgementHistory.postValue(networkResponse)
            }

            // Errors are only logged, so status observers get no "error" for this request.
            override fun onError(e: Throwable) {
                Logger4.logError("OrderClaimViewModel", "getJudgementHistory error : ${e.message}")
            }

        }
        mUserService.requestByIdWithService(observer, orderId)
    }

    /**
     * The request timeout comes from AppConfig2 at call time.
     */
    fun submitJudgement(judgementList: String, orderId: Int) {
        mUserService.bannerProvider.setOrderId(orderId)
            .setJudgementList(judgementList)
            .setTimeoutSeconds(AppConfig2.instance.timeoutSeconds)
            .execute(object : Subscriber<OrderResponde>() {
                override fun onNext(networkResponse: OrderResponde) {
                    mutableStatusMessage.postValue("success")
                    mutableOrderResponse.postValue(networkResponse)
                }

                override fun onError(e: Throwable) {
                    mutableStatusMessage.postValue("error")
                }
            })
    }

    /**
     * Builds only OrderClaimViewModel, or any requested class it can be assigned to. Any other
     * class throws IllegalArgumentException. The cast to T is unchecked.
     */
    class Factory @Inject constructor(private val userService: UserService) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(OrderClaimViewModel::class.java) -> OrderClaimViewModel(userService) as T
                else -> throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

}
