/*
 * Carries a status together with optional data or an error. The factories build the success and
 * error forms; a loading value is made through the constructor.
 */
package unnamed

data class Resource2<T>(val status:Status2,val data:T? = null,val exception:Throwable? = null) {
    companion object{
        fun <T> error(exception: Throwable): Resource2<T> {
            return Resource2(status = Status2.ERROR, data = null, exception = exception)
        }
        fun <T> success(data: T): Resource2<T>{
            return Resource2(status = Status2.SUCCESS, data = data, exception = null)
        }

    }
    enum class Status2{
        LOADING,
        SUCCESS,
        ERROR;
    }

    override fun toString(): String {
        // Prints under a fixed label rather than the class name.
        return "SDCStatusModel(status=$status, data=$data, exception=$exception)"
    }
}
