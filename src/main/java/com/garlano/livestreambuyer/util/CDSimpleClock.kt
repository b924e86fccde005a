/*
 * A compound countdown view that inflates a layout of day, hour, minute and second digit TextViews
 * with three separators between them. The constructor styles these children from XML attributes:
 * colour, background drawable and pixel size. setCountDownTime splits a millisecond duration into
 * units, writes each unit through CountFormatter and hides leading zero units. Every child is
 * reached through getCachedView, which memoizes findViewById lookups in cachedViews.
 */
package com.garlano.livestreambuyer.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.ColorResources4
import unnamed.CountFormatter
import unnamed.DimenResources3
import unnamed.IdResources
import unnamed.LayoutIds
import unnamed.StyleableIds
import java.util.concurrent.TimeUnit

class CDSimpleClock : LinearLayout{
    private var tickInterval = 1000
    private var text = "0"
    interface CountdownListener

    private var listener: CDSimpleClock.CountdownListener? = null
    /**
     * Chains to the three-argument constructor with null attributes and style 0, so a clock built
     * in code skips all XML styling and keeps the layout's own colours and sizes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // The layout is inflated first because every setter below finds its TextViews among these
        // children.
        inflate(context, LayoutIds.b_view_countdown_simple_clock, this)
        if (null != attrs) {
            val typedArray: TypedArray? = context.obtainStyledAttributes(
                attrs,
                StyleableIds.CDSimpleClock,
                defStyleAttr, 0
            )
            // A missing digit colour reads as 0, which setDigitColor replaces with black.
            setDigitColor(typedArray?.getColor(StyleableIds.CDSimpleClock_cd_digit_color, 0))
            // A missing background reads as null, which leads to the transparent fallback in
            // clearDigitBackground.
            setBackgroundDigitDrawable(typedArray?.getDrawable(StyleableIds.CDSimpleClock_cd_background))
            tickInterval = typedArray?.getInt(StyleableIds.CDSimpleClock_cd_tickInterval, 1000) ?: 1000
            // getDimension returns pixels, falling back to the b_cs_simple_size dimension, which
            // is why setDigitSize uses COMPLEX_UNIT_PX.
            val digitSize = typedArray?.getDimension(StyleableIds.CDSimpleClock_cd_digit_size, context.resources.getDimension(DimenResources3.b_cs_simple_size))
            setDigitSize(digitSize ?: 0f)
            invalidate()
            // Recycled last, after every attribute has been read, because a TypedArray must not be
            // read after recycle.
            typedArray?.recycle()
        }
    }

    /***************** Private Fun  */
    private fun setBackgroundDigitDrawable(background: Drawable?) {
        // Only the four digit cells get the drawable; the separators keep their own background.
        if (null != background) {
            (getCachedView(IdResources.digitDay) as? TextView)?.background = background
            (getCachedView(IdResources.digitHour) as? TextView)?.background = background
            (getCachedView(IdResources.digitMinute) as? TextView)?.background = background
            (getCachedView(IdResources.digitSecond) as? TextView)?.background = background
        } else {
            clearDigitBackground()
        }
    }

