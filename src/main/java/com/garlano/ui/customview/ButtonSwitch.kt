/*
 * Image button that steps through three states, showing a different drawable for each, and reports
 * clicks to a ButtonSwitchListener. From DELETE, each toggle goes to SELECT and then alternates
 * between NONE_SELECT and SELECT; DELETE comes back only through setState. A click toggles only
 * while switching is enabled, and the listener receives lastState, the state held before the most
 * recent toggle.
 */
package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ButtonSwitchListener
import unnamed.DrawableIds4

class ButtonSwitch : AppCompatImageView, View.OnClickListener {
    private var state2: ButtonState? = null
    /**
     * Only toggleState updates this, so setState calls leave it pointing at the state before the
     * last toggle.
     */
    private var lastState: ButtonState? = null
    private var actionListener: ButtonSwitchListener? = null
    private var switchEnabled = true


    enum class ButtonState {
        DELETE, SELECT, NONE_SELECT
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        state2 = ButtonState.DELETE
        lastState = state2
        setOnClickListener(this)
        setImageResource(DrawableIds4.user_profile_favourite_ic_delete)
    }

    /**
     * DELETE and a null state both fall through to the delete icon.
     */
    private fun updateImage() {
        val resourceId =
            when (state2) {
                ButtonState.SELECT -> {
                    DrawableIds4.user_profile_favourite_ic_select_all
                }
                ButtonState.NONE_SELECT -> {
                    DrawableIds4.user_profile_favourite_ic_none_select
                }
                else -> {
                    DrawableIds4.user_profile_favourite_ic_delete
                }
            }
        setImageResource(resourceId)
    }

    fun toggleState() {
        lastState = state2
        when (state2) {
            ButtonState.DELETE -> {
                setState(ButtonState.SELECT).also { state2 = ButtonState.SELECT }
            }
            ButtonState.SELECT -> {
                setState(ButtonState.NONE_SELECT).also { state2 = ButtonState.NONE_SELECT }
            }
            ButtonState.NONE_SELECT -> {
                setState(ButtonState.SELECT).also { state2 = ButtonState.SELECT }
            }
            else -> {
                // ignore
            }
        }
    }

    override fun onClick(v: View) {
        if (switchEnabled) toggleState()
        // Called even when switching is disabled; then no toggle happens, and the listener gets
        // the lastState left by the previous toggle, or DELETE if none has occurred.
        actionListener?.onSwitchChanged(lastState)
    }

    fun setActionListener(actionListener: ButtonSwitchListener) {
        setOnClickListener(this)
        this.actionListener = actionListener
    }

    fun setState(buttonState: ButtonState) {
        state2 = buttonState
        updateImage()
    }

    fun setIsSwitchState(isSwitchState: Boolean) {
        switchEnabled = isSwitchState
    }
}
