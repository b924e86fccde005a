/*
 * Process-wide singleton that holds a set of RegistryListener objects and hands out a read-only
 * view of it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry2 {
    public final Set<RegistryListener> listeners = new HashSet();

    public volatile static ListenerRegistry2 instance;

    /**
     * Double-checked locking: because the field is volatile, the first null check can skip the
     * lock once an instance has been published. The second check inside the lock stops two threads
     * from both creating one.
     */
    public static ListenerRegistry2 getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry2.class) {
                if (instance == null) {
                    instance = new ListenerRegistry2();
                }
            }
        }
        return instance;
    }

    public Set<RegistryListener> getListeners() {
        Set<RegistryListener> unmodifiableSet;
        synchronized (this.listeners) {
            // The result is a view, not a copy, so it reflects later changes to the set; the lock
            // covers only creating the view, not iterating over it.
            unmodifiableSet = Collections.unmodifiableSet(this.listeners);
        }
        return unmodifiableSet;
    }
}
