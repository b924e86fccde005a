/*
 * Assigns each dependency to its field on a ListInsuranceActivity. Each setter writes one field
 * and reads nothing, so the order of calls does not matter, and @JvmStatic lets Java injector code
 * call them as static methods.
 */
package unnamed

import com.garlano.list_order.presentation.ListInsuranceActivity

/** Members injection of ListInsuranceActivity (DaggerAppComponent calls it after the common steps). */
object ListInsuranceInjector {
    @JvmStatic
    fun setListRepository(instance: ListInsuranceActivity, value: OrderTabsProvider) {
        instance.listUseCase = value
    }

    @JvmStatic
    fun setInsuranceHelper(instance: ListInsuranceActivity, value: InsuranceListUseCase) {
        instance.insuranceListUseCase = value
    }

    /**
     * Setter names do not always match the field they fill: setListRepository writes listUseCase
     * and setAddToCartUseCase writes listProductHashUsecase, so match a setter by its parameter
     * type.
     */
    @JvmStatic
    fun setFlashSaleUseCase(instance: ListInsuranceActivity, value: FlashSaleDataSource) {
        instance.flashSaleDataSource = value
    }

    @JvmStatic
    fun setOrderAuxUseCase(instance: ListInsuranceActivity, value: OrderRepositoryHolder) {
        instance.orderRepositoryHolder = value
    }

    @JvmStatic
    fun setAddToCartUseCase(instance: ListInsuranceActivity, value: GetListProductHashUsecase) {
        instance.listProductHashUsecase = value
    }

    @JvmStatic
    fun setListRatingUseCase(instance: ListInsuranceActivity, value: ListRatingUsecase) {
        instance.listRatingUsecase = value
    }

    @JvmStatic
    fun setOrderSummaryUseCase(instance: ListInsuranceActivity, value: DetailFisRepository) {
        instance.detailFisRepository = value
    }
}
