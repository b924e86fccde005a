package unnamed

/** A LiveData set from any thread through update() stands as StateLiveData; the rating list view model also names it this way. */
typealias ValueLiveData<T> = StateLiveData<T>
