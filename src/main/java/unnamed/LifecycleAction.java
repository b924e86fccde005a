/*
 * Exposes a count and accepts a LifecycleEvent listener.
 */
package unnamed;

public interface LifecycleAction
{
    int getCount();
    
    void setListener(final LifecycleEvent listener);
}
