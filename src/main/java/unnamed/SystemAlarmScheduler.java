/*
 * Scheduler that turns each scheduled or cancelled WorkSpec id into a CommandHandler intent and
 * delivers it with startService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.CommandHandler;

public class SystemAlarmScheduler implements Scheduler {
   public static final String TAG = Logger3.createTag("SystemAlarmScheduler");
   public final Context context;

   public SystemAlarmScheduler(Context context) {
      // Keeps the application context so the scheduler does not hold on to a shorter-lived context
      // such as an Activity.
      this.context = context.getApplicationContext();
   }

   @Override
   public void cancel(String workSpecId) {
      Intent intent = CommandHandler.createStopWorkIntent(this.context, workSpecId);
      this.context.startService(intent);
   }

   @Override
   public boolean hasLimitedSchedulingSlots() {
      // Reports true, telling callers that this scheduler has a limited number of slots.
      return true;
   }

   @Override
   public void schedule(WorkSpec... workSpecs) {
      // Each spec gets its own intent; an empty array sends nothing.
      int count = workSpecs.length;

      for(int i = 0; i < count; ++i) {
         this.scheduleWorkSpec(workSpecs[i]);
      }

   }

   public final void scheduleWorkSpec(WorkSpec workSpec) {
      Logger3.getInstance().log(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
      Intent intent = CommandHandler.createScheduleWorkIntent(this.context, workSpec.id);
      this.context.startService(intent);
   }
}
