/*
 * Thread factory that names each thread with a running number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
   /**
    * Static, so the numbering is shared by all factory instances in the process.
    */
   public static final AtomicInteger threadCounter = new AtomicInteger();

   @Override
   public final Thread newThread(Runnable runnable) {
      int i = threadCounter.incrementAndGet();
      // A capacity of 23 fits the 12-character prefix plus the longest int text, 11 characters as
      // in -2147483648. The first thread is named measurement-1.
      StringBuilder builder = (new StringBuilder(23)).append("measurement-").append(i);
      String threadName = builder.toString();

      return new MeasurementThread(runnable, threadName);
   }

   public MeasurementThreadFactory(ThreadFactoryMarker marker) {
   }
}
