/*
 * Hands out the standard coroutine dispatchers for IO and UI work as static methods, so Java
 * callers can use them without the object instance. getDefaultScheduler and getUiDispatcher both
 * return Dispatchers.Main, only typed differently.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object SchedulerProvider {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val computationDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher

    @JvmStatic
    fun getUiDispatcher(): CoroutineDispatcher = uiDispatcher

    @JvmStatic
    fun getDefaultScheduler(): MainCoroutineDispatcher = Dispatchers.Main
}
