/*
 * Wires the cart screens. The top component builds one cart repository from the CartModule's data
 * stores and mappers. Each CartComponent made from it takes a CartModule2, turns that repository
 * into use cases and view model factories, and hands them to fragments in its inject methods.
 * Every CartComponent of one DaggerMainComponent shares the repository, while use cases, mappers
 * and factories are built fresh on each inject.
 */
package unnamed;

import com.garlano.cart.presentation.view.AttributeBottomSheetFragment;
import com.garlano.cart.presentation.view.NewCartFragment;
import com.garlano.cart.presentation.view.SendoVoucherBottomSheetFragment;

import java.util.Objects;

/**
 * The cart's MainComponent, written the way Dagger generates it: the cart repository is a singleton
 * of the graph; every CartComponent builds its use cases and view model factories from it.
 */
public final class DaggerMainComponent implements MainComponent {
  private final CartModule cartModule;

  /**
   * Volatile, so a thread that reads a non-null value outside the lock in cartApi() also sees the
   * fully built repository.
   */
  private volatile CartApi cartApi;

  private DaggerMainComponent(CartModule cartModule) {
    this.cartModule = cartModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MainComponent create() {
    return new Builder().build();
  }

  /**
   * Double-checked locking: the first caller builds the repository under the component's lock and
   * stores it, and later callers return the field without locking. If two threads arrive together,
   * the second rereads the field inside the lock and gets the first one's instance.
   */
  private CartApi cartApi() {
    CartApi local = cartApi;
    if (local == null) {
      synchronized (this) {
        local = cartApi;
        if (local == null) {
          local = cartModule.provideCartRepository(
              cartModule.provideCartDataStore(new CartDataMapper(), new CartTotalMapper(),
                  new VariantEntityMapper(), new FavoriteProductsMapper()),
              cartModule.provideVoucherDataStore(new RedeemVoucherMapper(), new SaveVoucherMapper()));
          cartApi = local;
        }
      }
    }
    return local;
  }

  @Override
  public CartComponent cartComponent(CartModule2 cartModule2) {
    return new CartComponentImpl(Objects.requireNonNull(cartModule2));
  }

  public static final class Builder {
    private CartModule cartModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appContextHolder(AppContextHolder appContextHolder) {
      // Only checks for null; the holder is not kept, so passing it changes nothing in the graph.
      Objects.requireNonNull(appContextHolder);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Objects.requireNonNull(appModule);
      return this;
    }

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Objects.requireNonNull(cartModule);
      return this;
    }

    public MainComponent build() {
      // With no module set, a default CartModule is made, so builder().build() and create() give
      // the same graph.
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      return new DaggerMainComponent(cartModule);
    }
  }

  private final class CartComponentImpl implements CartComponent {
    private final CartModule2 cartModule2;

    private CartComponentImpl(CartModule2 cartModule2) {
      this.cartModule2 = cartModule2;
    }

    private CartViewModelFactory cartViewModelFactory() {
      // Each factory method calls cartApi() on its own; both get the same repository, built on the
      // first call.
      CartApi api = cartApi();
      return ModuleProvidesFactory.provideChecked(cartModule2, cartModule2.provideGetCart(api),
          cartModule2.provideGetCartTotal(api), cartModule2.provideUpdateCart(api),
          cartModule2.provideDeleteCart(api), new CartListBuilder(), new CartTotalMapper2(),
          cartModule2.provideFavoriteProducts(api), new Analytics());
    }

    private VoucherViewModelFactory voucherViewModelFactory() {
      CartApi api = cartApi();
      return cartModule2.provideRedeemVoucherViewModel(cartModule2.provideRedeemVoucher(api),
          new RedeemVoucherToViewMapper(), cartModule2.provideSaveVoucher(api),
          new SaveVoucherViewMapper());
    }

    @Override
    public void inject(NewCartFragment fragment) {
      // Each inject builds new factories, so two fragments injected in turn share only the
      // repository behind them, not the factories.
      fragment.setFactory(cartViewModelFactory());
      fragment.setRedeemVoucherFactory(voucherViewModelFactory());
    }

    @Override
    public void inject(SendoVoucherBottomSheetFragment fragment) {
      fragment.setRedeemVoucherFactory(voucherViewModelFactory());
    }

    @Override
    public void inject(AttributeBottomSheetFragment fragment) {
      fragment.setFactory(cartModule2.provideVariant(cartModule2.provideGetVariant(cartApi()),
          new VariantToViewMapper()));
    }
  }
}
