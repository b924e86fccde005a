/*
 * Runs a callable synchronously on each subscription and signals only completion or error,
 * ignoring whatever value the callable returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
   public final Callable<?> callable;

   public CallableCompletable(Callable<?> callable) {
      this.callable = callable;
   }

   @Override
   public void subscribeActual(CompletableObserver observer) {
      Disposable disposable = Disposables.fromEmptyRunnable();
      // The disposable goes out before the call runs; if it reports disposed afterwards, the
      // observer gets neither onComplete nor onError, and an error goes to RxJavaPlugins2.onError
      // instead.
      observer.onSubscribe(disposable);

      try {
         this.callable.call();
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         if (!disposable.isDisposed()) {
            observer.onError(e);
         } else {
            RxJavaPlugins2.onError(e);
         }

         return;
      }

      if (!disposable.isDisposed()) {
         observer.onComplete();
      }

   }
}
