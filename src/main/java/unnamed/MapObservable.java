/*
 * Applies a mapper to each item from an upstream source. subscribeActual wraps the downstream
 * observer in a MapSubscriber and subscribes that wrapper to the source. The subscriber maps items
 * in onNext during normal delivery, and in poll when fused with a queue.
 */
package unnamed;

public final class MapObservable<T, U> extends UpstreamObservable<T, U> {

    public final ThrowingFunction2<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, ThrowingFunction2<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super U> t) {
        source.subscribe(new MapSubscriber<T, U>(t, this.mapper));
    }

    public static final class MapSubscriber<T, U> extends BasicFuseableObserver<T, U> {
        public final ThrowingFunction2<? super T, ? extends U> mapper;

        public MapSubscriber(Observer2<? super U> actual, ThrowingFunction2<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                // A non-zero sourceMode means fusion is active. The null only signals that an item
                // is ready; the downstream pulls it through poll, which maps it.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                } else {
                    Object v;
                    try {
                        // A throwing mapper or a null result goes to fail, and the item is not
                        // delivered.
                        v = ObjectHelper.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
                    } catch (Throwable ex) {
                        this.fail(ex);
                        return;
                    }

                    this.downstream.onNext((U) v);
                }
            }
        }

        @Override
        public U poll() throws Exception {
            Object t = this.queue.poll();
            return t != null ? ObjectHelper.requireNonNull(this.mapper.apply((T) t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            return this.transitiveBoundaryFusion(mode);
        }
    }
}
