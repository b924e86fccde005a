/*
 * Delivers one fixed value to a downstream observer, either pushed by run or pulled through poll
 * after fusion, and uses the AtomicInteger value as its state. requestFusion switches to pull mode
 * when bit 1 of the mode is set, and poll then hands out the value once. run emits only from the
 * ready state. It completes only if nothing changed the state during onNext.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarDisposable<T> extends AtomicInteger implements BoundedQueue<T>, Runnable {
   private static final long serialVersionUID = 3880992722410194083L;
   // State: 0 = ready, 1 = fused, 2 = emitting, 3 = done or disposed.
   public final Observer2<? super T> downstream;
   public final T value;

   public ScalarDisposable(Observer2<? super T> downstream, T value) {
      this.downstream = downstream;
      this.value = value;
   }

   @Override
   public T poll() throws Exception {
      if (this.get() == 1) {
         // A second poll returns null, because the state is then 3.
         this.lazySet(3);
         return this.value;
      }

      return null;
   }

   @Override
   public void run() {
      // compareAndSet lets only one caller move from 0 to 2, so the value is emitted at most once,
      // and a dispose beforehand blocks emission.
      if (this.get() == 0 && this.compareAndSet(0, 2)) {
         this.downstream.onNext(this.value);
         // Checked again after onNext: if the observer disposed during onNext, the state is 3 and
         // onComplete is skipped.
         if (this.get() == 2) {
            this.lazySet(3);
            this.downstream.onComplete();
         }
      }

   }

   @Override
   public void clear() {
      this.lazySet(3);
   }

   @Override
   public void dispose() {
      this.set(3);
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if (this.get() == 3) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public boolean isEmpty() {
      int state = this.get();
      boolean empty;
      if (state != 1) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public boolean offer(T item) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public int requestFusion(int mode) {
      if ((mode & 1) != 0) {
         this.lazySet(1);
         mode = 1;
      } else {
         mode = 0;
      }

      return mode;
   }
}
