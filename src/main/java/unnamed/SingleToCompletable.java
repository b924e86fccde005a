/*
 * Completable that subscribes to an observable source and reports only how it ends. Values passed
 * to onSuccess are dropped, while errors and completion pass on to the downstream observer.
 */
package unnamed;

public final class SingleToCompletable<T> extends Completable {
    public final ObservableSource<T> source;

    public SingleToCompletable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver o) {
        this.source.subscribe(new SingleToCompletableObserver<>(o));
    }

        /**
         * Acts as the downstream's Disposable, so disposing it or checking its state goes to the
         * upstream disposable received in onSubscribe.
         */
        public static final class SingleToCompletableObserver<T> implements Observer2<T>, Disposable {

            public final CompletableObserver downstream;

            public Disposable disposable;

            public SingleToCompletableObserver(CompletableObserver downstream) {
                this.downstream = downstream;
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stored before the downstream sees this wrapper, so a dispose from inside
                // onSubscribe already has an upstream to reach.
                this.disposable = d;
                downstream.onSubscribe(this);
            }

            @Override
            public void onSuccess(T t) {
            }

            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
}
