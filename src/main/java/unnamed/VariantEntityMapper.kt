/*
 * Builds a VariantEntity from a VariantResponse by copying productId, variants and attribute
 * unchanged. The injectable constructor lets a dependency container create it.
 */
package unnamed

import com.garlano.cart.data.api.VariantResponse
import com.garlano.cart.domain.model.VariantEntity
import javax.inject.Inject

class VariantEntityMapper @Inject constructor() : Mapper2<VariantResponse, VariantEntity>() {
	override fun map(from: VariantResponse): VariantEntity {
		return VariantEntity(
			productId =  from.productId,
			variants = from.variants,
			attribute = from.attribute
		)
	}
}
