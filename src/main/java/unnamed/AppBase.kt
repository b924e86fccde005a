/*
 * Open subclass of ThreadPoolDispatcherBase that declares no members of its own.
 */
package unnamed

open class AppBase : ThreadPoolDispatcherBase()
