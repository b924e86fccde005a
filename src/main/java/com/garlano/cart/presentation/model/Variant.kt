/*
 * Models a product's attributes and variants together with the user's option choices. Reading
 * outOfStockVariants or variantSelected recomputes the value from mapOfAttributeSelected on every
 * access.
 */
package com.garlano.cart.presentation.model

import androidx.annotation.Keep
import com.garlano.cart.data.model.Attribute
import com.garlano.cart.data.model.VariantData

@Keep
data class Variant(
    var productId: Int? = 0,
    var attribute: List<Attribute>? = mutableListOf(),
    var variants: List<VariantData>? = mutableListOf()
){
    /**
     * An option id of 0 means that attribute is unchosen.
     */
    var mapOfAttributeSelected = HashMap<Int, Int>()  // <AttributeId, optionId>
    var outOfStockVariants: List<VariantData>? = null
        get() = this.variants?.filter { it.stock?.let { stock -> stock == 0 } == true }
    var variantSelected: VariantData? = null
        get() = this.variants?.firstOrNull {
            // Match as sets, so selections {1:5, 2:9} match options [9, 5].
            it.options?.containsAll(mapOfAttributeSelected.values.toList()) == true && mapOfAttributeSelected.values.toList().containsAll(it.options ?: arrayListOf())
        }


    fun getOptionMap(): HashMap<String, String> {
        // productId 7 with {1:5} gives {"7_1":"7_5"}.
        return mapOfAttributeSelected.mapKeys {  "$productId" + "_" + it.key }.mapValues { "$productId" + "_" + it.value } as HashMap<String, String>
    }

    /**
     * An empty map returns true.
     */
    fun isSelectedAllAttribute(): Boolean {
        var isSelectedAllAttribute = true;
        mapOfAttributeSelected.values.forEach {
            if (it == 0) {
                isSelectedAllAttribute = false
            }
        }
        return isSelectedAllAttribute
    }

}
