package unnamed

import io.reactivex.Scheduler as SchedulerProvider2

class CartViewModel(
    private val mainUseCase: LiveStreamService,
    private val uiScheduler: SchedulerProvider2,
    ) : BaseViewModel3() {

    /**
     * Marked internal, so only code in this module can reach it.
     */
    internal val resultList = ObservableValue<List<String>>()

}
