/*
 * Operator whose call runs the stored action each time it is invoked, then returns the given
 * subscriber wrapped by SubscriberHelper.
 */
package unnamed;

public class DoOnSubscribeOperator<T> implements RxSingle.SubscriberOperator<T, T> {
    public final SubscribeAction action;

    public DoOnSubscribeOperator(SubscribeAction subscribeAction) {
        this.action = subscribeAction;
    }

    @Override
    public ResultSubscriber<? super T> call(ResultSubscriber<? super T> resultSubscriber) {
        this.action.call();
        return SubscriberHelper.wrap(resultSubscriber);
    }
}
