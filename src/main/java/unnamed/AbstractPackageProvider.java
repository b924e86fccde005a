/*
 * Turns package names into initialized packages through a cache function that the storage manager
 * builds in the constructor. getRelated goes through packageCache, whose function calls the
 * subclass's findPackage and initializes any non-null result with getComponents(), so
 * setComponents must run before a lookup finds a package. filterRelated ignores its arguments and
 * returns SetHelpers.empty().
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractPackageProvider implements RelatedFinder {
    public components components;
    public final CacheProvider storageManager;
    public final ModuleInfo module;
    public final PackageSource packageSource;

    public final CachedFunction<PackageName, PackageFragment> packageCache;

    @Override
    public Collection<PackageName> filterRelated(PackageName element,
                                                 OneArgFunction<? super DiagnosticSink, Boolean> sinkFilter) {
        return SetHelpers.empty();
    }

    @Override
    public List<PackageFragment> getRelated(PackageName element) {
        return CollectionUtils.singletonOrEmpty(this.packageCache.invoke(element));
    }

    /**
     * Subclass hook; a null result is passed back uninitialized, and a non-null one is initialized
     * by the cache function, not here.
     */
    public abstract LoadedPackage findPackage(PackageName element);

    public final components getComponents() {
        components components = this.components;
        if (components == null) {
            // Reached when setComponents has not run; reports the unset property by name instead
            // of handing back null.
            PropertyChecks.throwUninitialized("components");
        }
        return components;
    }

    public final ModuleInfo getModule() {
        return this.module;
    }

    public final PackageSource getPackageSource() {
        return this.packageSource;
    }

    public final CacheProvider getStorageManager() {
        return this.storageManager;
    }

    public final void setComponents(components components) {
        this.components = components;
    }

    public AbstractPackageProvider(CacheProvider storageManager, ModuleInfo module, PackageSource packageSource) {
        this.storageManager = storageManager;
        this.module = module;
        this.packageSource = packageSource;
        this.packageCache = storageManager.createCache(
                new OneArgFunction<PackageName, LoadedPackage>() {
                    @Override
                    public final LoadedPackage invoke(PackageName p0) {
                        LoadedPackage declarationDescriptorImpl = AbstractPackageProvider.this.findPackage(p0);
                        if (declarationDescriptorImpl != null) {
                            // Initialization happens before the value leaves the function, so
                            // getComponents fails here if components are still unset.
                            declarationDescriptorImpl.initialize(AbstractPackageProvider.this.getComponents());
                            return declarationDescriptorImpl;
                        }
                        return null;
                    }
                }
        );
    }
}
