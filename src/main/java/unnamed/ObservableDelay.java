/*
 * Reactive operator that re-emits each upstream signal after a fixed delay on a scheduler worker.
 * subscribeActual creates one worker per subscription and subscribes a DelayObserver upstream.
 * That observer schedules each onNext, onError and onComplete as its own task on the worker. The
 * terminal tasks dispose the worker after signalling downstream. Errors wait the full delay only
 * when delayError is true; otherwise they are scheduled with zero delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ObservableDelay<T> extends UpstreamObservable<T, T> {
   public final long delay;
   public final TimeUnit unit;
   public final Scheduler2 scheduler;
   public final boolean delayError;

   public ObservableDelay(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
      super(source);
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
      this.delayError = delayError;
   }

   @Override
   public void subscribeActual(Observer2<? super T> observer) {
      Observer2 target;
      // Without delayError, an error scheduled at zero delay can overtake pending onNext tasks, so
      // the downstream is wrapped in a SerializedObserver. With delayError, every signal uses the
      // same delay and the observer is used as is.
      if (this.delayError) {
         target = observer;
      } else {
         target = new SerializedObserver<>(observer);
      }

      Scheduler2.Worker2 worker = this.scheduler.createWorker();
      this.upstream.subscribe(new DelayObserver<>(target, this.delay, this.unit, worker, this.delayError));
   }

   public static final class DelayObserver<T> implements Observer2<T>, Disposable {
      public final Observer2<? super T> downstream;
      public final long delay;
      public final TimeUnit unit;
      public final Scheduler2.Worker2 worker;
      public final boolean delayError;
      public Disposable upstream;

      public DelayObserver(Observer2<? super T> downstream, long delay, TimeUnit unit, Scheduler2.Worker2 worker, boolean delayError) {
         this.downstream = downstream;
         this.delay = delay;
         this.unit = unit;
         this.worker = worker;
         this.delayError = delayError;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate lets only the first Disposable through, so upstream is assigned once and
         // downstream gets a single onSubscribe.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(T value) {
         // Every value is scheduled with the same delay, so the gaps between values are kept.
         this.worker.schedule(new ObservableDelay.DelayObserver.OnNextTask(value), this.delay, this.unit);
      }

      @Override
      public void onError(Throwable error) {
         this.worker.schedule(new ObservableDelay.DelayObserver.OnErrorTask(error), this.delayError ? this.delay : 0L, this.unit);
      }

      @Override
      public void onComplete() {
         this.worker.schedule(new ObservableDelay.DelayObserver.OnCompleteTask(), this.delay, this.unit);
      }

      @Override
      public void dispose() {
         // Disposes upstream and then the worker; isDisposed reports only the worker's state.
         this.upstream.dispose();
         this.worker.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.worker.isDisposed();
      }

      public final class OnCompleteTask implements Runnable {
         public OnCompleteTask() {
         }

         @Override
         public void run() {
            try {
               ObservableDelay.DelayObserver.this.downstream.onComplete();
            } finally {
               // finally disposes the worker even if downstream throws, so it never outlives the
               // terminal signal.
               ObservableDelay.DelayObserver.this.worker.dispose();
            }

         }
      }

      public final class OnErrorTask implements Runnable {
         public final Throwable error;

         public OnErrorTask(Throwable error) {
            this.error = error;
         }

         @Override
         public void run() {
            try {
               ObservableDelay.DelayObserver.this.downstream.onError(this.error);
            } finally {
               ObservableDelay.DelayObserver.this.worker.dispose();
            }

         }
      }

      public final class OnNextTask implements Runnable {
         public final T value;

         public OnNextTask(T value) {
            this.value = value;
         }

         @Override
         public void run() {
            // Does not dispose the worker, which must stay alive for later values and the terminal
            // task.
            ObservableDelay.DelayObserver.this.downstream.onNext(this.value);
         }
      }
   }
}
