/*
 * Holds the cart screen's use case, UI scheduler and observable result list.
 */
package unnamed

import io.reactivex.Scheduler

class CartViewModel(
    private val mainUseCase: LiveStreamService,
    private val uiScheduler: Scheduler,
    ) : BaseViewModel3() {

    internal val resultList = ObservableValue<List<String>>()

}
