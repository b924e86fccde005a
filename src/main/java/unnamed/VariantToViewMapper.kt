package unnamed

import com.garlano.cart.domain.model.VariantEntity
import com.garlano.cart.presentation.model.Variant
import javax.inject.Inject

/**
 * Copies the product id, attributes and variants one to one into the view model of the attribute
 * sheet.
 */
class VariantToViewMapper @Inject constructor() : Mapper2<VariantEntity, Variant>() {

    override fun map(from: VariantEntity): Variant = Variant(
        productId = from.productId,
        attribute = from.attribute,
        variants = from.variants
    )
}
