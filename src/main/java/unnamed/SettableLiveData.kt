package unnamed

/** A LiveData set from any thread through update() stands as StateLiveData; the rating view model also names it this way. */
typealias SettableLiveData<T> = StateLiveData<T>
