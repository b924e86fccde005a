/*
 * Collects items into a batch with a parallel timestamp list, accepting an item only if it matches
 * the first item's hour and keeps the summed duration under a configured cap. false means either a
 * refusal that leaves state unchanged, or an add that reached the item-count cap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimeWindowLimiter {
   public final AnalyticsService2 settings;
   public Source source;
   public List items;
   public List timestamps;
   public long totalDuration;

   public TimeWindowLimiter(AnalyticsService2 settings, Tracker tracker) {
      this.settings = settings;
   }

   public final boolean tryAdd(long timestamp, Media2 item) {
      Preconditions.checkNotNull(item);
      if (this.items == null) {
         this.items = new ArrayList();
      }

      if (this.timestamps == null) {
         this.timestamps = new ArrayList();
      }

      // All items in one batch must fall into the same hour.
      if (!this.items.isEmpty() && hoursOf((Media2)this.items.get(0)) != hoursOf(item)) {
         return false;
      } else {
         long newTotal = this.totalDuration + item.getDuration();
         this.settings.checkSettings();
         int limit = Math.max(0, (Integer)ConfigKeys.maxTotalDuration.get(null));
         // Example: a total of 50 plus a duration of 20 with a cap of 60 gives 70 ≥ 60, so the
         // item is refused; a cap of 0 refuses every non-negative duration.
         if (newTotal >= (long)limit) {
            return false;
         } else {
            this.totalDuration = newTotal;
            this.items.add(item);
            this.timestamps.add(timestamp);
            int count = this.items.size();
            this.settings.checkSettings();
            limit = Math.max(1, (Integer)ConfigKeys.maxItemCount.get(null));
            // max(1) keeps the count cap at least 1; with a cap of 3, the third item is stored but
            // returns false.
            return count < limit;
         }
      }
   }

   public static final long hoursOf(Media2 item) {
      // Integer division floors the result: 3,600,000 ms and 7,199,999 ms both give 1, so those
      // two items share an hour.
      return item.getTimestampMillis() / 1000L / 60L / 60L;
   }
}
