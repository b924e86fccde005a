/*
 * Three outcomes of loading a FisItem list: items, nothing, or an error message.
 */
package unnamed

import com.garlano.model.FisItem

sealed class FisListState {
    class Success(val value: List<FisItem>) : FisListState()

    object Empty : FisListState()

    class Error(val message: String) : FisListState()
}
