/*
 * Contract for a source that reacts to playback events and fetches content pages asynchronously.
 */
package unnamed;

public interface ContentLoader {
    void handleEvent(PlaybackEvent event);

    TaskSource<ContentPage> fetchItems(boolean forceRefresh);
}
