/*
 * Wide label button that adds no behaviour of its own: each constructor passes its arguments to
 * SddsBigBtnLabel and then calls initAttributes, whose body is empty.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet

class SddsBtnWide : SddsBigBtnLabel {
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, set: AttributeSet?) {
    }
}
