/*
 * Resolves a qualified name to a package fragment by finding its proto through the data source's
 * finder. When a proto exists, it builds a fragment from it once and keeps it in a per-key cache.
 * A name without a proto gives null, which the list methods turn into empty lists.
 */
package unnamed;

import java.util.List;

public final class ItemRepository implements RelatedFinder {

    public final ResolverConfig dataSource;

    public final KeyedCache<QualifiedName, PackageFragment> cache;

    public ItemRepository(ResolverComponents config) {
        this.dataSource = new ResolverConfig(config, ParameterResolver.Default.INSTANCE, ValueWrapper.wrapValue(null));
        this.cache = this.dataSource.getSavedStateHandle().createCache();
    }

    public final PackageFragment getOrCreate(QualifiedName key) {
        final ClassProto proto = this.dataSource.getOwner().getFinder().find(key);
        // The proto lookup runs on every call, but the fragment is built only the first time a key
        // is seen; later calls return the cached fragment.
        return proto != null ? this.cache.computeIfAbsent(key, new ResultSupplier2<PackageFragment>() {

            @Override
            public final PackageFragment invoke() {
                return new PackageFragment(ItemRepository.getDataSource(ItemRepository.this), proto);
            }
        }) : null;
    }

    @Override
    public List<PackageFragment> getRelated(QualifiedName item) {
        // Gives a one-element list when a fragment exists, otherwise an empty list.
        return CollectionUtils.listOfNotNull(this.getOrCreate(item));
    }

    @Override
    public List<QualifiedName> FilterRelated(QualifiedName item, OneArgFunction<? super SimpleName, Boolean> filter) {
        final PackageFragment fragment = this.getOrCreate(item);
        List<QualifiedName> names;
        if (fragment != null) {
            names = fragment.getChildNames();
        } else {
            names = null;
        }
        // Empty when there is no fragment or it has no child names.
        return names != null ? names : CollectionUtils.emptyList();
    }

    public static final ResolverConfig getDataSource(ItemRepository repository) {
        return repository.dataSource;
    }
}
