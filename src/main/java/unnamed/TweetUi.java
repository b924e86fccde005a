/*
 * Process-wide singleton that forwards events and impressions to eventDelegate when one is set. It
 * returns without doing anything while the delegate is null.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

public class TweetUi {
    @SuppressLint("StaticFieldLeak")
    public static volatile TweetUi instance;

    public EventHandler2 eventDelegate;
    public ImageLoadedFrom tweetConfig;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once an instance
     * has been published.
     */
    public static TweetUi getInstance() {
        if (instance == null) {
            synchronized (TweetUi.class) {
                if (instance == null) {
                    instance = new TweetUi();
                }
            }
        }
        return instance;
    }

    public TweetUi() {
        TweetSdkStarter.getInstance();
        TweetCoreSetup.getInstance();
        getIdentifier();
        // Construction always fails here.
        throw null;
    }

    public void dispatchImpressions(Event3 event3, List<EventItem> itemIdentifiers) {
        // The delegate is read once into a local, so a concurrent change between the null check
        // and the call cannot cause a null dispatch.
        final EventHandler2 eventImeDelegate = eventDelegate;
        if (eventImeDelegate == null) {
            return;
        }

        eventImeDelegate.dispatchImpressions(event3, itemIdentifiers);
    }

    public void dispatchEvents(Event3... event3s) {
        final EventHandler2 eventImeDelegate = eventDelegate;
        if (eventImeDelegate == null) {
            return;
        }
        // Each event is dispatched separately and in argument order. An empty varargs call
        // dispatches nothing.
        for (Event3 event3 : event3s) {
            eventImeDelegate.dispatchEvent(event3);
        }
    }

    public ImageLoadedFrom getConfig() {
        return tweetConfig;
    }

    public String getIdentifier() {
        return "com.twitter.sdk.android:tweet-ui";
    }

    public TweetUiOptions getOptions() {
        return null;
    }
}
