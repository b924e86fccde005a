package unnamed

import android.content.Context
import com.garlano.model.GroupBuyInfo
import com.garlano.model.product.InstallmentInfo
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.product.VariantAttributeItem

/*
 * The price, stock and combo accessors the attribute sheets (ProductAttributeAdapter2,
 * PDSubComboAttributeBottomSheetFragment) call, over the fields the product models already hold:
 * the price texts are BaseProduct's minMaxPrice (shown price) and originalPrice (struck-through price).
 */

/** Remaining count of a combo product as the server sends it (stock_quantity); blank when unknown. */
fun ProductDetail.comboCountText(): String? = stockQuantity?.trim()

/** Remaining count as a number, used when no text count came. */
fun ProductDetail.comboCountNumber(): Int? = remaining

fun ProductDetail.assignPriceText(text: String?) { minMaxPrice = text }

fun ProductDetail.changePriceText(text: String?) = assignPriceText(text)

fun ProductDetail.finalPriceText(): String? = originalPrice

fun ProductDetail.assignFinalPriceText(text: String?) { originalPrice = text }

fun ProductDetail.changeFinalPriceText(text: String?) = assignFinalPriceText(text)

/** The option ids already chosen, comma separated ("a,b,"). */
fun ProductDetail.selectedAttributeIds(): String? = requiredOptions

fun ProductDetail.changeDiscountPrice(price: Long?) { priceDiscountQuantity = price }

fun ProductDetail.changeBasePrice(text: String?) { minMaxPriceBackup = text }

fun ProductDetail.changeMinPrice(price: Long?) { minPrice = price?.toString() }

fun ProductDetail.changeOriginPrice(price: Long?) { this.price = price }

fun ProductDetail.changeSalePrice(price: Long) { finalPrice = price }

fun ProductDetail.changeCurrentPrice(price: Int?) { cachedPrice = price?.toLong() }

fun ProductDetail.changeStock(stock: Int?) { stockQuantity = stock?.toString() }

fun ProductDetail.formattedPrice(context: Context?): String = buildPriceText(context)

fun ProductDetail.formattedFinalPrice(): String? = getPriceText()

fun ProductDetail.defaultPrice(): Long? = finalPrice

fun GroupBuyInfo.groupFinalPrice(): Long? = price

fun InstallmentInfo.months(): Int? = maxInstallmentTerm

/** Which variant hashes belong to the combo. */
fun ProductDetailDiscount.comboStatus(): HashMap<String, Boolean?>? = skusCombo

fun VariantAttributeItem.optionIds(): List<Int>? = options

/** The sheet's total ("1.250.000đ"); empty when no total is known. */
fun ProductDetail.formatTotalPrice(total: Long?): String = total?.let { PriceFormatter.formatLong(it) + "đ" } ?: ""

fun ProductDetail.hasSelectedAttribute(): Boolean =
    attributeList?.any { attribute -> attribute.subAttributeList?.any { it.isSelect == true } == true } == true

/** With nothing chosen the shown range is the product's own: the local one for a known location, else the base range. */
fun ProductDetail.setMinMaxPrice(location: String?) {
    minMaxPrice = if (!location.isNullOrEmpty() && !isLocalPriceEmpty()) minMaxPriceLocal else minMaxPriceBackup ?: minMaxPrice
}
