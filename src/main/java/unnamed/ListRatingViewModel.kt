/*
 * Loads the ratings for an order through the use case on the IO dispatcher, then publishes the
 * list to observers on the main thread. LiveData.value may only be set on the main thread, hence
 * the withContext switch. If useCase is null, no call is made and the result is null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ItemListRating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListRatingViewModel : BaseViewModel() {
  /**
   * This must be assigned before doUseCaseGetListRating is called, or the call does nothing
   * useful.
   */
  var useCase: ListRatingUsecase? = null
  private val ratings = MutableLiveData<List<ItemListRating>>()
  fun getListRating(): LiveData<List<ItemListRating>> = ratings

  fun doUseCaseGetListRating(
    orderID: String,
    typeImageStatus: Boolean,
    typeRatingStatus: Boolean
  ) {
    CoroutineScope(Dispatchers.IO).launch {
      var listRating =
        useCase?.excute(
          orderID,
          typeImageStatus,
          typeRatingStatus
        )
      withContext(Dispatchers.Main) {
        ratings.value = listRating as MutableList<ItemListRating>
      }
    }
  }
}
