/*
 * Gives view models a shared set of LiveData channels for loading, progress, response, error and
 * message events, which the protected post helpers feed, plus a CompositeDisposable for RxJava
 * subscriptions.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel3 : BaseViewModel2() {

    /**
     * Disposed in onCleared, so any subscription added here ends with the view model.
     */
    val compositeDisposable = CompositeDisposable()
    val loadingLiveData = MutableLiveData<ValueHolder<Boolean>>()
    val responseLiveData = MutableLiveData<ValueHolder<BaseResponse>>()
    val errorLiveData = MutableLiveData<ValueHolder<Throwable>>()
    val messageLiveData = MutableLiveData<String>()
    val progressLiveData = MutableLiveData<ValueHolder<Boolean>>()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * postValue may be called from any thread; values posted before the main thread handles them
     * collapse to the last one.
     */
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
