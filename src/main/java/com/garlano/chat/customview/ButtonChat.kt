/*
 * Image view that switches between two drawable resource ids by an ACTIVE or INACTIVE state.
 * Callers give both ids with setImageResources, then call setState or applyState to store the
 * state and show the matching image. Every constructor starts the state at INACTIVE.
 */
package com.garlano.chat.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ButtonChat: AppCompatImageView {
    enum class ButtonState {
        ACTIVE, INACTIVE
    }

    private var inactiveImageRes: Int = 0
    private var activeImageRes: Int = 0

    private var state: ButtonState = ButtonState.INACTIVE

    constructor(context: Context) : super(context, null) {
        reset()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        reset()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        reset()
    }

    /**
     * Resets only the stored state, and the shown image stays as it was until applyState runs.
     */
    fun reset() {
        state = ButtonState.INACTIVE
    }

    /**
     * Both ids start at 0 and are not shown here, so the new pair appears only on the next
     * applyState call.
     */
    fun setImageResources(inactive: Int, active: Int) {
        this.inactiveImageRes = inactive
        this.activeImageRes = active
    }

    fun setState(state: ButtonState) {
        applyState(state)
    }

    fun applyState(state: ButtonState) {
        this.state = state
        when (state) {
            ButtonState.INACTIVE -> setImageResource(inactiveImageRes)
            ButtonState.ACTIVE -> setImageResource(activeImageRes)
        }
    }

}
