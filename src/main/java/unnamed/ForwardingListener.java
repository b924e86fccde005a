/*
 * Passes each dispatched event and its item list on to the handler given at construction, and does
 * nothing when that handler is null.
 */
package unnamed;

import java.util.List;

public class ForwardingListener implements EventCallback {
    public final EventHandler2 listener;

    public ForwardingListener(EventHandler2 eventHandler2) {
        this.listener = eventHandler2;
    }

    @Override
    public void dispatch(Event3 event3, List<EventItem> list) {
        EventHandler2 eventHandler2 = this.listener;
        if (eventHandler2 != null) {
            eventHandler2.handle(event3, list);
        }
    }
}
