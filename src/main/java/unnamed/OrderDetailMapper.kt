/*
 * Turns order API payloads into view models: an order summary for the rating screen, the
 * pin-button actions this code recognizes, and the ordered, typed rows of the order detail screen.
 * buildOrderItems is the main path. It fills one progress object, one shipping object and one
 * main-detail object, then appends rows tagged with type numbers, and several rows share those
 * same objects. Optional rows appear only when their flag or data is present, and the claim-detail
 * row is inserted directly after the progress row. Each product's insurance records are joined to
 * general insurance info by code through a private helper.
 */
package unnamed

import com.garlano.group_buy.model.GroupInfo
import com.garlano.list_order.data.model.DataOrderDetail1
import com.garlano.list_order.data.model.Insurance
import com.garlano.list_order.data.model.InsuranceGeneralInfo
import com.garlano.list_order.presentation.model.DataProgress
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.MainDetailOrder
import com.garlano.list_order.presentation.model.PaymentContract
import com.garlano.list_order.presentation.model.PaymentContractUrl
import com.garlano.list_order.presentation.model.PaymentTransferInfo
import com.garlano.list_order.presentation.model.ShippingInfo

/**
 * Holds no state apart from the constant action codes, so one instance can map any number of
 * orders.
 */
class OrderDetailMapper {
    /**
     * The order the rating screen loads (order-rating endpoint), with its shop and the products
     * the form can rate; the shop's badges keep their 2x image and ratio.
     */
    fun map(order: OrderItem2): OrderDetail = OrderDetail(
        orderId = order.orderId,
        incrementId = order.incrementId,
        createdDate = order.createdDate,
        shopName = order.shopInfo.name,
        shopLogo = order.shopInfo.shopLogo,
        shopId = order.shopInfo.storeId?.toString() ?: "",
        status = order.status,
        badgeIcons = order.shopInfo.badgeIcons.map { IconSpec(it.src2x, it.ratio) },
        products = order.products.map {
            // Each product carries its reasons over as listIndex and its finalPrice as totalPrice.
            // Options and the product list are built as new mutable lists, so the rating form can
            // add to or remove from them without changing the lists in the source order.
            ProductRating3(productImage = it.imgUrl, productName = it.productName, productID = it.productId,
                orderType = it.orderType, ratingDeeplink = it.ratingDeeplink, star = it.star, ratingID = it.ratingId,
                listImage = it.images, listIndex = it.reasons, note = it.note, totalPrice = it.finalPrice,
                options = it.options.toMutableList())
        }.toMutableList()
    )

    /**
     * These are pin-button codes, matched by exact, case-sensitive string equality against the
     * server's pinButtons values.
     */
    private val cancelAction = "cancel_order"
    private val claimAction = "claim_order"
    private val ratingAction = "rating"
    private val repurchaseAction = "repurchase"
    private val confirmPaymentAction = "confirm_payment"
    private val confirmOtpAction = "confirm_otp"
    private val receivedOrderAction = "received_order"
    private val repaymentAction = "repayment"

    /**
     * Keeps only the codes listed in the when below, in server order and with duplicates kept, and
     * drops any other code. For example, ["rating", "foo", "repayment"] gives ["rating",
     * "repayment"]. A null pinButtons gives an empty list.
     */
    fun getAvailableActions(orderData: DataOrderDetail1): List<String> {
        val actions = mutableListOf<String>()
        orderData.pinButtons?.forEach {
            when (it) {
                ratingAction -> actions.add(ratingAction)
                repurchaseAction -> actions.add(repurchaseAction)
                confirmPaymentAction -> actions.add(confirmPaymentAction)
                receivedOrderAction -> actions.add(receivedOrderAction)
                confirmOtpAction -> actions.add(confirmOtpAction)
                repaymentAction -> actions.add(repaymentAction)
            }
        }
        return actions
    }

