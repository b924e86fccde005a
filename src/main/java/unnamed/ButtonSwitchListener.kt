/*
 * Callback for reacting to a ButtonSwitch changing state, possibly null.
 */
package unnamed

import com.garlano.ui.customview.ButtonSwitch

interface ButtonSwitchListener {
    fun onSwitchChanged(buttonState: ButtonSwitch.ButtonState?)
}
