/*
 * Runs the click action at most once per delay window, ignoring further clicks until the posted
 * reset flips clickable back.
 */
package unnamed

import android.view.View

class DebouncedClickListener(val delayInMilliSeconds:Long, val action: ()-> Unit): View.OnClickListener {
    var clickable = true

    override fun onClick(v: View?) {
        if(clickable) {
            clickable = false
            v?.postDelayed({ clickable = true}, delayInMilliSeconds)
            action()
        }
    }
}
