/*
 * An AppCompatEditText that picks a Roboto typeface from a styled attribute and routes
 * soft-keyboard key events through a listener of its own. Construction and setStyleTextView both
 * pass a TypedArray to readAttributes, which stores fontFamily and applies it through setFontType.
 * onCreateInputConnection wraps the IME connection in KeyInterceptConnection. That wrapper turns
 * single-character deletes into DEL key events and reports each key event to keyListener. When
 * useForOTP is set, it swallows DEL.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.garlano.sdds_component.R.styleable as Styleable
import unnamed.TypefaceCache
import unnamed.Logger4.logError

class SddsEditText : AppCompatEditText {

    var fontFamily = 0
    var useForOTP: Boolean = false

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    /**
     * Values outside 0 to 3 match no branch and leave the current typeface unchanged.
     */
    private fun setFontType(type: Int) {
        when (type) {
            0 -> this.typeface =
                TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", context)
            1 -> this.typeface =
                TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", context)
            2 -> this.typeface =
                TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context)
            3 -> this.typeface =
                TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", context)
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        this.readAttributes(
            context.obtainStyledAttributes(
                attrs,
                Styleable.SendoTextView,
                0,
                0
            )
        )
    }

    /**
     * The array is recycled in finally, so it is released even when reading throws. setFontType
     * runs afterwards with the value just read, or with the earlier fontFamily if the read failed.
     * A missing fontText attribute yields 2, which is Roboto-Regular.
     */
    private fun readAttributes(array: TypedArray?) {
        try {
            fontFamily = array?.getInt(Styleable.SendoTextView_fontText, 2) ?: 2
        } catch (e: Exception) {
            logError(javaClass.simpleName, e.message)
        } finally {
            array?.recycle()
        }
        setFontType(fontFamily)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        // A null outAttrs is replaced with a fresh EditorInfo so the superclass has one to fill.
        // If the superclass returns no connection, null is returned and no key interception takes
        // place.
        val connection: InputConnection? = super.onCreateInputConnection(outAttrs ?: EditorInfo())
        connection?.let {
            return KeyInterceptConnection(it, true)
        }

        return null
    }

    fun setStyleTextView(resId: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            setTextAppearance(context ,resId)
        else
            setTextAppearance(resId)
        // Runs after setTextAppearance, so the font chosen from the same style resource is applied
        // on top of that appearance.
        readAttributes(context?.obtainStyledAttributes(resId, Styleable.SendoTextView))
    }

    inner class KeyInterceptConnection(target: InputConnection, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // A delete of exactly one character before the cursor is treated as backspace and
            // converted into a DEL down/up pair, so sendKeyEvent below sees it. The result is true
            // only if both events are accepted, and the second is not sent if the first returns
            // false.
            if (beforeLength == 1 && afterLength == 0) {
                // backspace
                return this.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && this.sendKeyEvent(
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                )
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // The listener sees every event, down and up, before the OTP check. It is therefore
            // told about DEL even when the key is then swallowed, and its return value is ignored.
            keyListener?.onKey(this@SddsEditText, event.keyCode, event)
            val eventCode = event.keyCode
            return if(eventCode == KeyEvent.KEYCODE_DEL && useForOTP) {
                false
            } else super.sendKeyEvent(event)
        }
    }

    fun setSoftKeyListener(listener: View.OnKeyListener) {
        this.keyListener = listener
    }

    var keyListener: View.OnKeyListener? = null
}
