/*
 * Looks up the RESULT_KEY flag for the host service's app id, stores it in the shared
 * AtomicReference and notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter2
        implements Runnable
{
    public final AppServiceHost source;
    public final AtomicReference holder;

    @Override
    public final void run()
    {
        synchronized (holder)
        {
            // The notify sits in finally, so a waiter still wakes if the lookup throws.
            try
            {
                holder.set(source.service.getConfig().getFlag(source.service.getIdentity().getAppId(), ConfigKeys.RESULT_KEY));
            }
            finally
            {
                // wake the thread waiting on the holder
                holder.notify();
            }
        }

    }

    public ResultWaiter2(final AppServiceHost source, final AtomicReference holder)
    {
        this.source = source;
        this.holder = holder;
    }
}
