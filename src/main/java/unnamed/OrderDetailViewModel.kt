/*
 * Backs an order detail screen. Each action calls a UserService provider with an observer, which
 * posts "success" or "error" to a LiveData. A successful loadOrder also stores the order. The
 * order-derived getters, isOrderCancelled and fillRatingSetup read that stored order, so they give
 * empty or default results until loadOrder has succeeded.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.ConfirmingReceivedOrder
import com.garlano.user.model.Order
import com.garlano.user.model.OrderProduct
import com.garlano.user.model.PostResponse
import com.garlano.user.order.viewmodel.DialogRatingSetup
import javax.inject.Inject

class OrderDetailViewModel(val userService: UserService) : BaseViewModel() {

	/**
	 * Builds the view model with the injected UserService; requesting any other class throws
	 * IllegalArgumentException.
	 */
	class ViewModelFactory @Inject constructor(private val userService: UserService) :
		ViewModelProvider.Factory {
		override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
			if (modelClass.isAssignableFrom(OrderDetailViewModel::class.java)) {
				return OrderDetailViewModel(userService) as T
			}
			throw IllegalArgumentException("ViewModel Not Found")
		}
	}

	/**
	 * Set only by a successful loadOrder; readers fall back to defaults while it is still null.
	 */
	var order: Order? = null;
	val dialogRatingSetup = DialogRatingSetup()
	var message = ""

	/**
	 * Shared by confirmOrder, confirmReceivedOrder and loadOrder, so an observer cannot tell which
	 * call produced a given "success" or "error".
	 */
	val statusEvent = SettableLiveData<String>()
	val statusData: LiveData<String>
		get() = statusEvent

	private val cancelStatus = SettableLiveData<String>()
	val cancelStatusData: LiveData<String>
		get() = cancelStatus

	var orderLiveData = SettableLiveData<Order>()
	val orderData: LiveData<Order>
		get() = orderLiveData

	val receivedOrderEvent = SettableLiveData<ConfirmingReceivedOrder>()
	val receivedOrder: LiveData<ConfirmingReceivedOrder>
		get() = receivedOrderEvent

	/** The payment note row shows when the payment method carries a note. */
	val isPaymentNoteVisible: Boolean
		get() = !order?.paymentMethodInfo?.note.isNullOrEmpty()

	/**
	 * Yields a logo value: the order's own shopLogo, or, when that is null or empty, the shop
	 * info's logo, or else "".
	 */
	val shopName: String
		get() {
			return if (TextUtils.isEmpty(order?.shopLogo)) {
				order?.shopInfo?.shopLogo ?: ""
			} else {
				order?.shopLogo ?: ""
			}
		}


	fun confirmOrder(orderId: String) {
		userService.defaultProvider.withOrderId(orderId).execute(object : SendoObserver<PostResponse>() {
			override fun onNext(postResponse: PostResponse) {
				statusEvent.update("success")
			}

			override fun onError(t: Throwable) {
				statusEvent.update("error")
			}
		})

	}

	/**
	 * Each builder argument is read from the map by a CancelOrderParams key; an absent key passes
	 * null.
	 */
	fun cancelOrder(cancelParams: Map<String, String?>) {
		userService.checkoutProvider
			.withType(cancelParams[CancelOrderParams.orderIdKey()])
			.withReason(cancelParams[CancelOrderParams.reasonIdKey()])
			.withOtherReason(cancelParams[CancelOrderParams.otherReasonKey()])
			.execute(object : SendoObserver<PostResponse>() {
				override fun onNext(postResponse: PostResponse) {
					cancelStatus.update("success")
				}

				override fun onError(t: Throwable) {
					cancelStatus.update("error")
				}
			})
	}

	/**
	 * On success, posts the status and also publishes the response to receivedOrder.
	 */
	fun confirmReceivedOrder(incrementId: String) {
		userService.languageProvider.withIncrementId(incrementId)
			.execute(object : SendoObserver<ConfirmingReceivedOrder>() {
				override fun onNext(postResponse: ConfirmingReceivedOrder) {
					statusEvent.update("success")
					receivedOrderEvent.update(postResponse)
				}

				override fun onError(t: Throwable) {
					statusEvent.update("error")
				}
			})
	}

	fun loadOrder(quantity: String?, customerToken: String?) {
		userService.cartCountProvider.withQuantity(quantity).withCustomerToken(customerToken)
			.execute(object : SendoObserver<Order>() {
				override fun onNext(order: Order) {
					// The order is stored before any event is posted, so observers already see it
					// through order and the derived getters.
					this@OrderDetailViewModel.order = order
					statusEvent.update("success")
					orderLiveData.update(order)
				}

				override fun onError(t: Throwable) {
					statusEvent.update("error")
				}
			})
	}

	// True for an order that is not cash on delivery, already paid and cancelled
	fun isOrderCancelled(): Boolean {
		// An order whose paymentMethod matches COD's value, ignoring case, gives false whatever
		// its status. A paid order with any other method gives true only when its status matches
		// CANCELLED's value, ignoring case.
		var isCancelled = false
		if (order != null && !Order.PaymentMethod.COD.value.equals(
				order!!.paymentMethod,
				ignoreCase = true
			)
			&& Order.PaymentStatus.PAID.value == order!!.paymentStatus
		) {
			isCancelled = EcomStatus.CANCELLED.value
				.equals(order!!.status, ignoreCase = true)
		}

		return isCancelled
	}

	/**
	 * Copies the stored order's fields into dialogRatingSetup; with a null order, most fields
	 * become null, zero or "".
	 */
	fun fillRatingSetup() {
		AppLogger.log("order detail", order?.toString())
		// ratingAttachment and commentRating are copied only when present, so a value already in
		// dialogRatingSetup is kept otherwise.
		if(order?.ratingAttachment != null && (order?.ratingAttachment?.size ?:0) > 0) {
				dialogRatingSetup.ratingAttachment = order?.ratingAttachment
		}
		dialogRatingSetup.orderId = order?.orderId ?:""
		// Only the first product fills the single-product fields; the full product list is copied
		// separately into products.
		if(order?.products != null && (order?.products?.size ?:0) > 0) {
			dialogRatingSetup.finalPrice = order?.products?.get(0)?.finalPrice
			dialogRatingSetup.productOptions = order?.products?.get(0)?.productOptions?.toMutableList()
			dialogRatingSetup.productName = order?.products?.get(0)?.name
			dialogRatingSetup.productImageUrl = order?.products?.get(0)?.imgUrl
		}
		dialogRatingSetup.orderMoney = order?.orderAttributes?.grandTotal ?: 0f
		dialogRatingSetup.bonusMoney = order?.orderAttributes?.loyaltyBonus ?: 0f
		dialogRatingSetup.shopName = order?.shopInfo?.shopName
		dialogRatingSetup.createdDate = order?.createdDate
		dialogRatingSetup.incrementId = order?.incrementId
		dialogRatingSetup.products = order?.products?.let { ArrayList<OrderProduct?>(it) }
		dialogRatingSetup.carrierName = order?.orderAttributes?.shippingDescription
		if(order?.commentRating != null) {
			dialogRatingSetup.commentRating = order?.commentRating
		}
		dialogRatingSetup.starShopRating = order?.starShopRating ?: 0f
		// Gives 1 only when ratingCount is exactly 0; a null ratingCount or a null order gives 0.
		dialogRatingSetup.isFirstRated = if (order?.ratingCount == 0) 1 else 0
		// shopLogo receives the shopName getter, which yields a logo value.
		dialogRatingSetup.shopLogo = shopName
	}

	companion object

	interface OrderCallback {
		fun onOrderClick(order: Order, position: Int)
	}
}
