/*
 * Declares the operations a message host exposes: setting user and device ids, initialization,
 * clearing, and a set of operations that each take a List<String> event. Seven of these take a
 * MessageCallback, queryMessages returns a LocationTask, and updateMessage takes neither. The
 * nested Listener declares update, ready, stop, change, result and enable notifications.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface MessageHostApi {

    void setUserId(String userId);

    void initialize();

    void sendNotification(List<String> event, Object param, MessageCallback callback);

    void setDeviceId(String name);

    void scheduleNewMessage(List<String> event, Object param, String name, MessageCallback callback);

    void clearAll();

    /**
     * Besides the event and parameter map, this call also carries tracking options and a Long
     * handle.
     */
    void startTracking(List<String> event, Map<String, Object> param, TrackingOptions trackingOptions, Long handle, MessageCallback callback);

    /**
     * The only method here that returns a value rather than void.
     */
    LocationTask<Object> queryMessages(List<String> event, Map<String, Object> param);

    void unsubscribe(List<String> event, MessageCallback callback);

    void updateMessage(List<String> event, Map<String, Object> param);

    interface Listener {

        void onUpdate(Map<String, Object> message);

        void onStop();
        void onReady();
        void notifyChange(List<String> event, Object query, boolean message, Long change);

        void onResult(List<String> event, List<MessageItem> message, Long source);

        void setEnabled(boolean message);
    }

    void deleteMessage(List<String> event, Map<String, Object> param, MessageCallback callback);

    void dispatchMessage(List<String> event, Map<String, Object> param, MessageCallback callback);

    void sendMessage(List<String> event, Object param, MessageCallback callback);
}
