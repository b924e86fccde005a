/*
 * Builds the cart layer: a repository that combines a remote cart store and a remote voucher
 * store, each made from the mappers passed in.
 */
package unnamed

import com.garlano.cart.data.repository.RemoteCartDataStore
import com.garlano.cart.data.repository.RemoteVoucherDataStore
import javax.inject.Singleton
import unnamed.VariantEntityMapper as VariantMapper

class CartModule {

    /**
     * The repository takes both stores, so the voucher service must be provided alongside the cart
     * store.
     */
    @Singleton
    fun provideCartRepository(cartDataStore: CartDataStore, voucherDataStore: VoucherService): CartApi {
        return CartRepositoryImpl(cartDataStore, voucherDataStore)
    }

    @Singleton
    fun provideCartDataStore(
        cartDataMapper: CartDataMapper,
        cartTotalDataEntityMapper: CartTotalMapper,
        variantEntityMapper: VariantMapper,
        favoriteProductsEntityMapper: FavoriteProductsMapper
    ): CartDataStore {
        // Mappers go to the remote store in constructor order: cart, total, variant, favorites.
        return RemoteCartDataStore(
            cartDataMapper,
            cartTotalDataEntityMapper,
            variantEntityMapper,
            favoriteProductsEntityMapper
        )
    }

    @Singleton
    fun provideVoucherDataStore(
        redeemVoucherEntityMapper: RedeemVoucherMapper,
        saveVoucherEntityMapper: SaveVoucherMapper
    ): VoucherService {
        return RemoteVoucherDataStore(redeemVoucherEntityMapper, saveVoucherEntityMapper)
    }
}
