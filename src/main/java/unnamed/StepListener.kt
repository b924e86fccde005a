/*
 * Callback contract notified with an Int when a step changes.
 */
package unnamed

interface StepListener {
    fun onStepChanged(from: Int)
}
