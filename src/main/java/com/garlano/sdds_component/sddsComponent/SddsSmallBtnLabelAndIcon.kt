/*
 * Builds a small button from an inflated label-and-icon layout and restyles it from integer style
 * codes. The constructors inflate the layout into this view, and later calls reach its title and
 * icon children through mView. The companion functions forward to the instance methods. The two
 * style methods take separate codes: 1, 4 and 7 give a state list background that reacts to press
 * and focus, while 3, 6 and 9 give one fixed background. Style resource ids stay in fields between
 * calls.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garlano.sdds_component.R.drawable as DrawableRes
import com.garlano.sdds_component.R.layout as LayoutRes
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds

open class SddsSmallBtnLabelAndIcon:LinearLayout {
    var mView: View? = null


    /**
     * Resource ids kept between style calls; 0 means no style has chosen one yet.
     */
    var styleBg = 0
    var styleText = 0
    /**
     * The setter is exposed to Java under the name setBackground and only stores the drawable; the
     * view's real background is assigned separately.
     */
    @set:JvmName("setBackground")
    var backgroundDrawable = StateListDrawable()
    var styleBgPress = 0

    private fun setTextStyleDefault(sddsBtnStyle: Int) {
        // A code other than 1, 4 or 7 leaves the fields as they are, so the check below sees
        // values from an earlier call and applies those again.
        when(sddsBtnStyle){
            1 -> {
                styleBg = DrawableRes.sdds_primary_default
                styleBgPress = DrawableRes.sdds_primary_pressed
                styleText = TextStyleRes.body_12_bold_invert
            }
            4 -> {
                styleBg = DrawableRes.sdds_ghost_default
                styleBgPress = DrawableRes.sdds_ghost_pressed
                styleText = TextStyleRes.body_12_bold_sub
            }
            7 -> {
                styleBg = DrawableRes.sdds_secondary_default
                styleBgPress = DrawableRes.sdds_secondary_pressed
                styleText = TextStyleRes.body_12_bold_default
            }
        }
        if(styleBg == 0 || styleBgPress == 0){
            return
        }
        // Every call starts from a new drawable. When two entries match the same state,
        // the one added first is drawn.
        backgroundDrawable = StateListDrawable()
        backgroundDrawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(context,styleBgPress))
        backgroundDrawable.addState(intArrayOf(android.R.attr.state_focused), ContextCompat.getDrawable(context, styleBgPress))
        // The empty state set matches every state, so this fallback entry has to stay after the
        // pressed and focused entries.
        backgroundDrawable.addState(intArrayOf(), ContextCompat.getDrawable(context, styleBg))
        background = backgroundDrawable
        mView?.findViewById<SddsSendoTextView?>(ViewIds.tvTitle)?.setStyleTextView(styleText)
    }

    private fun setTextStyleDisable(sddsBtnStyle: Int) {
        // Only styleBg and styleText change here; styleBgPress keeps its earlier value for any
        // later default call.
        when(sddsBtnStyle){
            3 -> {
                styleBg = DrawableRes.sdds_primary_disable
                styleText = TextStyleRes.body_12_bold_disable
            }
            6 -> {
                styleBg = DrawableRes.sdds_ghost_disable
                styleText = TextStyleRes.body_12_bold_disable
            }
            9 -> {
                styleBg = DrawableRes.sdds_secondary_disable
                styleText = TextStyleRes.body_12_bold_disable
            }
        }
        if(styleBg == 0){
            return
        }
        // This single drawable replaces the state list that the default style may have set.
        background = ContextCompat.getDrawable(context, styleBg)
        mView?.findViewById<SddsSendoTextView?>(ViewIds.tvTitle)?.setStyleTextView(styleText)
    }

    fun setImageDrawable(drawable: Drawable?){
        mView?.findViewById<ImageView?>(ViewIds.ivIcon)?.setImageDrawable(drawable)
    }

    fun setText(text: String?){
        mView?.findViewById<SddsSendoTextView?>(ViewIds.tvTitle)?.text = text
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout(context, attrs)
    }

    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // With attachToRoot true, inflate returns this view itself, so mView searches its new
        // children. If the service is not a LayoutInflater, mView stays null and every setter does
        // nothing.
        mView = (layoutInflater as? LayoutInflater)?.inflate(LayoutRes.sdds_small_btn_icon_and_label,this,true)
    }

    companion object {
        @JvmStatic
        fun setIcon(view: SddsSmallBtnLabelAndIcon, draw: Drawable?) {
            view.setImageDrawable(draw)
        }

        /**
         * Despite its name, this overload sets the title text, not the icon.
         */
        @JvmStatic
        fun setIcon(view: SddsSmallBtnLabelAndIcon, label: String?) {
            view.setText(label)
        }

        @JvmStatic
        fun setStyleDefault(view: SddsSmallBtnLabelAndIcon, sddsBtnStyle: Int) {
            view.setTextStyleDefault(sddsBtnStyle)
        }

        @JvmStatic
        fun setStyleDisable(view: SddsSmallBtnLabelAndIcon, sddsBtnStyle: Int) {
            view.setTextStyleDisable(sddsBtnStyle)
        }
    }
}
