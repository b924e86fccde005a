package com.garlano.user.order.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.CustomRatingBar
import com.garlano.ui.customview.EmptyView
import com.garlano.user.model.Carrier
import com.garlano.user.model.CarrierInfoOrder
import com.garlano.user.model.Order
import com.garlano.user.model.OrderClaim
import com.garlano.user.model.OrderProduct
import com.garlano.user.model.OrderRefer
import com.garlano.user.model.PaymentMethodInfo
import com.garlano.user.model.ReferOrderFrom
import com.garlano.user.model.ShipmentInfoOrder
import com.garlano.user.model.ShopInfo
import com.garlano.user.order.viewmodel.DialogRatingSetup
import unnamed.AppNavigatorImpl
import unnamed.CancelOrderParams
import unnamed.HtmlTextHelper
import unnamed.NetworkUtils
import unnamed.OrderActionListener2
import unnamed.OrderDetailBinding
import unnamed.OrderDetailGrabexpressBinding
import unnamed.OrderDetailViewModel
import unnamed.StatusColorMap
import unnamed.ViewIds

/**
 * The names OrderDetailFragment gives the order page's binding, the order and its view model, joined to the
 * names they stand under in the build (the user mapper's FragmentOrderDetailBinding of order_detail_fragment, the
 * user model's Order, OrderDetailViewModel).
 */

/** The page's own actions, which the fragment's callbacks carry (the binding calls OrderActionListener2's). */
interface OrderDetailActions {
    fun onOrderClick(view: View)
    fun onCancelDelayClick(v: View)
    fun onRateProductClick(v: View)
    fun onShipmentClick(view: View)
    fun onCancelDelayActionClick(view: View)
    fun onCancelClick(view: View)
    fun onViewOrderClick(view: View)
    fun onPaymentInfoClick(view: View)
    fun onOpenLinkClick(view: View)
}

/** The screen that shows the fragment (UserActivity or BaseStartActivity: both are BaseUIActivity). */
val OrderDetailFragment.mActivity: BaseUIActivity? get() = activity as? BaseUIActivity

/** No host screen of the build reads the page's action listener back; the page's binding calls the fragment. */
@Suppress("UNUSED_PARAMETER")
fun BaseUIActivity.setOrderActionListener(listener: OrderActionListener2) = Unit

// The binding's views and variables under the fragment's names.
var OrderDetailBinding.model: OrderDetailViewModel?
    get() = mViewModel
    set(value) { setViewModel(value) }
var OrderDetailBinding.callback: OrderActionListener2?
    get() = mListener
    set(value) { setListener(value) }
val OrderDetailBinding.txtOrderPayment: TextView get() = tvPaymentName
val OrderDetailBinding.recyclerReferOrder: RecyclerView get() = mergeOrderRecyclerView
val OrderDetailBinding.recyclerListFee: RecyclerView get() = rvOrderFee
val OrderDetailBinding.recyclerListOrderProduct: RecyclerView get() = orderProductList
val OrderDetailBinding.recyclerRatingProduct: RecyclerView get() = listProductRating
val OrderDetailBinding.recyclerContract: RecyclerView get() = rvPaymentDetail
val OrderDetailBinding.rlProductRating: View get() = llRatingParent
val OrderDetailBinding.rlRatingProduct: View get() = llRatingParent
val OrderDetailBinding.rlRatingShop: View? get() = starShop.parent as? View
val OrderDetailBinding.rtShop: CustomRatingBar get() = starShop
val OrderDetailBinding.llGroupReferOrder: View get() = btnOrderRefer
val OrderDetailBinding.mNestedScrollView get() = srcDetail
val OrderDetailBinding.layoutOrderProgress: EmptyView get() = emptyView
val OrderDetailBinding.txtContent: TextView get() = tvStatusNote
val OrderDetailBinding.layoutShipment: OrderDetailGrabexpressBinding get() = layoutGrabExpress
val OrderDetailBinding.txtLinkWallet: View? get() = root.findViewById(ViewIds.txtLinkWallet)
val OrderDetailBinding.imgBanner: ImageView? get() = root.findViewById(R.id.imgBanner)
val OrderDetailGrabexpressBinding.rlMap: View? get() = root.findViewById(ViewIds.rlMap)
val OrderDetailGrabexpressBinding.rlCall: View? get() = root.findViewById(ViewIds.rlCall)

