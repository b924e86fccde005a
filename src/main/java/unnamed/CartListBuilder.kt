/*
 * Flattens a cart entity into the ordered rows of a cart list, shop by shop. Each shop with items
 * yields a header, then for each product an optional mega-sale row, the product row, its combo
 * child rows and an optional combo discount row. After the products come a voucher row, an
 * optional shipping-discount row and a separator. It also changes the product carts themselves,
 * adding out-of-stock discounts and setting combo and auto-select flags.
 */
package unnamed

import com.garlano.cart.data.model.Detail
import com.garlano.cart.data.model.PackageDiscount
import com.garlano.cart.data.model.ShopItem
import com.garlano.cart.domain.model.CartEntity
import unnamed.CartItem2.ComboDiscount as ComboDiscountItem
import unnamed.CartItem2.Header as HeaderItem2
import unnamed.CartItem2.MegaSale as MegaSaleItem
import unnamed.CartItem2.ProductItem as ProductItem2
import unnamed.CartItem2.Separator as SeparatorItem
import unnamed.CartItem2.ShippingDiscount as ShippingDiscountItem
import unnamed.CartItem2.ShopVoucher as ShopVoucherItem
import javax.inject.Inject

class CartListBuilder @Inject constructor() : Mapper2<CartEntity, @JvmSuppressWildcards List<CartItem2>>() {
    override fun map(fromCart: CartEntity): List<CartItem2> {
        val cartItemsList = fromCart.shopItems
        val items = mutableListOf<CartItem2>()

        // A null shopItems list, a null shop, or a null or empty item list adds no rows for that
        // shop.
        cartItemsList?.forEach { cartItem: ShopItem ->
            cartItem.shop?.run {
                cartItem.cartItemsList?.let {
                    if (it.isNotEmpty()) {
                        val shopID = id.toString()
                        val shopCart = HeaderItem2(this, shopID)
                        val cartAutoSelect = fromCart.autoSelect?.find {
                            it.shopId == id
                        }
                        // With two or more groups the header is always collapsed. With a single
                        // group it collapses when all its carts are out of stock, and an empty
                        // data list counts as all out of stock. Otherwise an auto-select entry
                        // sets the header state.
                        if (it.size > 1) {
                            shopCart.collapsed = true
                        } else {
                            if (it.firstOrNull()?.data?.all { pModel -> pModel.isOutOfStock() } == true) {
                                shopCart.collapsed = true
                            } else if (cartAutoSelect != null) {
                                shopCart.setStateFor(false, true)
                            }
                        }
                        items.add(shopCart)
                        it.forEach { productModel ->
                            productModel.data?.forEach { productCart ->
                                if (productCart.isOutOfStock()) {
                                    // Appends an out-of-stock entry to the cart's own discount
                                    // list; if that list is null, it stays null.
                                    productCart.packageDiscount = productCart.packageDiscount?.plus(PackageDiscount.createOutOfStock(productCart.error?.message))
                                }

                                val megaSale = productCart.hotSale

                                if (megaSale != null) {
                                    items.add(MegaSaleItem(megaSale, shopID))
                                }

                                // A missing group type falls back to 3, and combo children below
                                // use the same fallback.
                                val productType = productModel.type ?: 3

                                val productItem2 = ProductItem2(productCart, productType, shopID)


                                // Only non-combo carts whose hash is in this shop's auto-select
                                // entry are pre-selected. The isAutoSelect flag set here is read
                                // by this cart's combo children below, so it must be set before
                                // they are built.
                                if (cartAutoSelect != null && !productCart.isComboProduct && cartAutoSelect.productHashes?.contains(productCart.hash) == true) {
                                    productItem2.setStateFor(false, true)
                                    productCart.isAutoSelect = true
                                }

                                items.add(productItem2)

                                // Combo children get rows right after their parent. They are
                                // linked to that parent and take on its auto-select state.
                                productCart.comboItems?.forEach { product ->
                                    product.isComboProduct = true
                                    product.productParent = productCart

                                    if (product.isOutOfStock()) {
                                        product.packageDiscount = product.packageDiscount?.plus(PackageDiscount.createOutOfStock(product.error?.message))
                                    }
                                    var itemType = productModel.type

                                    if (itemType == null) {
                                        itemType = 3
                                    }

                                    val productItem = ProductItem2(product, itemType, shopID)

                                    if (productItem.productCart.productParent?.isAutoSelect == true) {
                                        productItem.setStateFor(false, true)
                                        productItem.productCart.isAutoSelect = true
                                    }
                                    items.add(productItem)
                                }

                                // Add combo discount item
                                if (!productCart.isOutOfStock()) {

                                    // Only an in-stock parent gets a combo discount row, built
                                    // from the first discount whose type contains
                                    // "combo_discount". The row uses the first detail or an empty
                                    // Detail, and a null isAllSubProduct counts as false.
                                    productCart.packageDiscount?.firstOrNull { discount ->
                                        discount.type?.contains("combo_discount") == true
                                    }?.run {

                                        val detail = details?.firstOrNull() ?: Detail()

                                        items.add(ComboDiscountItem(detail, shopID, this.isAllSubProduct ?: false))
                                        productCart.shopId = id ?: 0
                                        productCart.isHadComboProduct = true
                                    }
                                }
                            }
                        }

                        // The voucher row is added for every shop block, even when shopVoucher is
                        // null.
                        val shopVoucher = ShopVoucherItem(cartItem.shopVoucher, this, shopID)


                        items.add(shopVoucher)

                        // The shipping row needs a non-null description; an empty description
                        // still adds it.
                        freeShippingMessage?.description?.let {
                            items.add(ShippingDiscountItem(freeShippingMessage, shopID))
                        }

                        items.add(SeparatorItem(shopID))
                    }
                }
            }

        }
        return items
    }

}
