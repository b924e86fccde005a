/*
 * Marker type: a Cancellable adds nothing to ObserverBase.
 */
package unnamed;

public interface Cancellable extends ObserverBase {}
