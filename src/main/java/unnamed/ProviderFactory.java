/*
 * A javax.inject Provider whose get builds a new FavoriteProductsMapper on every call. INSTANCE is
 * one shared factory.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public static ProviderFactory getInstance() {
        return INSTANCE;
    }

    public static FavoriteProductsMapper createInstance() {
        return new FavoriteProductsMapper();
    }

    @Override
    public FavoriteProductsMapper get() {
        return createInstance();
    }
}
