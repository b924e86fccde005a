package unnamed

import androidx.lifecycle.MutableLiveData as v05
import io.reactivex.disposables.CompositeDisposable as dy0

/**
 * Holds shared LiveData channels; each payload except messages is wrapped in ValueHolder.
 */
abstract class BaseViewModel3 : BaseViewModel2() {

    val compositeDisposable = dy0()
    val loadingLiveData = v05<ValueHolder<Boolean>>()
    val responseLiveData = v05<ValueHolder<BaseResponse>>()
    val errorLiveData = v05<ValueHolder<Throwable>>()
    val messageLiveData = v05<String>()
    val progressLiveData = v05<ValueHolder<Boolean>>()

    /**
     * Disposes subscriptions before the base class clean-up so none outlive the ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    protected fun postResponse(baseResponse: BaseResponse) {
        responseLiveData.postValue(ValueHolder(baseResponse))
    }

    protected fun postError(throwable: Throwable) {
        errorLiveData.postValue(ValueHolder(throwable))
    }

    protected fun postProgress(status: Boolean) {
        progressLiveData.postValue(ValueHolder(status))
    }

    protected fun postLoading(status: Boolean) {
        loadingLiveData.postValue(ValueHolder(status))
    }

    protected fun postMessage(string: String) {
        messageLiveData.postValue(string)
    }

}
