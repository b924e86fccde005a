/*
 * Singleton Subscription that always reports itself unsubscribed and whose unsubscribe does
 * nothing.
 */
package unnamed;

public enum EmptySubscription implements Subscription {
    INSTANCE;

    EmptySubscription() {
    }

    @Override
    public boolean isUnsubscribed() {
        return true;
    }

    @Override
    public void unsubscribe() {
    }
}
