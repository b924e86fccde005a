/*
 * A bottom bar view built directly on BottomBar, exposing the three standard view constructors and
 * keeping a private map of views keyed by integers.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.garlano.sdds_component.sddsComponent.bottombar.BottomBar

class SddsNavBottomFrame @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomBar(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()
}
