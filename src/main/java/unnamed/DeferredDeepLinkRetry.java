/*
 * Retries fetching a deferred deep link through the owner's service. If the store's retrieved flag
 * is still clear, it bumps the stored retry count, prepares a fetch, and then either fetches again
 * or gives up. Giving up means logging a permanent failure and setting the retrieved flag, so
 * every later run only logs at debug level.
 */
package unnamed;

public final class DeferredDeepLinkRetry implements Runnable {
    public final DeepLinkComponent owner;

    public DeferredDeepLinkRetry(DeepLinkComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceComponent helper = this.owner;
        helper.checkState();

        if (!helper.service.getStore().deepLinkRetrieved.get()) {
            long currentCount = helper.service.getStore().deepLinkRetryCount.get();
            // The count is incremented before the limit check, so the run that gives up (stored
            // count 5) still records its attempt as 6.
            helper.service.getStore().deepLinkRetryCount.set(currentCount + 1L);
            helper.service.prepareFetch();

            // Gives up once five earlier attempts have been made
            if (currentCount >= 5L) {
                helper.service.getLogger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                helper.service.getStore().deepLinkRetrieved.set(true);
            } else {
                helper.service.fetchDeferredDeepLink();
            }
        } else {
            helper.service.getLogger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
        }
    }
}
