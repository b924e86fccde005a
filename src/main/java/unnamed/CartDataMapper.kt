/*
 * Copies a cart's shop items, metadata, vouchers, errors and auto-select setting field for field
 * into the domain cart entity, without filtering or converting any of them.
 */
package unnamed

import com.garlano.cart.data.model.AutoSelect
import com.garlano.cart.data.model.CartData
import com.garlano.cart.data.model.CartMetaData
import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.domain.model.CartEntity

import javax.inject.Inject

/**
 * Converts CartData to CartEntity
 */
class CartDataMapper @Inject constructor() : Mapper2<CartData, CartEntity>() {
    override fun map(from: CartData): CartEntity {
        // The source's singular voucher field feeds the entity's vouchers field.
        return CartEntity(
            shopItems = from.shopItems,
            metaData = from.metaData,
            vouchers = from.voucher,
            errors = from.errors,
            autoSelect = from.autoSelect
        )
    }
}
