/*
 * Turns a batch of node changes into ordered events for registered dispatchers. generateEvents
 * first derives move changes from child changes whose priority ordering changed. It then emits
 * events one type at a time in a fixed order: removals, additions, moves, changes, values. Within
 * each type, changes are sorted through the index filter, and each change is offered to every
 * dispatcher interested in that type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventGenerator {
    public final EventContext context;
    public final NodeIndex indexFilter;

    public EventGenerator(EventContext context) {
        this.context = context;
        indexFilter = context.getIndexFilter();
    }

    public final DataEntry generateEvent(Change change, EventDispatcher eventDispatcher, NodeFilter viewCache) {
        Change newChange;
        // Value and removal changes pass through as they are. Every other type gets its node
        // replaced by viewCache.updateChild, called with the child name, the new node's priority
        // and the index filter.
        if (change.getType().equals(ValueDescriptor.EventType.VALUE) || change.getType().equals(ValueDescriptor.EventType.CHILD_REMOVED)) {
            newChange = change;
        } else {
            newChange = change.withNode(viewCache.updateChild(change.getName(), change.getNode().getPriority(), indexFilter));
        }

        return eventDispatcher.createEvent(newChange, this.context);
    }

    /**
     * Generates the events for the given changes, grouped by event type.
     *
     * @param changes      The original changes.
     * @param viewCache    the view cache
     * @param allDispatchers The registered dispatchers.
     */
    public List<DataEntry> generateEvents(List<Change> changes, NodeFilter viewCache, List<EventDispatcher> allDispatchers) {
        List<DataEntry> events = new ArrayList<>();

        List<Change> moves = new ArrayList<>();
        for (Change change : changes) {
            // A changed child whose old and new priorities differ under hasChanged also goes into
            // moves. The original change stays in changes, so it still produces its changed event
            // as well.
            if (change.getType().equals(ValueDescriptor.EventType.CHILD_CHANGED) &&
                    this.indexFilter.hasChanged(change.getOldNode().getPriority(), change.getNode().getPriority())) {
                moves.add(Change.create(change.getName(), change.getNode()));
            }
        }

        // This call order fixes the event order. For example, a removal, an addition and a
        // reprioritized change yield removed, added, moved, then changed events.
        generateEventsOfType(events, ValueDescriptor.EventType.CHILD_REMOVED, changes, allDispatchers, viewCache);
        generateEventsOfType(events, ValueDescriptor.EventType.CHILD_ADDED, changes, allDispatchers, viewCache);
        generateEventsOfType(events, ValueDescriptor.EventType.CHILD_MOVED, moves, allDispatchers, viewCache);
        generateEventsOfType(events, ValueDescriptor.EventType.CHILD_CHANGED, changes, allDispatchers, viewCache);
        generateEventsOfType(events, ValueDescriptor.EventType.VALUE, changes, allDispatchers, viewCache);

        return events;
    }

    public final void generateEventsOfType(List<DataEntry> eventGroup, ValueDescriptor.EventType eventType, List<Change> changes,
                                      List<EventDispatcher> eventDispatchers, NodeFilter viewCache) {
        List<Change> filtered = new ArrayList<>();
        for (Change c : changes) {
            if (c.getType().equals(eventType)) {
                filtered.add(c);
            }
        }

        // Sorting puts events of one type in the index filter's order rather than input order.
        Collections.sort(filtered, getEventComparator());

        for (Change change : filtered) {
            // Events are grouped by change and then by dispatcher, following the list order of
            // dispatchers.
            for (EventDispatcher eventDispatcher : eventDispatchers) {
                if (eventDispatcher.isInterestedIn(eventType)) {
                    eventGroup.add(generateEvent(change, eventDispatcher, viewCache));
                }
            }
        }
    }

    public final Comparator<Change> getEventComparator() {
        return new Comparator<Change>() {
            @Override
            public int compare(Change change, Change change2) {
                // The comparator needs a name on both changes; the ordering then comes only from
                // comparing (name, priority) entries.
                Checks.check(change.getName() != null && change2.getName() != null);
                ChildEntry e1 = new ChildEntry(change.getName(), change.getNode().getPriority());
                ChildEntry e2 = new ChildEntry(change2.getName(), change2.getNode().getPriority());
                return indexFilter.compare(e1, e2);
            }
        };
    }
}
