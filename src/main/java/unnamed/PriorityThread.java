package unnamed;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        // setThreadPriority affects the calling thread, so it must run here on the new thread, not
        // in the constructor.
        android.os.Process.setThreadPriority(10);
        super.run();
    }

    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
    }
}
