/*
 * Tells, by position, whether the sub-attribute there is selected.
 */
package com.garlano.module.product2.view

import com.garlano.model.SubAttribute

class SubAttributeSelectedLambda(private val subAttributes: List<SubAttribute>?) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        return isSubAttributeSelected(position)
    }

    private fun isSubAttributeSelected(position: Int): Boolean {
        // A null list or a null isSelect gives false, but an out-of-range position still throws.
        return subAttributes?.get(position)?.isSelect ?: false
    }
}
