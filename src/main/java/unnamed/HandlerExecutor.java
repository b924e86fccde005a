package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executes runnable objects on the thread of the given looper.
 */
public class HandlerExecutor implements Executor {

    /**
     * Every command is posted to this handler, so it runs later on the looper's thread, never
     * inline.
     */
    public final Handler handler;

    public HandlerExecutor(final Looper looper) {
        handler = new MainLooperHandler(looper);
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
