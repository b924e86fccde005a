/*
 * Wraps a Handler bound to a looper (the main looper by default), posts runnables to that looper's
 * thread and reports which thread that is.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
	public final Handler handler;

	public MainThreadPoster() {
		this(Looper.getMainLooper());
	}

	public MainThreadPoster(Looper looper) {
		this.handler = new Handler(looper);
	}

	public Thread getThread() {
		return this.handler.getLooper().getThread();
	}

	/**
	 * Returns at once; the runnable runs later on the looper's thread.
	 */
	public void post(Runnable runnable) {
		this.handler.post(runnable);
	}
}
