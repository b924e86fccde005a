/*
 * Turns a cancellable query into a stream source. Each subscriber gets its own clone of the query,
 * bridged to the subscriber by a ProducerSubscription. The clone's asynchronous callback offers a
 * response to that subscription or fails it.
 */
package unnamed;

public final class CallbackOnSubscribe<T> implements EventStream.SubscribeAction<ApiResponse<T>> {
        public CallbackOnSubscribe(CancellableSource<T> query) {
            this.query = query;
        }

        @Override
        public void call(ResultSubscriber<? super ApiResponse<T>> resultSubscriber) {
            // Cloning gives each subscription its own call, so the stored query itself is never
            // enqueued.
            CancellableSource<T> clone = this.query.clone();
            ProducerSubscription producerSubscription = new ProducerSubscription<>(clone, resultSubscriber);
            // The subscription is attached as both subscription and producer before enqueue, so it
            // is in place before any callback can reach it.
            resultSubscriber.add(producerSubscription);
            resultSubscriber.setProducer(producerSubscription);
            clone.enqueue(new ResponseCallback<T>() {
                @Override
                public void onFailure(CancellableSource<T> callManager, Throwable t) {
                    // Fatal throwables are rethrown here, so only the others reach fail.
                    ErrorUtils.throwIfFatal(t);
                    producerSubscription.fail(t);
                }

                @Override
                public void onResponse(CancellableSource<T> metadataCallManager,
                        ApiResponse<T> value) {
                    producerSubscription.offerValue(value);
                }
            });
        }

        public final CancellableSource<T> query;
    }
