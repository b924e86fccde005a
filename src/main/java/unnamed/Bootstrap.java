package unnamed;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

/**
 * Holds the Firebase instance id. It is fetched on a background thread, and getInstanceId blocks
 * until the fetch has finished.
 */
public class Bootstrap {
    /**
     * Null until boot() is called, so getInstance() returns null before that.
     */
    public static Bootstrap instance;

    public final String tag = "PluginInstanceIDService";
    /**
     * An empty string means "not fetched yet". getInstanceId waits while it is empty.
     */
    public String instanceId = "";
    public final Object lock = new Object();

    public Bootstrap() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bootstrap.requestRefresh(Bootstrap.this);
            }
        });
        thread.start();
    }

    public final void refreshInstanceId() {
        // Writes instanceId before notifying, so any waiter reads the new value when it wakes.
        instanceId = "android." + FirebaseInstanceId.getInstance().getId();
        new StringBuilder().append("instanceId = ").append(instanceId);
        // This method does not take this object's monitor. It can therefore run and notify while
        // getInstanceId holds that monitor and waits on lock.
        synchronized(lock) {
            lock.notifyAll();
        }
    }

    public synchronized String getInstanceId() {
        // When the id is already set, this returns at once without waiting.
        if (TextUtils.isEmpty(instanceId)) {
        // Blocks until the background fetch has notified
        synchronized(lock) {
            try {
                // This waits until instanceId has been set. An interrupt ends the wait, and the method
                // then returns whatever instanceId holds, which may be empty.
                while (TextUtils.isEmpty(instanceId)) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return instanceId;
        }
        }
        return instanceId;
    }

    public synchronized void reset() {
        // Clearing first makes later getInstanceId calls block until the new id has been fetched.
        instanceId = "";

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If deletion throws, the current id is fetched again so instanceId does not stay empty.
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    Bootstrap.requestRefresh(Bootstrap.this);
                } catch (IOException e) {
                    e.printStackTrace();
                    Bootstrap.requestRefresh(Bootstrap.this);
                }
            }
        });
        thread.start();

    }

    public static void requestRefresh(Bootstrap bootstrap) {
        bootstrap.refreshInstanceId();
    }

    public static Bootstrap getInstance() {
        return instance;
    }
    public static void boot() {
        instance = new Bootstrap();
    }
}
