/*
 * Loads variant data for a cart product, maps it to a view object, marks which attribute options
 * are selected and which form out-of-stock combinations, then publishes it through
 * variantLiveData. loadVariants sends the product and parent IDs to the use case; the observer
 * does all marking in onNext before posting, and errors are only logged.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.cart.domain.model.VariantEntity
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.presentation.model.Variant

class VariantViewModel(
        private val getVariant: GetVariantUseCase,
        private val variantToViewMapper: Mapper2<VariantEntity, Variant>
) : BaseViewModel() {

    val variantLiveData = MutableLiveData<Variant?>()

    fun loadVariants(productInfo: ProductCart) {
        val observer = object : SendoObserver<VariantEntity>() {
            override fun onNext(result: VariantEntity) {
                val mapper = variantToViewMapper.map(result)
                mapper.attribute?.run {
                    forEach { global ->
                        global.value.forEach { attr ->
                            val options = mutableListOf<Int>()
                            // Each candidate combination is this option plus the product's chosen
                            // option for every other attribute; null option IDs become 0.
                            options.add(attr.optionId ?: 0)

                            productInfo.attributes?.run {
                                // Maps each chosen attribute ID to its option ID, with null IDs
                                // turned into 0.
                                mapper.mapOfAttributeSelected = associateTo(HashMap()) { (it.attributeId ?: 0) to (it.optionId ?: 0) }

                                val filter = filter { it.attributeId != global.attributeId }

                                // selected option
                                attr.isSelected = any { it.attributeId == global.attributeId && it.optionId == attr.optionId }

                                options.addAll(filter.map { it.optionId ?: 0 })
                            }

                            // With no variants, out-of-stock marking is skipped and isOutStock
                            // keeps its mapped value.
                            if ((mapper.variants?.size ?: 0) > 0) {
                                mapper.outOfStockVariants?.run {
                                    // Example: with color 1 and size 5 chosen, size option 6 forms
                                    // [6, 1]; it is out of stock when some out-of-stock variant's
                                    // options and that list each contain the other, so order does
                                    // not matter.
                                    attr.isOutStock = any {
                                        (it.options?.containsAll(options) == true) && (options.containsAll(it.options
                                                ?: emptyList()))
                                    }
                                }
                            }
                        }
                    }
                }
                variantLiveData.value = mapper
            }

            override fun onError(e: Throwable) {
                Logger4.logError("getVariant", "onError $e")
            }
        }
        // Missing product or parent IDs are sent as 0.
        getVariant.execute(getVariant.buildParams(productInfo.id ?: 0, productInfo.productParent?.id ?: 0), observer)
    }
}