    /**
     * Builds the rows in display order: progress, then optional claim detail, transfer info,
     * shipping, main detail, rating label, paylater contract, claim order and button. Rows built
     * later can hold the same progress, shipping and main objects, so changing one of those
     * objects after mapping affects every row that holds it.
     */
    fun buildOrderItems(orderDataRaw: DataOrderDetail1): List<ItemDetailOrder> {
        val list = mutableListOf<ItemDetailOrder>()

        val progressOrder = DataProgress()
        // Converts the 1-based server level into a 0-based step index. Level 3 gives step 2, and a
        // null level gives step 0.
        progressOrder.isStepActive = (orderDataRaw.statusBarLevel ?: 1) - 1
        // The bar shows only for levels 1 to 4. A null level falls back to 0, so the bar is
        // hidden; level 5 is hidden too.
        progressOrder.isShowProgressBar = (orderDataRaw.statusBarLevel ?: 0) in 1..4
        progressOrder.time = orderDataRaw.updatedTime ?: ""
        progressOrder.status = orderDataRaw.status ?: ""
        progressOrder.subStatus = orderDataRaw.statusMessage ?: ""
        progressOrder.trackOrderMessage = orderDataRaw.trackingOrderMessage ?: ""
        // A group-buy block is attached only when maxCustomer is present and non-zero. The
        // selection, timeout and loading flags start false, and the progress colour falls back to
        // a fixed red hex when the server sends none.
        if (orderDataRaw.groupBuyInfo?.maxCustomer != null && orderDataRaw.groupBuyInfo?.maxCustomer != 0) {
            progressOrder.groupBuy = GroupInfo(
                groupName = orderDataRaw.groupBuyInfo?.name ?: "",
                timeTotal = orderDataRaw.groupBuyInfo?.timeTotal ?: 0,
                timeRemain = orderDataRaw.groupBuyInfo?.timeRemain ?: 0,
                maxCustomer = orderDataRaw.groupBuyInfo?.maxCustomer ?: 0,
                currentCustomer = orderDataRaw.groupBuyInfo?.currentCustomer ?: 0,
                linkDetail = orderDataRaw.groupBuyInfo?.linkDetail ?: "",
                inviterId = orderDataRaw.groupBuyInfo?.inviterId,
                schema = orderDataRaw.groupBuyInfo?.schema,
                schemaColor = orderDataRaw.groupBuyInfo?.schemaColor,
                schemaDisable = orderDataRaw.groupBuyInfo?.schemaDisabled,
                schemaColorPB = orderDataRaw.groupBuyInfo?.progressColor ?: "#e5101d",
                isSelect = false,
                isTimeOut = false,
                isLoading = false,
                ownerAvatar = orderDataRaw.groupBuyInfo?.ownerAvatar ?: "",
                linkInvite = orderDataRaw.groupBuyInfo?.linkInvite ?: "",
                groupBuyId = orderDataRaw.groupBuyInfo?.promotionId,
                groupTypeId = orderDataRaw.groupBuyInfo?.groupId
            )
        }
        // Turns a remaining duration in seconds into an absolute epoch-second deadline. With the
        // current time at 1000 s and 600 s remaining, the deadline is 1600. A null remaining time
        // gives the current time, so the deadline has already been reached.
        progressOrder.repaymentRemainTime =
            System.currentTimeMillis() / 1000 + (orderDataRaw.repaymentRemainTime ?: 0L)
        progressOrder.incrementID = orderDataRaw.incrementId ?: ""
        progressOrder.trackingStatus = orderDataRaw.trackingStatus ?: ""
        // The progress row is always added first. The claim-detail insert at index 1 relies on it
        // being at index 0.
        list.add(
            ItemDetailOrder(
                type = 1,
                dataProgress = progressOrder
            )
        )

        // The row object is always created, but it is added only when isDisplayTransferInfo is
        // exactly true. A null or false value skips the bank-transfer section.
        val itemDetailOrder =
            ItemDetailOrder(
                type = DetailOrderAdapter.Companion.paymentTransferType()
            )

        if (orderDataRaw.isDisplayTransferInfo == true) {
            itemDetailOrder.paymentTransferInfo = PaymentTransferInfo()
            itemDetailOrder.paymentTransferInfo?.bankName =
                orderDataRaw.transferBankInfo?.name ?: ""
            itemDetailOrder.paymentTransferInfo?.bankLogo =
                orderDataRaw.transferBankInfo?.logo ?: ""
            itemDetailOrder.paymentTransferInfo?.bankAccountName =
                orderDataRaw.transferBankInfo?.accountName ?: ""
            itemDetailOrder.paymentTransferInfo?.bankAccountNumber =
                orderDataRaw.transferBankInfo?.accountNumber ?: ""
            itemDetailOrder.paymentTransferInfo?.totalPayment = orderDataRaw.grandTotal ?: ""
            itemDetailOrder.paymentTransferInfo?.orderID = "${orderDataRaw.incrementId}"
            list.add(itemDetailOrder)
        }

        // This object is created even when empty, because later rows take it as shippingInfo. The
        // carrier and recipient fields are filled only when the recipient's full name is
        // non-empty, and only then is the type 3 row added.
        val shippingInfo = ShippingInfo()
        if (!orderDataRaw.shippingInfo?.fullName.isNullOrEmpty()) {
            shippingInfo.shippingCarierName = orderDataRaw.carrierType ?: ""
            shippingInfo.shippingCarierNote = orderDataRaw.carrierNote ?: ""
            shippingInfo.phone = orderDataRaw.shippingInfo?.telephone ?: ""
            shippingInfo.name = orderDataRaw.shippingInfo?.fullName ?: ""
            shippingInfo.location = orderDataRaw.shippingInfo?.address ?: ""
            shippingInfo.typeLocation = orderDataRaw.shippingInfo?.addressType ?: ""
            list.add(
                ItemDetailOrder(
                    type = 3,
                    dataProgress = progressOrder,
                    shippingInfo = shippingInfo
                )
            )
        }

        val mainDetailOrder = MainDetailOrder()
        mainDetailOrder.incrementID = orderDataRaw.incrementId ?: ""
        mainDetailOrder.shopAvatar = orderDataRaw.shopAvatar ?: ""
        mainDetailOrder.shopName = orderDataRaw.shopName ?: ""
        mainDetailOrder.shopTypeIcon = orderDataRaw.shopTypeIcon ?: ""
        mainDetailOrder.note = orderDataRaw.customerNote ?: ""
        mainDetailOrder.shopID = orderDataRaw.shopId ?: ""
        mainDetailOrder.shopFptID = orderDataRaw.shopFptId ?: ""
        mainDetailOrder.isPaylater = orderDataRaw.isPaylater ?: false
        mainDetailOrder.paylaterPhone = orderDataRaw.paylaterPhone ?: ""
        mainDetailOrder.isInstallment = orderDataRaw.isInstallment ?: false
        mainDetailOrder.claimID = orderDataRaw.claimId ?: ""
        mainDetailOrder.orderID = orderDataRaw.orderId ?: ""
        mainDetailOrder.shopUrl = orderDataRaw.shopUrl ?: ""
        mainDetailOrder.trackingStatus = orderDataRaw.trackingStatus ?: ""
        mainDetailOrder.walletPayment = orderDataRaw.paymentDetail?.prePurchaseTotal ?: ""
        mainDetailOrder.codLeft = orderDataRaw.paymentDetail?.remainCodTotal ?: ""
        // Every product becomes an ItemProduct. Missing text fields become empty strings and a
        // null quantity becomes "0".
        val listItemProduct = mutableListOf<ItemProduct>()
        var hasEvoucher = false
        // This starts true and turns false as soon as one product has neither a receiver email nor
        // a voucher date range. An order with no products therefore ends with hasEvoucher false
        // and hasAllEvoucher true.
        var hasAllEvoucher = true
        // When several products carry voucher data, the email and range come from the last such
        // product, because each one overwrites these values.
        var evoucherEmailReceive = ""
        var evoucherTimeRange = ""

        orderDataRaw.products?.forEach {

            val itemProduct = ItemProduct(
                imageUrl = it.imageUrl.orEmpty(),
                name = it.name.orEmpty(),
                attribute = it.attribute.orEmpty(),
                finalPrice = it.finalPrice.orEmpty(),
                quantity = (it.quantity ?: 0).toString(),
                productId = it.productId.orEmpty(),
                paymentId = it.paymentId ?: "",
                options = it.options ?: mapOf(),
                isComboDiscount = it.isComboDiscount ?: false,
                comboParentProductId = it.comboParentProductId.orEmpty(),
                comboParentProductHash = it.comboParentProductHash.orEmpty(),
                productUrl = it.productUrl.orEmpty(),
                insurances = buildInsuranceList(
                    dataApi = it.insurances,
                    dataInfo = orderDataRaw.insuranceInfo.insuranceGeneralInfo
                )
            )
            listItemProduct.add(itemProduct)
            // A product counts as an e-voucher if it has either field. For example, with product A
            // holding an email and product B holding neither, hasEvoucher is true and
            // hasAllEvoucher is false.
            if (it.receiverEmail.isNullOrEmpty().not() ||
                it.evoucherRangeDate.isNullOrEmpty().not()
            ) {
                hasEvoucher = true
                evoucherEmailReceive = it.receiverEmail ?: ""
                evoucherTimeRange = it.evoucherRangeDate ?: ""
            } else {
                hasAllEvoucher = false
            }
        }

        mainDetailOrder.hasEvoucher = hasEvoucher
        mainDetailOrder.hasAllEvoucher = hasAllEvoucher
        mainDetailOrder.evoucherEmailReceive = evoucherEmailReceive
        mainDetailOrder.evoucherTimeRange = evoucherTimeRange

        mainDetailOrder.listItemProduct = listItemProduct
        mainDetailOrder.directRatingProductId = orderDataRaw.directRatingProductId
        mainDetailOrder.totalPayment = orderDataRaw.grandTotal ?: ""
        mainDetailOrder.iconPaymentNormal = orderDataRaw.paymentLogo ?: ""
        mainDetailOrder.titlePaymentNormal = orderDataRaw.paymentMethod ?: ""
        mainDetailOrder.confirmPaymentUrl = orderDataRaw.confirmPaymentUrl ?: ""
        mainDetailOrder.baseTotal = orderDataRaw.paymentDetail?.baseTotal ?: ""
        mainDetailOrder.shippingFee = orderDataRaw.paymentDetail?.shippingFee ?: ""
        mainDetailOrder.shopSupportCustomer =
            orderDataRaw.paymentDetail?.shopSupportCustomer ?: ""
        mainDetailOrder.ecomShopVoucherAmount =
            orderDataRaw.paymentDetail?.ecomShopVoucherAmount ?: ""
        mainDetailOrder.ecomVoucherAmount = orderDataRaw.paymentDetail?.ecomVoucherAmount ?: ""
        mainDetailOrder.shippingVoucherAmount =
            orderDataRaw.paymentDetail?.shippingVoucherAmount ?: ""
        mainDetailOrder.evrevexFreeShipping =
            orderDataRaw.paymentDetail?.evrevexFreeShipping ?: ""
        mainDetailOrder.sendoFreeShipping = orderDataRaw.paymentDetail?.sendoFreeShipping ?: ""
        mainDetailOrder.appDiscount = orderDataRaw.paymentDetail?.appDiscount ?: ""
        mainDetailOrder.useLoyaltyPrice = orderDataRaw.paymentDetail?.useLoyaltyPrice ?: ""
        mainDetailOrder.insuranceFee = orderDataRaw.paymentDetail?.insuranceFee ?: ""
        mainDetailOrder.sendoPromotionsSupport =
            orderDataRaw.paymentDetail?.sendoPromotionsSupport ?: ""
        mainDetailOrder.isCashbackRefunded =
            orderDataRaw.paymentDetail?.isCashbackRefunded ?: false
        mainDetailOrder.titleRefund =
            orderDataRaw.paymentDetail?.cashbackMessage ?: ""
        // This mapper always sets the flag to false, whatever the input says.
        mainDetailOrder.isPaymentWithAtome = false
        mainDetailOrder.labelRating = orderDataRaw.ratingLabel ?: ""
        // The main detail row, type 4, is always added.
        list.add(
            ItemDetailOrder(
                type = 4,
                dataProgress = progressOrder,
                shippingInfo = shippingInfo,
                mainDetailOrder = mainDetailOrder
            )
        )

        // A null rating label has already become "" above, so the type 8 rating row appears only
        // for a non-empty label.
        if (mainDetailOrder.labelRating != "") {
            list.add(
                ItemDetailOrder(
                    type = 8,
                    dataProgress = progressOrder,
                    shippingInfo = shippingInfo,
                    mainDetailOrder = mainDetailOrder
                )
            )
        }

        // The contract row needs a contract, a non-empty label and at least one URL entry.
        val paymentContractData = orderDataRaw.paylaterContract
        if (paymentContractData != null
            && paymentContractData.contractLabel.isNullOrEmpty().not()
            && paymentContractData.contractUrls != null
            && paymentContractData.contractUrls.orEmpty().size > 0
        ) {
            val itemDetailOrder2 =
                ItemDetailOrder(
                    type = DetailOrderAdapter.Companion.paymentContractType()
                )
            itemDetailOrder2.paymentContract = PaymentContract()
            itemDetailOrder2.paymentContract?.label = paymentContractData.contractLabel ?: ""
            // URLs are appended only if the new PaymentContract's urls list is a MutableList at
            // runtime. Otherwise the safe cast yields null, nothing is added, and the row still
            // appears with its label.
            paymentContractData.contractUrls?.forEach {
                (itemDetailOrder2.paymentContract?.urls as? MutableList<PaymentContractUrl>)?.add(
                    PaymentContractUrl(
                        name = it.name ?: "",
                        url = it.url ?: ""
                    )
                )
            }
            list.add(itemDetailOrder2)
        }

        //Xử lý khiếu nại
        if (orderDataRaw.isDisplayClaimDetail == true) {
            val itemDetailDisplayClaimDetail =
                ItemDetailOrder(
                    type = 9,
                    dataProgress = progressOrder,
                    shippingInfo = shippingInfo,
                    mainDetailOrder = mainDetailOrder
                )
            // Index 1 places the claim-detail row directly after the progress row and shifts every
            // later row down. For example, [progress, transfer, main] becomes [progress,
            // claimDetail, transfer, main]. The progress row is always present, so index 1 is
            // always valid.
            list.add(1, itemDetailDisplayClaimDetail)
        }
        if (orderDataRaw.isDisplayClaimOrder == true) {
            val itemDetailDisplayClaimOrder =
                ItemDetailOrder(
                    type = 7,
                    dataProgress = progressOrder,
                    shippingInfo = shippingInfo,
                    mainDetailOrder = mainDetailOrder
                )
            // The claim-order row goes at the end, after any contract row and before the button
            // row.
            list.add(itemDetailDisplayClaimOrder)
        }

        //Xử lý các nút hiển thị
        if (!orderDataRaw.button.equals("")) {
            // The button row, type 6, is added whenever button is anything other than the empty
            // string. equals compares the whole string, so a whitespace-only value still adds the
            // row.
            val defaultButton = ItemDetailOrder(
                type = 6,
                dataProgress = progressOrder,
                shippingInfo = shippingInfo,
                mainDetailOrder = mainDetailOrder
            )
            list.add(defaultButton)
        }
        return list
    }

