/*
 * Text label for a large button whose background and text appearance are chosen together from a
 * numeric style code. setTextStyleDefault builds a pressed, focused and resting StateListDrawable
 * and then applies a text appearance. setTextStyleDisable sets one plain drawable plus a disabled
 * text appearance. Both write the styleBg, styleBgPress and styleText fields, which keep their
 * values across calls, so an unmatched code reuses whatever the last matched call chose. The
 * overridden setStyleTextView applies a text appearance and then reads the font attribute out of
 * that same style.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import unnamed.DrawableIds2
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsBigBtnLabel : SddsSendoTextView {

    /**
     * Rebuilt on each setTextStyleDefault call; addState appends, and the first matching entry wins.
     */
    var background = StateListDrawable()

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    override fun setStyleTextView(styleTextView: Int) {
        // Below API 23 only the Context-taking form of setTextAppearance exists, so the version
        // check picks between the two forms.
        if (Build.VERSION.SDK_INT < 23) {
            setTextAppearance(context, styleTextView)
        } else {
            setTextAppearance(styleTextView)
        }
        // Reads the fontText attribute from the style resource itself and passes it to
        // setFontType. When the attribute is absent or the TypedArray is null, font type 2 is
        // used.
        val typedArray: TypedArray? = context.obtainStyledAttributes(
            styleTextView,
            Styleable.SendoTextView
        )
        try {
            val fontType = typedArray?.getInt(
                Styleable.SendoTextView_fontText,
                2
            ) ?: 2
            setFontType(fontType)
        } catch (ex: Exception) {

        } finally {
            typedArray?.recycle()
        }
    }

    fun setTextStyleDefault(styleDefault: Int) {
        // Codes 1, 4, 7, 9, 10 and 11 each set a resting drawable, a pressed drawable and a text
        // style. For example, 9 gives the purple secondary pair with the inverted bold 14 text
        // style.
        when (styleDefault) {
            1 -> {
                styleBg = DrawableIds2.sdds_primary_default
                styleBgPress = DrawableIds2.sdds_primary_pressed
                styleText = TextStyleRes.body_14_bold_invert
            }
            4 -> {
                styleBg = DrawableIds2.sdds_ghost_default
                styleBgPress = DrawableIds2.sdds_ghost_pressed
                styleText = TextStyleRes.body_14_bold_sub
            }
            7 -> {
                styleBg = DrawableIds2.sdds_secondary_default
                styleBgPress = DrawableIds2.sdds_secondary_pressed
                styleText = TextStyleRes.body_14_bold_default
            }
            9 -> {
                styleBg = DrawableIds2.sdds_secondary_purple_default
                styleBgPress = DrawableIds2.sdds_secondary_purple_pressed
                styleText = TextStyleRes.body_14_bold_invert
            }
            10 -> {
                styleBg = DrawableIds2.sdds_outline_default
                styleBgPress = DrawableIds2.sdds_outline_pressed
                styleText = TextStyleRes.body_14_bold_highlight
            }
            11 -> {
                styleBg = DrawableIds2.sdds_outline_disable
                styleBgPress = DrawableIds2.sdds_outline_pressed//để cho có bg khi touch vào
                styleText = TextStyleRes.body_14_bold_disable_outline
            }
            else -> {
            }
        }
        // If the first call uses an unknown code, the fields are still 0 and nothing changes.
        // After any matched call, an unknown code rebuilds the background from the old values.
        if (styleBg == 0 || styleBgPress == 0) {
            return
        }

        background = StateListDrawable()
        // The first matching entry wins, so the pressed and focused entries must be added before
        // the empty catch-all state.
        background.addState(
            intArrayOf(android.R.attr.state_pressed),
            ContextCompat.getDrawable(context, styleBgPress)
        )
        background.addState(
            intArrayOf(android.R.attr.state_focused),
            ContextCompat.getDrawable(context, styleBgPress)
        )
        background.addState(
            intArrayOf(),
            ContextCompat.getDrawable(context, styleBg)
        )
        // Calls the View setter. The background property declared above only keeps a reference to
        // the list it holds.
        setBackground(background)
        // The text appearance is applied after the background, and it also resets the font through
        // the override above.
        setStyleTextView(styleText)
    }

    fun setTextStyleDisable(styleDisable: Int) {
        // Codes 3, 6 and 8 share the disabled text style. Code 11 also sets styleBgPress, although
        // this method uses only styleBg.
        when (styleDisable) {
            3 -> {
                styleBg = DrawableIds2.sdds_primary_disable
                styleText = TextStyleRes.body_14_bold_disable
            }
            6 -> {
                styleBg = DrawableIds2.sdds_ghost_disable
                styleText = TextStyleRes.body_14_bold_disable
            }
            8 -> {
                styleBg = DrawableIds2.sdds_secondary_disable
                styleText = TextStyleRes.body_14_bold_disable
            }
            11 -> {
                styleBg = DrawableIds2.sdds_outline_disable
                styleBgPress = DrawableIds2.sdds_outline_pressed
                styleText = TextStyleRes.body_14_bold_disable_outline
            }
            else -> {
            }
        }
        if (styleBg == 0) {
            return
        }

        // A plain drawable replaces the state list, so pressing a disabled label shows no visual
        // change.
        setBackground(ContextCompat.getDrawable(context, styleBg))
        setStyleTextView(styleText)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER
    }

    companion object Updater {
        @JvmStatic
        fun setStyleDefault(view: SddsBigBtnLabel, styleDefault: Int) {
            Log.i("SddsDebug", "setStyleDefault $styleDefault")
            view.setTextStyleDefault(styleDefault)
        }

        @JvmStatic
        fun setStyleDisable(view: SddsBigBtnLabel, styleDisable: Int) {
            view.setTextStyleDisable(styleDisable)
        }
    }

}