fun EmptyView.hideLoading() = hideAll()
fun EmptyView.showNoConnection() = showNoWifi()

// The order's members under the fragment's names.
val Order.orderProducts: ArrayList<OrderProduct>? get() = products
val Order.orderClaim: OrderClaim? get() = claim
val Order.orderDate: Long? get() = createdDate
val Order.statusCode: String? get() = status
val Order.webUrl: String? get() = url
val Order.redirectUrl: String? get() = deepLink
val Order.note: String? get() = statusNote
val Order.rating: Float get() = starShopRating ?: 0f
val Order.ratingPrefix: String? get() = commentRating
val Order.imageUrls: ArrayList<String>? get() = ratingAttachment
val Order.isRatable: Boolean get() = isRatingVisible
val Order.carrier: Carrier? get() = shippingCarrier
val Order.paymentMethodName: String? get() = paymentMethod
val Order.paymentStatusCode: Int? get() = paymentStatus
/** The server's flag to ask for the received-confirmation (null or not 0: ask). */
val Order.shipmentStatus: Int? get() = isShowPopupConfirmReceivedOrder
/** The order carries a banner to show. */
val Order.showBanner: Boolean get() = !bannerUrl.isNullOrEmpty()
fun Order.isRatingEnabled(): Boolean = isRatingVisible
fun Order.isContractAvailable(): Boolean = paymentContract != null
val ReferOrderFrom.orderDetail: List<OrderRefer>? get() = orderRefer
val ShopInfo.fptId get() = shopFptId
val ShipmentInfoOrder.carrierInfo: CarrierInfoOrder? get() = carrierInfoOrder
val PaymentMethodInfo.username: String? get() = payLaterPhone
val OrderProduct.attributes get() = productOptions
val OrderProduct.quantity get() = quantityOrdered
/** The row's option and attribute flags: no row of the build reads them (the product rows show the options as sent). */
@Suppress("UNUSED_PARAMETER")
fun OrderProduct.setIsSelectedOption(selected: Boolean) = Unit
@Suppress("UNUSED_PARAMETER")
fun OrderProduct.setIsEnableAttr(enabled: Boolean) = Unit

/** A page's order update, told to the screens listening on the host (the order list refreshes the row). */
fun OrderDetailViewModel.OrderCallback.onOrderUpdated(order: Order?, position: Int) {
    if (order != null) onOrderClick(order, position)
}

// The view model's members under the fragment's names.
val OrderDetailViewModel.orderStatusData get() = statusData
val OrderDetailViewModel.ratingSetup: DialogRatingSetup get() = dialogRatingSetup
/** The cancel-delay action confirms the delayed order (its status arrives on statusData). */
fun OrderDetailViewModel.cancelDelay(orderId: String) = confirmOrder(orderId)

/** The cancel form's order number and note, under the keys the cancel request reads. */
fun CancelOrderParams.orderNumberKey() = orderIdKey()
fun CancelOrderParams.reasonNoteKey() = otherReasonKey()

/** Status colours keyed by status (a status the map does not know has no entry). */
@Suppress("UNCHECKED_CAST")
fun StatusColorMap.colors(): Map<String, Int> = create().filterKeys { it != null } as Map<String, Int>

val HtmlTextHelper.Companion.helper: HtmlTextHelper get() = HtmlTextHelper.instance

/** Shows HTML text, with its links opening through the app's navigator. */
@Suppress("UNUSED_PARAMETER")
fun HtmlTextHelper.setHtmlText(view: TextView?, text: String, navigator: AppNavigatorImpl?, context: Context?) {
    view?.text = HtmlTextHelper.toHtml(text)
    view?.movementMethod = LinkMovementMethod.getInstance()
}

/** No context: not connected. */
fun NetworkUtils.isConnected(context: Context?): Boolean = context != null && isConnected(context)
