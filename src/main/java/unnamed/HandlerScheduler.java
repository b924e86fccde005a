/*
 * Runs tasks on an Android Handler, with optional delay. Each task passes through
 * RxJavaPlugins2.onSchedule and is wrapped in a ScheduledRunnable, which is posted as the callback
 * of a Message and returned as the cancel handle. Workers share the scheduler's handler and async
 * flag, but they tag their messages with themselves, so disposing a worker drops everything it
 * posted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler2 {
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // unnamed.Scheduler2
    public Scheduler2.Worker2 createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override // unnamed.Scheduler2
    @SuppressLint({"NewApi"})
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        Runnable decoratedRun = RxJavaPlugins2.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, decoratedRun);
        Message message = Message.obtain(this.handler, scheduled);
        // Asynchronous messages are not held back by the looper's synchronization barriers;
        // setAsynchronous needs API 22, hence the NewApi suppression.
        if (this.async) {
            message.setAsynchronous(true);
        }
        // The delay is cut to whole milliseconds: 500 microseconds becomes 0, so the message is
        // due at once.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler2.Worker2 {
        public final boolean async;
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // unnamed.Disposable
        public void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override // unnamed.Disposable
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override // unnamed.Scheduler2.Worker2
        @SuppressLint({"NewApi"})
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            // A disposed worker posts nothing and returns Disposables.a() instead of a handle.
            if (this.disposed) {
                return Disposables.a();
            }
            Runnable decoratedRun = RxJavaPlugins2.onSchedule(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, decoratedRun);
            Message message = Message.obtain(this.handler, scheduled);
            // Setting the worker as obj is what lets dispose() clear all of this worker's pending
            // messages with removeCallbacksAndMessages(this).
            message.obj = this;
            if (this.async) {
                message.setAsynchronous(true);
            }
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Checked again after posting because dispose() may run on another thread between the
            // first check and sendMessageDelayed; the field is volatile, so that write is seen
            // here.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return Disposables.a();
            }
            return scheduled;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public volatile boolean disposed;
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable r) {
            this.handler = handler;
            this.runnable = r;
        }

        @Override // unnamed.Disposable
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override // unnamed.Disposable
        public void dispose() {
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Exceptions from the task go to RxJavaPlugins2.onError rather than propagating into
            // the handler's looper.
            try {
                this.runnable.run();
            } catch (Throwable t) {
                RxJavaPlugins2.onError(t);
            }
        }
    }
}