    private fun setCountDownTime(time: Long) {
        // Each unit is what remains after the larger units are subtracted: 90061000 ms gives 1
        // day, the 3661000 ms left give 1 hour, 61000 ms give 1 minute and 1000 ms give 1 second.
        val day = TimeUnit.MILLISECONDS.toDays(time)
        val hour = TimeUnit.MILLISECONDS
            .toHours(time - TimeUnit.DAYS.toMillis(day))
        val minute = TimeUnit.MILLISECONDS.toMinutes(
            time - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour)
        )
        val second = TimeUnit.MILLISECONDS.toSeconds(
            time - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute)
        )
        val txtDay = CountFormatter.format(day)
        val txtHour = CountFormatter.format(hour)
        val txtMin = CountFormatter.format(minute)
        val txtSec = CountFormatter.format(second)
        // Leading zero units are hidden together with the separator after them, from the largest
        // unit down. 65000 ms hides day and hour but keeps minute and second, while 1 hour 0
        // minutes keeps the minute cell. The second cell is never hidden.
        if (day == 0L) {
            (getCachedView(IdResources.digitDay) as? TextView)?.visibility = View.GONE
            (getCachedView(IdResources.txtSdot1) as? TextView)?.visibility = View.GONE
            if (hour == 0L) {
                (getCachedView(IdResources.digitHour) as? TextView)?.visibility = View.GONE
                (getCachedView(IdResources.txtSdot2) as? TextView)?.visibility = View.GONE
                if (minute == 0L) {
                    (getCachedView(IdResources.digitMinute) as? TextView)?.visibility = View.GONE
                    (getCachedView(IdResources.txtSdot3) as? TextView)?.visibility = View.GONE
                }
            }
        }
        (getCachedView(IdResources.digitDay) as? TextView)?.text = txtDay
        (getCachedView(IdResources.digitHour) as? TextView)?.text = txtHour
        (getCachedView(IdResources.digitMinute) as? TextView)?.text = txtMin
        (getCachedView(IdResources.digitSecond) as? TextView)?.text = txtSec
    }

    private fun setDigitColor(color: Int?) {
        // Null and 0 both fall back to the black colour resource; 0 is also the fully transparent
        // colour int, so that colour cannot be chosen this way.
        val colorValue = if (color != null && color != 0) color else ContextCompat.getColor(
            context,
            ColorResources4.black
        )

        (getCachedView(IdResources.digitDay) as? TextView)?.setTextColor(colorValue)
        (getCachedView(IdResources.digitHour) as? TextView)?.setTextColor(colorValue)
        (getCachedView(IdResources.digitMinute) as? TextView)?.setTextColor(colorValue)
        (getCachedView(IdResources.digitSecond) as? TextView)?.setTextColor(colorValue)
        (getCachedView(IdResources.txtSdot1) as? TextView)?.setTextColor(colorValue)
        (getCachedView(IdResources.txtSdot2) as? TextView)?.setTextColor(colorValue)
        (getCachedView(IdResources.txtSdot3) as? TextView)?.setTextColor(colorValue)
    }

    /**
     * Sizes are raw pixels and apply to the separators as well as the digits.
     */
    private fun setDigitSize(size: Float) {
        (getCachedView(IdResources.digitDay) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        (getCachedView(IdResources.digitHour) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        (getCachedView(IdResources.digitMinute) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        (getCachedView(IdResources.digitSecond) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        (getCachedView(IdResources.txtSdot1) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        (getCachedView(IdResources.txtSdot2) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        (getCachedView(IdResources.txtSdot3) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
    /************** Public Fun  */
    /**
     * Remove digit background with transparent background
     */
    fun clearDigitBackground() {
        // Replaces any drawable set by setBackgroundDigitDrawable on the four digit cells; the
        // separators are left as they are.
        val color = ContextCompat.getColor(context, ColorResources4.transparent)
        (getCachedView(IdResources.digitDay) as? TextView)?.setBackgroundColor(color)
        (getCachedView(IdResources.digitHour) as? TextView)?.setBackgroundColor(color)
        (getCachedView(IdResources.digitMinute) as? TextView)?.setBackgroundColor(color)
        (getCachedView(IdResources.digitSecond) as? TextView)?.setBackgroundColor(color)
    }

    /**
     * With no primary constructor, Kotlin runs this initializer before the secondary constructor's
     * body, so the map already exists when the constructor calls the setters through
     * getCachedView.
     */
    private val cachedViews = mutableMapOf<Int, View?>()

    /**
     * Only views that are found get stored, so an id absent from the layout is searched again on
     * every call and yields null.
     */
    private fun getCachedView(id: Int): View? {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View?>(id)?.also {
                cachedViews[id] = it
            }
        }
        return view
    }
    /**
     * Set listener for the countdown.
     */
    fun setCountdownListener(listener: CountdownListener) {
        // Replaces any listener set earlier.
        this.listener = listener
    }
}
