/*
 * Holds one EventLoop per thread, created by the factory on the first getEventLoop call; clearing
 * it or setting null makes the next call create a new one.
 */
package unnamed

object EventLoopHolder {
    private val eventLoopThreadLocal: ThreadLocal<EventLoop?> = ThreadLocal<EventLoop?>()

    fun getEventLoop(): EventLoop {
        var eventLoop: EventLoop? = eventLoopThreadLocal.get()
        if (eventLoop == null) {
            eventLoop = EventLoopFactory.createEventLoop()
            eventLoopThreadLocal.set(eventLoop)
        }
        return eventLoop
    }

    fun clearEventLoop() {
        eventLoopThreadLocal.set(null)
    }

    fun setEventLoop(eventLoop: EventLoop?) {
        eventLoopThreadLocal.set(eventLoop)
    }
}
