/*
 * Marker interface that adds no members to ObserverBase.
 */
package unnamed;

public interface ExtendedObserver extends ObserverBase {}
