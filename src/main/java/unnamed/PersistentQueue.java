package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A string queue stored in SharedPreferences under key as one string, with each item followed by
 * separator.
 */
public final class PersistentQueue {

    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final Executor executor;

    @GuardedBy("queue")
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    /**
     * Whether the queue has been scheduled for a serial write to disk or not.
     */
    @GuardedBy("queue")
    public boolean syncScheduled = false;

    public PersistentQueue(
            SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    /**
     * Static factory method for creating the queue and reading existing data from sharedPrefs
     *
     * <p>If the stored string is empty or does not contain the separator, an empty queue is created.
     */
    public static PersistentQueue create(
        SharedPreferences sharedPreferences,
        String key,
        String itemSeparator,
        Executor executor) {
        PersistentQueue persistentQueue = new PersistentQueue(sharedPreferences, key, itemSeparator, executor);
        persistentQueue.load();
        return persistentQueue;
    }

    /**
     * Enqueues the provided item to the end of the queue
     */
    public boolean enqueue(String item) {
        // Empty items and items containing the separator are rejected, because they would not
        // split back into the same item on load.
        if (TextUtils.isEmpty(item) || item.contains(separator)) {
            return false;
        }
        synchronized (queue) {
            boolean result = queue.add(item);
            return maybeSync(result);
        }
    }

    public final boolean maybeSync(boolean result) {
        // A write is scheduled only when the queue actually changed.
        if (result && !syncScheduled) {
            scheduleSync();
        }
        return result;
    }

    /**
     * Loads the string stored in the preferences into the queue
     */
    public final void load() {
        synchronized (queue) {
            queue.clear();
            String serializedString = preferences.getString(key, "");
            // Every stored item ends with the separator, so a string without one holds no items.
            if (TextUtils.isEmpty(serializedString) || !serializedString.contains(separator)) {
                return;
            }
            // A limit of -1 keeps trailing empty parts, which are then skipped. For example,
            // "a,b," with "," gives a and b. The separator is used as a regex.
            String[] items = serializedString.split(separator, -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    queue.add(item);
                }
            }
        }
    }

    /**
     * Returns the element at the front of the queue and null if the queue is empty
     */
    public String peek() {
        synchronized (queue) {
            return queue.peek();
        }
    }

    /**
     * Removes the object and returns whether the object was successfully removed
     */
    public boolean remove(Object object) {
        synchronized (queue) {
            return maybeSync(queue.remove(object));
        }
    }

    public String serialize() {
        StringBuilder serialized = new StringBuilder();
        // Each item is followed by the separator. For example, a and b with "," give "a,b,".
        for (String item : queue) {
            serialized.append(item).append(separator);
        }
        return serialized.toString();
    }

    public final void persist() {
        // The lock is held so the saved string matches one state of the queue. commit writes
        // synchronously on the executor thread.
        synchronized (queue) {
            preferences.edit().putString(key, serialize()).commit();
        }
    }

    public final void scheduleSync() {
        executor.execute(this::persist);
    }
}
