/*
 * Turns a File into a ByteBuffer for the loading framework: the factory builds the loader, the
 * loader pairs an ObjectKey of the file with a fetcher, and the fetcher reads the file on request
 * and reports either the buffer or the IOException through the callback.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * {@link ModelLoader} that converts {@link File}s to {@link ByteBuffer}s.
 */
public class ByteBufferFileModelLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public LoadData<ByteBuffer> buildLoadData(File model, int width, int height,
                                              Options options) {
        return new LoadData<>(new ObjectKey(model), new ByteBufferFetcher(model));
    }

    @Override
    public boolean handles(File model) {
        // Accepts any File without checking that it exists; a missing or unreadable file shows up
        // only later, as an onLoadFailed call.
        return true;
    }

    /**
     * Factory for loading {@link ByteBuffer}s from {@link File}s.
     */
    public static class Factory implements ModelLoaderFactory<File, ByteBuffer> {

        @Override
        public ModelLoader<File, ByteBuffer> build(LoaderRegistry multiFactory) {
            return new ByteBufferFileModelLoader();
        }

        /**
         * The loader holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {

        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(Priority priority,
                             DataFetcher.Callback<? super ByteBuffer> callback) {
            try {
                // Reads on the calling thread, and cancel does nothing, so a read that has started
                // cannot be stopped.
                ByteBuffer result = ByteBufferUtil.fromFile(file);
                callback.onDataReady(result);
            } catch (IOException e) {
                Log.isLoggable("ByteBufferFileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public LoadDataSource getDataSource() {
            return LoadDataSource.LOCAL;
        }
    }
}
