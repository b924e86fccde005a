/*
 * For each subscription, builds a MapSubscriber around the downstream subscriber and subscribes it
 * directly to the source. Each value is passed through the mapper before it reaches downstream. If
 * the mapper throws a non-fatal error, upstream is unsubscribed and a single error carrying the
 * failed value goes downstream. Later terminal events go to ErrorHooks or are dropped.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

/**
 * Transforms each value emitted by the source RxSingle via a mapper function.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class MapOperator<T, R> implements RxSingle.SubscribeAction<R> {

    public final RxSingle<T> source;

    public final MapFunction<? super T, ? extends R> mapper;

    public MapOperator(RxSingle<T> source, MapFunction<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void call(ResultSubscriber<? super R> t) {
        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(t, mapper);
        // Adding the parent to the downstream subscriber before subscribing means unsubscribing
        // downstream also unsubscribes the source side.
        t.add(parent);

        source.subscribeDirect(parent);
    }

    public static final class MapSubscriber<T, R> extends ResultSubscriber<T> {
        public final ResultSubscriber<? super R> child;

        public final MapFunction<? super T, ? extends R> mapper;

        /**
         * Set only on the error path; it stops a second error or a late completion from reaching
         * the child.
         */
        public boolean done;

        public MapSubscriber(ResultSubscriber<? super R> child, MapFunction<? super T, ? extends R> mapper) {
            this.child = child;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error arriving after the first terminal event goes to ErrorHooks instead of
                // the child, so the child sees at most one error.
                ErrorHooks.report(e);
            } else {
                done = true;
                child.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            child.onCompleted();
        }

        @Override
        public void setProducer(DemandProducer producer) {
            // Mapping is one value in, one value out, so downstream demand can go straight to the
            // upstream producer unchanged.
            child.setProducer(producer);
        }

        @Override
        public void onNext(T value) {
            R v;
            try {
                v = mapper.call(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown by throwIfFatal. Other errors stop the source and go
                // down as one error, with the input value attached as the last cause.
                ErrorUtils.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, value));
                return;
            }

            child.onNext(v);
        }
    }
}
