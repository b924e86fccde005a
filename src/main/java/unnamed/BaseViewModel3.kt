package unnamed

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
        compositeDisposable.d()
        super.onCleared()
    }

    protected fun postResponse(baseResponse: BaseResponse) {
        responseLiveData.o(ValueHolder(baseResponse))
    }

    protected fun postError(throwable: Throwable) {
        errorLiveData.o(ValueHolder(throwable))
    }

    protected fun postProgress(status: Boolean) {
        progressLiveData.o(ValueHolder(status))
    }

    protected fun postLoading(status: Boolean) {
        loadingLiveData.o(ValueHolder(status))
    }

    protected fun postMessage(string: String) {
        messageLiveData.o(string)
    }

}
