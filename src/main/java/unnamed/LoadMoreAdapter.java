package unnamed;

/**
 * A list adapter that loads its next page when the list nears its end.
 */
public interface LoadMoreAdapter {
    boolean isLoading();

    void loadMore();
}
