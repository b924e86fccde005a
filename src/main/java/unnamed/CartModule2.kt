/*
 * Creates the cart feature's use cases and view-model factories, each use case wrapping the one
 * cart repository passed in. The use-case providers come first in the chain: their results,
 * together with mappers, are the inputs that provideCartViewModel and
 * provideRedeemVoucherViewModel need. No state is kept here, and every call builds a new object,
 * so whether instances are shared depends on how the caller reuses them.
 */
package unnamed

import com.garlano.cart.domain.model.CartEntity
import com.garlano.cart.domain.model.CartTotalEntity

// The names this module gives the cart's repository, use cases and mappers.
private typealias CartRepository = CartApi
private typealias GetCartUseCase = CartFetcher
private typealias UpdateCartUseCase = CartTotalUseCase2
private typealias DeleteCartUseCase = CartTotalUseCase
private typealias CartResponseToViewMapper2 = Mapper2<CartEntity, List<CartItem2>>
private typealias CartTotalToViewMapper = Mapper2<CartTotalEntity, CartTotalView>
private typealias FavoriteProductsViewMapper = Analytics

class CartModule2 {
    /**
     * Like every use-case provider below, this hands the same repository straight to the
     * constructor, so all of the use cases reach the cart through whatever repository object the
     * caller supplies.
     */
    fun provideGetCart(cartRepository: CartRepository): GetCartUseCase = GetCartUseCase(cartRepository)

    fun provideUpdateCart(cartRepository: CartRepository): UpdateCartUseCase = UpdateCartUseCase(cartRepository)

    fun provideGetCartTotal(cartRepository: CartRepository): GetCartTotalUseCase = GetCartTotalUseCase(cartRepository)

    fun provideDeleteCart(cartRepository: CartRepository): DeleteCartUseCase = DeleteCartUseCase(cartRepository)

    fun provideRedeemVoucher(cartRepository: CartRepository): RedeemVoucherUseCase = RedeemVoucherUseCase(cartRepository)

    fun provideSaveVoucher(cartRepository: CartRepository): SaveVoucherUseCase = SaveVoucherUseCase(cartRepository)

    fun provideFavoriteProducts(cartRepository: CartRepository): FavoriteProductsUseCase = FavoriteProductsUseCase(cartRepository)

    fun provideGetVariant(cartRepository: CartRepository): GetVariantUseCase = GetVariantUseCase(cartRepository)

    /**
     * The variant factory needs the variant use case from provideGetVariant plus a mapper, so that
     * use case must be built first.
     */
    fun provideVariant(getVariant: GetVariantUseCase, variantToViewMapper: VariantToViewMapper): VariantViewModelFactory =
        VariantViewModelFactory(getVariant, variantToViewMapper)

    /**
     * Takes four cart use cases, the item and total mappers, and the favourite-products use case
     * and mapper, and passes them to the factory positionally in the order the constructor
     * expects.
     */
    fun provideCartViewModel(
        useCase: GetCartUseCase,
        getCartTotal: GetCartTotalUseCase,
        updateCart: UpdateCartUseCase,
        deleteCart: DeleteCartUseCase,
        mapper: CartResponseToViewMapper2,
        cartToTalViewMapper: CartTotalToViewMapper,
        favoriteProductsUseCase: FavoriteProductsUseCase,
        favoriteProductsToViewMapper: FavoriteProductsViewMapper
    ): CartViewModelFactory {
        return CartViewModelFactory(useCase, getCartTotal, updateCart, deleteCart, mapper, cartToTalViewMapper, favoriteProductsUseCase, favoriteProductsToViewMapper)
    }

    /**
     * Pairs each voucher use case with its own mapper: redeem with RedeemVoucherToViewMapper and
     * save with SaveVoucherViewMapper.
     */
    fun provideRedeemVoucherViewModel(
        redeemVoucherUseCase: RedeemVoucherUseCase,
        redeemVoucherToViewMapper: RedeemVoucherToViewMapper,
        saveVoucherUseCase: SaveVoucherUseCase,
        saveVoucherToViewMapper: SaveVoucherViewMapper
    ): VoucherViewModelFactory = VoucherViewModelFactory(redeemVoucherUseCase, redeemVoucherToViewMapper, saveVoucherUseCase, saveVoucherToViewMapper)
}
