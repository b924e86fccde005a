/*
 * Applies foreground info to a piece of work identified by UUID. The returned future is created up
 * front and the work itself is placed in a Runnable handed to the task executor. That Runnable
 * looks up the work's state through the DAO taken from the database at construction and rejects
 * work that is missing or finished. Otherwise it passes the info to the foreground processor and
 * starts a service with an intent built from the context, id and info.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class ForegroundUpdater implements ForegroundInfoUpdater {

    public static final String TAG = Logger3.tagWithPrefix("WMFgUpdater");

    public final TaskExecutor taskExecutor;

    public final ForegroundProcessor foregroundProcessor;

    public final WorkSpecDao workSpecDao;

    public ForegroundUpdater(WorkDatabase database, ForegroundProcessor foregroundProcessor,
            TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        workSpecDao = database.workSpecDao();
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync2(
            final Context context,
            final UUID id,
            final ForegroundInfo foregroundInfo) {
        final SettableFuture future = SettableFuture.t();
        taskExecutor.b(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cancelled future skips the state check and the service start, yet still
                    // reaches the p(null) call below.
                    if (!future.isCancelled()) {
                        String workSpecId = id.toString();
                        WorkInfo.State state = workSpecDao.getState(workSpecId);
                        // A null state means the DAO found no row for this id. Both that and a
                        // finished state throw, and the catch hands the exception to q instead of
                        // letting it escape the Runnable.
                        if (state == null || state.isFinished()) {
                            throw new IllegalStateException(
                                    "Calls to setForegroundAsync() must complete before a "
                                            + "ListenableWorker signals completion of work by "
                                            + "returning an instance of Result." );
                        }
                        foregroundProcessor.a(workSpecId, foregroundInfo);
                        Intent intent = androidx.work.impl.foreground.a.a(
                                context,
                                workSpecId,
                                foregroundInfo);
                        context.startService(intent);
                    }
                    future.p(null);
                } catch (Throwable throwable) {
                    future.q(throwable);
                }
            }
        });
        return future;
    }
}
