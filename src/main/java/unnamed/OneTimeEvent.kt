package unnamed

/**
 * A value handed through LiveData that is to be handled once (a form check, a navigation):
 * getContentIfNotHandled gives it the first time and null after that.
 */
open class OneTimeEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}
