/*
 * Shows a larger name avatar that keeps SddsAvatarNameSm's centering, mutable background and shop
 * color table. The parent's private initView runs first and applies the small caption style, then
 * this class's own initView replaces it with the larger title style.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsAvatarNameBig : SddsAvatarNameSm {
    private fun initView(cxt: Context, attrs: AttributeSet?) {
        setStyleTextView(TextStyleRes.title_16_med_invert)
    }

    constructor(cxt: Context) : super(cxt){
        initView(cxt, null)
    }

    constructor(cxt: Context, attrs : AttributeSet) : super(cxt, attrs){
        initView(cxt, attrs)
    }

    constructor(cxt: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cxt,
        attrs,
        defStyleAttr
    ){
        initView(cxt, attrs)
    }

}
