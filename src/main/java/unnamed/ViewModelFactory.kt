package unnamed

/** Makes the model a home widget names by its class (WidgetSendoClick's ListingViewModel). */
object ViewModelFactory {
    fun <T> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
