/*
 * Creates a VariantViewModel from the given use case and view mapper, whatever modelClass asks
 * for. It casts the result unchecked to the requested type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.cart.domain.model.VariantEntity
import com.garlano.cart.presentation.model.Variant

class VariantViewModelFactory(
	private val getVariant: GetVariantUseCase,
	private val variantToViewMapper: Mapper2<VariantEntity, Variant>
): ViewModelProvider.Factory {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return VariantViewModel(getVariant,variantToViewMapper) as T
	}
}