    /**
     * For each API insurance record, this finds general info with the same insuranceCode. It takes
     * title, code and type from the first match, and amount, status, ids, colour and status name
     * from the API record. Records with no match, or a null dataInfo, are dropped, and a null
     * dataApi gives an empty list. For example, API codes [A, B] with info only for A give one
     * item, for A.
     */
    private fun buildInsuranceList(
        dataApi: List<Insurance>?,
        dataInfo: List<InsuranceGeneralInfo>?
    ): List<InsuranceItem> {
        val listIp = arrayListOf<InsuranceItem>()
        dataApi?.forEach { curApi ->
            val dataMatch =
                dataInfo?.filter { it.insuranceCode == curApi.insuranceCode }
            if (!dataMatch.isNullOrEmpty()) {
                val merge = dataMatch[0]
                val item = InsuranceItem(
                    title = merge.title ?: "",
                    insuranceCode = merge.insuranceCode ?: "",
                    insuranceType = merge.insuranceType ?: 0L,
                    totalAmount = curApi.totalAmount ?: 0L,
                    status = curApi.status ?: "",
                    policyId = curApi.policyId ?: "",
                    transactionId = curApi.transactionId ?: "",
                    textColor = curApi.textColor ?: "",
                    statusName = curApi.statusName ?: ""
                )
                listIp.add(item)
            }
        }
        // toList returns a new list typed as read-only, so callers cannot append to the working
        // ArrayList through it.
        return listIp.toList()
    }
}
