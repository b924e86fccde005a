/*
 * Declares a loader that reports whether it handles a model and builds LoadData for it at a given
 * width, height and Options.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    public static class LoadData<Data> {
        public final Key2 key;
        public final List<Key2> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(Key2 sourceKey, DataFetcher<Data> fetcher) {
            // Without alternate keys, Collections.emptyList supplies an immutable empty list.
            this(sourceKey, Collections.<Key2>emptyList(), fetcher);
        }

        public LoadData(Key2 sourceKey, List<Key2> alternateKeys, DataFetcher<Data> fetcher) {
            // Each argument passes through Preconditions4.checkNotNull before it is stored.
            this.key = Preconditions4.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions4.checkNotNull(alternateKeys);
            this.fetcher = Preconditions4.checkNotNull(fetcher);
        }
    }
}
