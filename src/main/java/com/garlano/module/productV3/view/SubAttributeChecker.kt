/*
 * Predicate telling whether the sub-attribute at a position is selected; a null list or item gives
 * false.
 */
package com.garlano.module.productV3.view

import com.garlano.model.SubAttribute

class SubAttributeChecker (private val subAttributes: List<SubAttribute>?) : (Int) -> Boolean {
  override fun invoke(position: Int): Boolean = subAttributes?.get(position)?.isSelect ?: false
}
