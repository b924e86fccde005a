/*
 * Loads data for an integer resource id. It turns the id into an android.resource URI (package,
 * type and entry name) and hands the URI to another loader keyed by Uri. The three factories
 * differ only in that delegate: IdentityLoader for a Uri result, or registry loaders for an
 * InputStream or an AssetFileDescriptor. An id the Resources cannot resolve yields a null load
 * result instead of an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements DataLoader<Integer, Data> {

    public final Resources resources;
    public final DataLoader<Uri, Data> uriLoader;

    public ResourceUriLoader(Resources resources, DataLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public DataLoader.LoadResult<Data> buildLoadData(Integer model, int width, int height, LoadOptions options) {
        Uri uri = getResourceUri(model);
        if (uri == null) {
            // An unresolvable id makes the load result null instead of reaching the delegate.
            return null;
        }

        return uriLoader.buildLoadData(uri, width, height, options);
    }

    public final Uri getResourceUri(Integer model) {
        try {
            Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + resources.getResourcePackageName(model)
                    + '/' + resources.getResourceTypeName(model)
                    + '/' + resources.getResourceEntryName(model));
            return uri;
        } catch (Resources.NotFoundException e) {
            // Logs only when the ResourceLoader tag is loggable at WARN, and always returns null
            // afterwards.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
            return null;
        }
    }

    @Override
    public boolean handles(Integer integer) {
        // Accepts every Integer; a bad id is caught later in buildLoadData, which returns null.
        return true;
    }

    public static class UriFactory implements DataLoaderFactory<Integer, Uri> {

        public final Resources resources;

        public UriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public DataLoader<Integer, Uri> build(LoaderRegistry loaderRegistry) {
            // Builds a loader whose delegate is IdentityLoader.getInstance(), so the data type is
            // Uri.
            return new ResourceUriLoader<>(resources, IdentityLoader.getInstance());
        }

        @Override
        public void teardown() {

        }
    }

    public static class StreamFactory implements DataLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public DataLoader<Integer, InputStream> build(LoaderRegistry loaderRegistry) {
            // The delegate is looked up from the registry each time build runs.
            return new ResourceUriLoader<>(resources, loaderRegistry.loaderFor(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static final class FileDescriptorFactory implements DataLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }


        @Override
        public DataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry loaderRegistry) {
            return new ResourceUriLoader<>(resources, loaderRegistry.loaderFor(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }
}
