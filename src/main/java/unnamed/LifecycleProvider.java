/*
 * Exposes an androidx Lifecycle so callers can observe or query the lifecycle state of the owner.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider
{
    Lifecycle getLifecycle();
}
