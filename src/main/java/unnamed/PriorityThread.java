/*
 * Thread that sets itself to Android background priority and then runs its Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
