/*
 * Callback for either a chosen index or a dismissal.
 */
package unnamed

interface ActionListener2 {
    fun onIndexSelected(index: Int)

    fun onDismiss()
}
