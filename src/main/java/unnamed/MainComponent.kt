package unnamed

import com.garlano.cart.presentation.view.AttributeBottomSheetFragment
import com.garlano.cart.presentation.view.NewCartFragment
import com.garlano.cart.presentation.view.SendoVoucherBottomSheetFragment

/**
 * The cart screens' graph, built by [NewCartActivity] from [CartModule]: one cart repository for
 * the whole graph, and a new [CartComponent] for each activity component it asks for.
 */
interface MainComponent {
    fun cartComponent(cartModule2: CartModule2): CartComponent
}

/**
 * Fills the @Inject view model factories of the cart, voucher and attribute screens from
 * [CartModule2].
 */
interface CartComponent {
    fun inject(fragment: NewCartFragment)

    fun inject(fragment: SendoVoucherBottomSheetFragment)

    fun inject(fragment: AttributeBottomSheetFragment)
}
