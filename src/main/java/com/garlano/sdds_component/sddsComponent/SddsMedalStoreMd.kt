/*
 * A text view that, in each of its three constructors, sets the gap between its text and its
 * compound drawables to the padding_4 dimension.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import unnamed.DimensionIds

class SddsMedalStoreMd : SddsSendoTextView {
  constructor(context: Context) : super(context) { initAttributes(context, null) }
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initAttributes(context, attrs) }
  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initAttributes(context, attrs) }

  private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
    // getDimension returns pixels as a float, and toInt drops the fraction.
    compoundDrawablePadding = context.resources.getDimension(DimensionIds.padding_4).toInt()
  }
}
