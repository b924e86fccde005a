/*
 * Runnable that hands its stored task to the dispatcher's static processTask and then reports
 * completion to the same dispatcher.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

      public final Task2 task;

      public final AnalyticsService2 dispatcher;

      public CallbackRunnable(AnalyticsService2 dispatcher, Task2 task) {
         this.dispatcher = dispatcher;
         this.task = task;
      }

      @Override
      public final void run() {
         // Processing comes first so onTaskProcessed runs only after processTask has returned; an
         // exception thrown there skips the notification.
         AnalyticsService2.processTask(this.dispatcher, this.task);
         this.dispatcher.onTaskProcessed();
      }
   }
