/*
 * Callback interface that receives a selected carrier, which may be null.
 */
package unnamed

import com.garlano.core.models.Carrier

interface CarrierSelectListener {
    fun onCarrierSelected(carrier: Carrier?)
}
