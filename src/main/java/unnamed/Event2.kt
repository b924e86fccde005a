package unnamed

/** A result the chat action sheet's view model posts (UseCaseViewModel.resultLiveData), under the name the sheet reads. */
typealias Event2 = ValueHolder3<Any>
