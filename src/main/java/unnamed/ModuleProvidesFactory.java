/*
 * Dagger-style provider that builds a CartViewModelFactory. get hands the stored module and its
 * eight dependency providers to provide. provide resolves each provider and passes the values to
 * provideChecked, where the module method builds the factory and a null result is rejected. create
 * only stores its arguments in a new instance. Nothing is cached, so every get call resolves all
 * eight providers and calls the module method again.
 */
package unnamed;

import javax.inject.Provider;

public final class ModuleProvidesFactory implements Provider {
   public final CartModule2 module;
   /**
    * Go by each field's type, not its name. This field supplies a CartFetcher, the next one a
    * GetCartTotalUseCase, and so on, in the order of the module method's arguments.
    */
   public final Provider<CartFetcher> networkClientProvider;
   public final Provider<GetCartTotalUseCase> authStoreProvider;
   public final Provider<CartTotalUseCase2> schedulerProvider;
   public final Provider<CartTotalUseCase> databaseProvider;
   public final Provider<CartListBuilder> cacheProvider;
   public final Provider<CartTotalMapper2> preferencesProvider;
   public final Provider<FavoriteProductsUseCase> loggerProvider;
   public final Provider<Analytics> analyticsProvider;


   public ModuleProvidesFactory(CartModule2 module, Provider<CartFetcher> networkClientProvider, Provider<GetCartTotalUseCase> authStoreProvider,
           Provider<CartTotalUseCase2> schedulerProvider, Provider<CartTotalUseCase> databaseProvider, Provider<CartListBuilder> cacheProvider,
           Provider<CartTotalMapper2> preferencesProvider, Provider<FavoriteProductsUseCase> loggerProvider, Provider<Analytics> analyticsProvider) {
      this.module = module;
      this.networkClientProvider = networkClientProvider;
      this.authStoreProvider = authStoreProvider;
      this.schedulerProvider = schedulerProvider;
      this.databaseProvider = databaseProvider;
      this.cacheProvider = cacheProvider;
      this.preferencesProvider = preferencesProvider;
      this.loggerProvider = loggerProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static CartViewModelFactory provide(CartModule2 module, Provider<CartFetcher> networkClientProvider, Provider<GetCartTotalUseCase> authStoreProvider,
           Provider<CartTotalUseCase2> schedulerProvider, Provider<CartTotalUseCase> databaseProvider, Provider<CartListBuilder> cacheProvider,
           Provider<CartTotalMapper2> preferencesProvider, Provider<FavoriteProductsUseCase> loggerProvider, Provider<Analytics> analyticsProvider) {
      // Each provider is resolved here, just before the module call, and the value is used only
      // for this one call.
      return provideChecked(module, networkClientProvider.get(), authStoreProvider.get(), schedulerProvider.get(),
              databaseProvider.get(), cacheProvider.get(), preferencesProvider.get(),
              loggerProvider.get(), analyticsProvider.get());
   }

   public static CartViewModelFactory provideChecked(CartModule2 module, CartFetcher cartFetcher, GetCartTotalUseCase getCartTotalUseCase,
           CartTotalUseCase2 cartTotalUseCase2, CartTotalUseCase cartTotalUseCase, CartListBuilder cartListBuilder, CartTotalMapper2 cartTotalMapper,
           FavoriteProductsUseCase favoriteProductsUseCase, Analytics analytics) {
      CartViewModelFactory viewModelFactory = module.provideCartViewModel(cartFetcher, getCartTotalUseCase, cartTotalUseCase2, cartTotalUseCase,
              cartListBuilder, cartTotalMapper, favoriteProductsUseCase, analytics);
      // checkNotNull throws a NullPointerException with this message if the module returns null,
      // so callers of provide or get never receive null.
      return dagger.internal.Preconditions.checkNotNull(viewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ModuleProvidesFactory create(CartModule2 module, Provider<CartFetcher> networkClientProvider, Provider<GetCartTotalUseCase> authStoreProvider,
           Provider<CartTotalUseCase2> schedulerProvider, Provider<CartTotalUseCase> databaseProvider, Provider<CartListBuilder> cacheProvider,
           Provider<CartTotalMapper2> preferencesProvider, Provider<FavoriteProductsUseCase> loggerProvider, Provider<Analytics> analyticsProvider) {

      // No provider is resolved at creation time; resolution waits until get is called.
      return new ModuleProvidesFactory(module, networkClientProvider, authStoreProvider, schedulerProvider, databaseProvider, cacheProvider,
              preferencesProvider, loggerProvider, analyticsProvider);
   }

   @Override
   public CartViewModelFactory get() {
      return provide(this.module, this.networkClientProvider, this.authStoreProvider, this.schedulerProvider,
              this.databaseProvider, this.cacheProvider, this.preferencesProvider, this.loggerProvider, this.analyticsProvider);
   }
}
