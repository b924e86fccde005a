/*
 * Single-method listener that receives a SenFarmSearchModel through onResult.
 */
package unnamed

import com.garlano.model.SenFarmSearchModel

interface SenFarmSearchCallback {
    fun onResult(model : SenFarmSearchModel)
}
