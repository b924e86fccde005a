/*
 * Writes the order-list activity's dependencies into its fields, one setter per field, each
 * callable from Java as a static method through @JvmStatic. No setter reads another field, so they
 * can run in any order.
 */
package unnamed

import com.garlano.list_order.presentation.ListOrderActivity

/** Members injection of ListOrderActivity (DaggerAppComponent calls it after the common steps). */
object ListOrderInjector {
    /**
     * setListRepository fills injectedOrderDeps, not a field named after a repository; renaming a
     * field in the activity means editing only the matching line here.
     */
    @JvmStatic
    fun setListRepository(instance: ListOrderActivity, value: ListOrderRepository) {
        instance.injectedOrderDeps = value
    }

    @JvmStatic
    fun setOrderListUseCase(instance: ListOrderActivity, value: OrderListLoader) {
        instance.orderListLoader = value
    }

    @JvmStatic
    fun setFlashSaleUseCase(instance: ListOrderActivity, value: FlashSaleDataSource) {
        instance.flashSaleDataSource = value
    }

    @JvmStatic
    fun setOrderShipmentInteractor(instance: ListOrderActivity, value: OrderShipmentInteractor) {
        instance.followOrderDeps = value
    }

    @JvmStatic
    fun setOrderAuxUseCase(instance: ListOrderActivity, value: OrderRepositoryHolder) {
        instance.orderRepositoryHolder = value
    }

    @JvmStatic
    fun setOrderDetailUseCase(instance: ListOrderActivity, value: GetOrderDetailUseCase) {
        instance.getOrderDetailUseCase = value
    }

    @JvmStatic
    fun setConfirmReceiveOrderUseCase(instance: ListOrderActivity, value: ConfirmReceiveOrderUsecase) {
        instance.confirmReceiveOrderUsecase = value
    }

    /**
     * setAddToCartUseCase stores a GetListProductHashUsecase in detailFragmentDeps; the parameter
     * type, not the method name, tells what the field holds.
     */
    @JvmStatic
    fun setAddToCartUseCase(instance: ListOrderActivity, value: GetListProductHashUsecase) {
        instance.detailFragmentDeps = value
    }

    @JvmStatic
    fun setListRatingUseCase(instance: ListOrderActivity, value: ListRatingUsecase) {
        instance.listRatingDeps = value
    }

    @JvmStatic
    fun setRatingPromptUseCase(instance: ListOrderActivity, value: ListReasonUsecase) {
        instance.listReasonUsecase = value
    }

    @JvmStatic
    fun setPaymentUseCase(instance: ListOrderActivity, value: PostCancelOrderUsecase) {
        instance.postCancelOrderUsecase = value
    }

    /**
     * setOrderSummaryUseCase puts the DetailFisRepository into dataLoader, the same type
     * ListInsuranceInjector assigns to detailFisRepository.
     */
    @JvmStatic
    fun setOrderSummaryUseCase(instance: ListOrderActivity, value: DetailFisRepository) {
        instance.dataLoader = value
    }

    @JvmStatic
    fun setActiveFisInteractor(instance: ListOrderActivity, value: ActiveFisInteractor) {
        instance.activeFisInteractor = value
    }
}
