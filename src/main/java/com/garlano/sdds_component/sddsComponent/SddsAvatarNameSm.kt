/*
 * Shows a centered caption over a background that is recolored by shop id. During construction the
 * view loads a color table from an integer array resource and mutates its background drawable. The
 * mutated drawable lets setBackround recolor this view without changing other views that share the
 * same drawable resource.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.garlano.sdds_component.R.array as ArrayResources
import unnamed.ColorResources
import unnamed.DrawableResources
import unnamed.Logger4 as Logger
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsAvatarNameSm : SddsSendoTextView {
    var colors = ArrayList<Int>()
    var color = ColorResources.color_red_400
    private fun initView(cxt: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        setStyleTextView(TextStyleRes.caption_11_reg_invert)
        // mutate() gives this view its own drawable state, so setColor in setBackround only
        // affects this view.
        background = ContextCompat.getDrawable(cxt, DrawableResources.sdds_bg_avatar_name_sm)?.mutate()
        colors = resources?.getIntArray(ArrayResources.sdds_color_shop_array)?.toList() as ArrayList<Int>
    }


    constructor(cxt: Context) : super(cxt) {
        initView(cxt, null)
    }

    constructor(cxt: Context, attrs: AttributeSet) : super(cxt, attrs) {
        initView(cxt, attrs)
    }

    constructor(cxt: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cxt,
        attrs,
        defStyleAttr
    ) {
        initView(cxt, attrs)
    }

    fun setBackround(idShop: Int?) {
        try {
            // Uses the id modulo 10 as the index, so id 23 picks colors[3] and a null id picks
            // colors[0]. A negative id or a table with fewer entries throws here, and the catch
            // logs the error and leaves the color unchanged.
            color = colors[(idShop ?: 0) % 10]
            (background as? GradientDrawable)?.setColor(color)
            invalidate()
        } catch (e: Exception) {
            Logger.logError("Loi ne: ", e.message)
        }
    }
}
