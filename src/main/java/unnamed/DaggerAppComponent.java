/*
 * Builds the app's dependency graph for dagger-android. The application gets a dispatcher built
 * from a map of 47 activity classes, each mapped to a provider of a per-activity builder. To
 * inject an activity, the dispatcher looks up the activity's exact class, takes a new builder from
 * the provider, seeds it with the activity, builds a subcomponent and calls inject. Inject sets
 * two fragment dispatchers and a navigator, and for a few screens it also sets order use cases.
 * Those use cases come from this component's methods, and each one makes a new OrderRepositoryImpl
 * through the shared OrderModule. The component must be created through Builder, which requires
 * the application and supplies a default module.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.garlano.authen.view.LoginDialog;
import com.garlano.authen.view.NewSignInSignUp;
import com.garlano.cart.presentation.view.NewCartActivity;
import com.garlano.chat.view.ChatActivity;
import com.garlano.chat.view.ChatOrderActivity;
import com.garlano.chat.view.ChatProductActivity;
import com.garlano.chat.view.ChatSlideShowActivity;
import com.garlano.chat.view.NotiNewActivity;
import com.garlano.common.SendoApp;
import com.garlano.common.qrcode.QRCodeActivity;
import com.garlano.list_order.data.OrderRepositoryImpl;
import com.garlano.list_order.domain.repository.OrderRepository;
import com.garlano.list_order.presentation.ListInsuranceActivity;
import com.garlano.list_order.presentation.ListOrderActivity;
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity;
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity;
import com.garlano.module.checkout.view.CheckoutActivity;
import com.garlano.module.checkout.view.ConfirmOrderActivity;
import com.garlano.module.home.v2.HomeActivityV2;
import com.garlano.module.home.view.DialogIntroActivity;
import com.garlano.module.home.view.GalleryRatingActivity;
import com.garlano.module.home.view.RequestPermissionActivity;
import com.garlano.module.home.view.SelectServiceSendoActivity;
import com.garlano.module.home.view.SendoFlutterActivity;
import com.garlano.module.paylater.PayLaterGuideActivity;
import com.garlano.module.product.view.ProductActivity;
import com.garlano.module.product.view.ProductDetailVideoActivity;
import com.garlano.module.product2.view.AttributeImageSlideShowActivity;
import com.garlano.module.product2.view.ProductDetailActivity;
import com.garlano.module.product2.view.ProductSlideShowActivity;
import com.garlano.module.product2.view.ProductSlideShowActivityAttr;
import com.garlano.module.productV3.view.AddToCartActivity;
import com.garlano.module.productV3.view.ProductDetailActivityV3;
import com.garlano.module.shop.view.ShopActivity;
import com.garlano.module.user.view.DialogRequestFollowShop;
import com.garlano.rating_order.presentation.ui.list_detail_rating.activity.ListDetailRatingActivity;
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity;
import com.garlano.support_register_seller.RegisSellerActivity;
import com.garlano.ui.base.BaseActivity;
import com.garlano.ui.base.BaseStartActivity;
import com.garlano.ui.customview.mix.DeepLinkHandler;
import com.garlano.ui.customview.mix.DeepLinkHandlerA2A;
import com.garlano.ui.customview.mix.DeepLinkHandlerMuadee;
import com.garlano.ui.customview.mix.DeepLinkHandlerEvrevex;
import com.garlano.ui.customview.mix.LoginHandler;
import com.garlano.user.order.view.DialogRating;
import com.garlano.user.view.FavoriteProductV3Activity;
import com.garlano.user.view.FavouriteShopActivity;
import com.garlano.user.view.SettingAccountActivity;
import com.garlano.user.view.UserActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component root whose state is one builder provider per activity type plus the OrderModule.
 * Initialize sets all of them during construction, and nothing in this class reassigns them
 * afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider behind the BaseActivity map entry. Like every provider field here, each get() returns
   * a new builder, so two activities never share a builder or its seeded instance.
   */
  public Provider<unnamed.BaseComponent.Builder> baseActivityBuilder;

  /**
   * Provider behind the HomeActivityV2 entry; it yields HomeActivityV2SubcomponentBuilder
   * instances.
   */
  public Provider<unnamed.HomeActivityV2Component.Builder> homeActivityV2Builder;

  /**
   * Provider behind the BaseStartActivity entry. Keys are exact classes, so this entry does not
   * cover subclasses of BaseStartActivity that have no entry of their own.
   */
  public Provider<unnamed.BaseStartActivityInjector.Builder> baseStartActivityBuilder;

  /**
   * Provider behind the ChatActivity entry; ChatProductActivity, ChatSlideShowActivity and
   * ChatOrderActivity each have separate providers below.
   */
  public Provider<unnamed.ChatComponent.Builder> chatActivityBuilder;

  public Provider<unnamed.ChatProductComponent.Builder> chatProductActivityBuilder;

  /**
   * LoginDialog is a key in the activity map, whose key type is Class<? extends Activity>, so
   * LoginDialog is an Activity subclass despite its name.
   */
  public Provider<LoginDialogComponent.Builder> loginDialogBuilder;

  /**
   * Provider for the plain DeepLinkHandler. The Evrevex, Muadee and A2A handlers are separate
   * classes with their own providers further down.
   */
  public Provider<unnamed.DeepLinkHandlerInjector.Builder> deepLinkHandlerBuilder;

  /**
   * Feeds ProductDetailActivity, the product2 screen. ProductDetailComponent is its builder type
   * and should not be confused with the V3 screen's subcomponent type.
   */
  public Provider<ProductDetailComponent.Builder> productDetailBuilder;

  /**
   * Feeds ProductDetailActivityV3, although the interface is named
   * ProductDetailActivitySubcomponent. The builder class that matches it is
   * ProductDetailV3SubcomponentBuilder.
   */
  public Provider<ProductDetailActivitySubcomponent.Builder> productDetailV3Builder;

  /**
   * Feeds AddToCartActivity. Its subcomponent injects only the common three members, not the
   * add-to-cart use case that SendoFlutter and ListOrder receive.
   */
  public Provider<unnamed.AddToCartActivitySubcomponent.Builder> addToCartBuilder;

  public Provider<ProductComponent.Builder> productBuilder;

  /**
   * Feeds SendoFlutterActivity. Its injection adds one use case on top of the common members.
   */
  public Provider<SendoFlutterActivitySubcomponent.Builder> sendoFlutterBuilder;

  public Provider<unnamed.DialogIntroComponent.Builder> dialogIntroBuilder;

  public Provider<ShopComponent.Builder> shopBuilder;

  public Provider<UserComponent.Builder> userBuilder;

  public Provider<unnamed.CheckoutComponent.Builder> checkoutBuilder;

  public Provider<ProductSlideShowInjector.Builder> productSlideShowBuilder;

  public Provider<ProductSlideShowAttrComponent.Builder> productSlideShowAttrBuilder;

  public Provider<unnamed.ChatSlideShowComponent.Builder> chatSlideShowBuilder;

  /**
   * DialogRating is a key in the activity map, so it is an Activity subclass.
   */
  public Provider<unnamed.DialogRatingSubcomponent.Builder> dialogRatingBuilder;

  public Provider<unnamed.ConfirmOrderComponent.Builder> confirmOrderBuilder;

  public Provider<unnamed.ChatOrderComponent.Builder> chatOrderBuilder;

  /**
   * DialogRequestFollowShop is a key in the activity map, so it is also an Activity subclass.
   */
  public Provider<unnamed.DialogRequestFollowShopComponent.Builder> dialogRequestFollowShopBuilder;

  public Provider<QRCodeSubcomponent.Builder> qrCodeBuilder;

  public Provider<ProductDetailVideoComponent.Builder> productDetailVideoBuilder;

  /**
   * LoginHandler is a key in the activity map. It therefore has to extend Activity, so its
   * injector can be dispatched like any screen's.
   */
  public Provider<LoginHandlerSubcomponent.Builder> loginHandlerBuilder;

  public Provider<ViewStreamComponent.Builder> viewStreamBuilder;

  public Provider<ListStreamComponent.Builder> listStreamBuilder;

  public Provider<MyRatingComponent.Builder> myRatingBuilder;

  public Provider<unnamed.ListDetailRatingActivityInjector.Builder> listDetailRatingBuilder;

  public Provider<RegisSellerActivitySubcomponent.Builder> regisSellerBuilder;

  public Provider<NotiNewComponent.Builder> notiNewBuilder;

  /**
   * Feeds ListOrderActivity, which is the screen with the most injected order dependencies in this
   * component.
   */
  public Provider<unnamed.ListOrderComponent.Builder> listOrderBuilder;

  /**
   * Feeds ListInsuranceActivity, which receives a smaller set of order dependencies built partly
   * through appModule directly.
   */
  public Provider<unnamed.ListInsuranceComponent.Builder> listInsuranceBuilder;

  public Provider<unnamed.FavouriteShopComponent.Builder> favouriteShopBuilder;

  public Provider<SettingAccountComponent.Builder> settingAccountBuilder;

  public Provider<unnamed.FavoriteProductComponent.Builder> favoriteProductBuilder;

  public Provider<NewCartComponent.Builder> newCartBuilder;

  public Provider<unnamed.AttributeImageSlideShowComponent.Builder> attributeImageSlideShowBuilder;

  /**
   * Despite the generic interface name DeepLinkHandlerSubcomponent, this provider serves
   * DeepLinkHandlerEvrevex through EvrevexDeepLinkSubcomponentBuilder.
   */
  public Provider<unnamed.DeepLinkHandlerSubcomponent.Builder> evrevexBuilder;

  /**
   * The interface DeepLinkHandlerSubcomponent2 serves DeepLinkHandlerMuadee through
   * MuadeeDeepLinkSubcomponentBuilder.
   */
  public Provider<unnamed.DeepLinkHandlerSubcomponent2.Builder> muadeeBuilder;

  /**
   * Serves DeepLinkHandlerA2A through A2ADeepLinkSubcomponentBuilder.
   */
  public Provider<unnamed.A2ADeepLinkComponent.Builder> a2aBuilder;

  public Provider<NewSignInSignUpInjector.Builder> newSignInSignUpBuilder;

  /**
   * Serves GalleryRatingActivity, whose subcomponent's inject leaves the activity untouched.
   */
  public Provider<unnamed.GalleryRatingComponent.Builder> galleryRatingBuilder;

  public Provider<RequestPermissionComponent.Builder> requestPermissionBuilder;

  public Provider<PayLaterGuideComponent.Builder> payLaterGuideBuilder;

  /**
   * Last provider in the map. It serves SelectServiceSendoActivity, whose inject also does
   * nothing.
   */
  public Provider<SelectServiceActivitySubcomponent.Builder> selectServiceBuilder;

  /**
   * Shared by every repository and use-case method below. It is copied from Builder in initialize
   * after Builder.build has replaced a null with a new OrderModule, so it is non-null once
   * construction finishes.
   */
  public OrderModule appModule;

  /**
   * Builder.build calls this after its checks pass. All wiring finishes inside initialize before
   * the constructor returns, so the provider fields are set before any activity can be dispatched.
   */
  public DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The builder starts empty. Callers must seed a SendoApp before build, and may leave the module
   * unset to get the default.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Raw casts let each subcomponent builder provider fit the map's value type.
  public final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      buildActivityInjectorMap() {
    // Builds a new map on every call, so injectApp and activityDispatcher each get their own copy.
    // The 47 passed to newMapBuilder matches the 47 puts below and only sets the starting
    // capacity. Adding a screen takes four things: a provider field, its assignment in initialize,
    // a builder and impl pair, and a put here.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            47)
        .put(BaseActivity.class, ((Provider) baseActivityBuilder))
        .put(HomeActivityV2.class, ((Provider) homeActivityV2Builder))
        .put(BaseStartActivity.class, ((Provider) baseStartActivityBuilder))
        .put(ChatActivity.class, ((Provider) chatActivityBuilder))
        .put(ChatProductActivity.class, ((Provider) chatProductActivityBuilder))
        .put(LoginDialog.class, ((Provider) loginDialogBuilder))
        .put(DeepLinkHandler.class, ((Provider) deepLinkHandlerBuilder))
        .put(ProductDetailActivity.class, ((Provider) productDetailBuilder))
        .put(ProductDetailActivityV3.class, ((Provider) productDetailV3Builder))
        .put(AddToCartActivity.class, ((Provider) addToCartBuilder))
        .put(ProductActivity.class, ((Provider) productBuilder))
        .put(SendoFlutterActivity.class, ((Provider) sendoFlutterBuilder))
        .put(DialogIntroActivity.class, ((Provider) dialogIntroBuilder))
        .put(ShopActivity.class, ((Provider) shopBuilder))
        .put(UserActivity.class, ((Provider) userBuilder))
        .put(CheckoutActivity.class, ((Provider) checkoutBuilder))
        .put(ProductSlideShowActivity.class, ((Provider) productSlideShowBuilder))
        .put(ProductSlideShowActivityAttr.class, ((Provider) productSlideShowAttrBuilder))
        .put(ChatSlideShowActivity.class, ((Provider) chatSlideShowBuilder))
        .put(DialogRating.class, ((Provider) dialogRatingBuilder))
        .put(ConfirmOrderActivity.class, ((Provider) confirmOrderBuilder))
        .put(ChatOrderActivity.class, ((Provider) chatOrderBuilder))
        .put(DialogRequestFollowShop.class, ((Provider) dialogRequestFollowShopBuilder))
        .put(QRCodeActivity.class, ((Provider) qrCodeBuilder))
        .put(ProductDetailVideoActivity.class, ((Provider) productDetailVideoBuilder))
        .put(LoginHandler.class, ((Provider) loginHandlerBuilder))
        .put(ViewStreamActivity.class, ((Provider) viewStreamBuilder))
        .put(ListStreamActivity.class, ((Provider) listStreamBuilder))
        .put(MyRatingActivity.class, ((Provider) myRatingBuilder))
        .put(ListDetailRatingActivity.class, ((Provider) listDetailRatingBuilder))
        .put(RegisSellerActivity.class, ((Provider) regisSellerBuilder))
        .put(NotiNewActivity.class, ((Provider) notiNewBuilder))
        .put(ListOrderActivity.class, ((Provider) listOrderBuilder))
        .put(ListInsuranceActivity.class, ((Provider) listInsuranceBuilder))
        .put(FavouriteShopActivity.class, ((Provider) favouriteShopBuilder))
        .put(SettingAccountActivity.class, ((Provider) settingAccountBuilder))
        .put(FavoriteProductV3Activity.class, ((Provider) favoriteProductBuilder))
        .put(NewCartActivity.class, ((Provider) newCartBuilder))
        .put(AttributeImageSlideShowActivity.class, ((Provider) attributeImageSlideShowBuilder))
        .put(DeepLinkHandlerEvrevex.class, ((Provider) evrevexBuilder))
        .put(DeepLinkHandlerMuadee.class, ((Provider) muadeeBuilder))
        .put(DeepLinkHandlerA2A.class, ((Provider) a2aBuilder))
        .put(NewSignInSignUp.class, ((Provider) newSignInSignUpBuilder))
        .put(GalleryRatingActivity.class, ((Provider) galleryRatingBuilder))
        .put(RequestPermissionActivity.class, ((Provider) requestPermissionBuilder))
        .put(PayLaterGuideActivity.class, ((Provider) payLaterGuideBuilder))
        .put(SelectServiceSendoActivity.class, ((Provider) selectServiceBuilder))
        .build();
  }

  /**
   * Assigns one anonymous Provider per activity type and creates no builder yet. A builder is
   * instantiated only when the dispatcher calls get() for an activity being injected, so an unused
   * screen costs one small provider object.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Each Provider assignment below follows this shape. Get() returns a new inner builder, and
    // that builder can reach this component through DaggerAppComponent.this.
    this.baseActivityBuilder =
        new Provider<unnamed.BaseComponent.Builder>() {
          @Override
          public unnamed.BaseComponent.Builder get() {
            // A fresh builder on each call is needed because builders keep the seeded activity.
            // Reusing one builder could let a second activity pass build with stale state.
            return new BaseSubcomponentBuilder();
          }
        };
    this.homeActivityV2Builder =
        new Provider<unnamed.HomeActivityV2Component.Builder>() {
          @Override
          public unnamed.HomeActivityV2Component.Builder get() {
            // A new builder for each HomeActivityV2 instance being injected.
            return new HomeActivityV2SubcomponentBuilder();
          }
        };
    this.baseStartActivityBuilder =
        new Provider<unnamed.BaseStartActivityInjector.Builder>() {
          @Override
          public unnamed.BaseStartActivityInjector.Builder get() {
            return new BaseStartSubcomponentBuilder();
          }
        };
    this.chatActivityBuilder =
        new Provider<unnamed.ChatComponent.Builder>() {
          @Override
          public unnamed.ChatComponent.Builder get() {
            return new ChatSubcomponentBuilder();
          }
        };
    this.chatProductActivityBuilder =
        new Provider<unnamed.ChatProductComponent.Builder>() {
          @Override
          public unnamed.ChatProductComponent.Builder get() {
            return new ChatProductSubcomponentBuilder();
          }
        };
    this.loginDialogBuilder =
        new Provider<LoginDialogComponent.Builder>() {
          @Override
          public LoginDialogComponent.Builder get() {
            return new LoginDialogSubcomponentBuilder();
          }
        };
    this.deepLinkHandlerBuilder =
        new Provider<unnamed.DeepLinkHandlerInjector.Builder>() {
          @Override
          public unnamed.DeepLinkHandlerInjector.Builder get() {
            // This is the plain DeepLinkHandler's builder, not the Evrevex one, even though that
            // one's interface is also named DeepLinkHandlerSubcomponent.
            return new DeepLinkHandlerSubcomponentBuilder();
          }
        };
    this.productDetailBuilder =
        new Provider<ProductDetailComponent.Builder>() {
          @Override
          public ProductDetailComponent.Builder get() {
            return new ProductDetailSubcomponentBuilder();
          }
        };
    this.productDetailV3Builder =
        new Provider<ProductDetailActivitySubcomponent.Builder>() {
          @Override
          public ProductDetailActivitySubcomponent.Builder get() {
            // The interface ProductDetailActivitySubcomponent is filled by the V3 builder,
            // matching the ProductDetailActivityV3 key in the map.
            return new ProductDetailV3SubcomponentBuilder();
          }
        };
    this.addToCartBuilder =
        new Provider<unnamed.AddToCartActivitySubcomponent.Builder>() {
          @Override
          public unnamed.AddToCartActivitySubcomponent.Builder get() {
            return new AddToCartSubcomponentBuilder();
          }
        };
    this.productBuilder =
        new Provider<ProductComponent.Builder>() {
          @Override
          public ProductComponent.Builder get() {
            return new ProductSubcomponentBuilder();
          }
        };
    this.sendoFlutterBuilder =
        new Provider<SendoFlutterActivitySubcomponent.Builder>() {
          @Override
          public SendoFlutterActivitySubcomponent.Builder get() {
            // The SendoFlutter builder leads to the one injector here that adds an add-to-cart use
            // case outside the order list screens.
            return new SendoFlutterSubcomponentBuilder();
          }
        };
    this.dialogIntroBuilder =
        new Provider<unnamed.DialogIntroComponent.Builder>() {
          @Override
          public unnamed.DialogIntroComponent.Builder get() {
            return new DialogIntroSubcomponentBuilder();
          }
        };
    this.shopBuilder =
        new Provider<ShopComponent.Builder>() {
          @Override
          public ShopComponent.Builder get() {
            return new ShopSubcomponentBuilder();
          }
        };
    this.userBuilder =
        new Provider<UserComponent.Builder>() {
          @Override
          public UserComponent.Builder get() {
            return new UserSubcomponentBuilder();
          }
        };
    this.checkoutBuilder =
        new Provider<unnamed.CheckoutComponent.Builder>() {
          @Override
          public unnamed.CheckoutComponent.Builder get() {
            return new CheckoutSubcomponentBuilder();
          }
        };
    this.productSlideShowBuilder =
        new Provider<ProductSlideShowInjector.Builder>() {
          @Override
          public ProductSlideShowInjector.Builder get() {
            return new ProductSlideShowSubcomponentBuilder();
          }
        };
    this.productSlideShowAttrBuilder =
        new Provider<ProductSlideShowAttrComponent.Builder>() {
          @Override
          public ProductSlideShowAttrComponent.Builder get() {
            return new ProductSlideShowAttrSubcomponentBuilder();
          }
        };
    this.chatSlideShowBuilder =
        new Provider<unnamed.ChatSlideShowComponent.Builder>() {
          @Override
          public unnamed.ChatSlideShowComponent.Builder get() {
            return new ChatSlideShowSubcomponentBuilder();
          }
        };
    this.dialogRatingBuilder =
        new Provider<unnamed.DialogRatingSubcomponent.Builder>() {
          @Override
          public unnamed.DialogRatingSubcomponent.Builder get() {
            return new DialogRatingSubcomponentBuilder();
          }
        };
    this.confirmOrderBuilder =
        new Provider<unnamed.ConfirmOrderComponent.Builder>() {
          @Override
          public unnamed.ConfirmOrderComponent.Builder get() {
            return new ConfirmOrderSubcomponentBuilder();
          }
        };
    this.chatOrderBuilder =
        new Provider<unnamed.ChatOrderComponent.Builder>() {
          @Override
          public unnamed.ChatOrderComponent.Builder get() {
            return new ChatOrderSubcomponentBuilder();
          }
        };
    this.dialogRequestFollowShopBuilder =
        new Provider<unnamed.DialogRequestFollowShopComponent.Builder>() {
          @Override
          public unnamed.DialogRequestFollowShopComponent.Builder get() {
            return new DialogRequestFollowShopSubcomponentBuilder();
          }
        };
    this.qrCodeBuilder =
        new Provider<QRCodeSubcomponent.Builder>() {
          @Override
          public QRCodeSubcomponent.Builder get() {
            return new QRCodeSubcomponentBuilder();
          }
        };
    this.productDetailVideoBuilder =
        new Provider<ProductDetailVideoComponent.Builder>() {
          @Override
          public ProductDetailVideoComponent.Builder get() {
            return new ProductDetailVideoSubcomponentBuilder();
          }
        };
    this.loginHandlerBuilder =
        new Provider<LoginHandlerSubcomponent.Builder>() {
          @Override
          public LoginHandlerSubcomponent.Builder get() {
            return new LoginHandlerSubcomponentBuilder();
          }
        };
    this.viewStreamBuilder =
        new Provider<ViewStreamComponent.Builder>() {
          @Override
          public ViewStreamComponent.Builder get() {
            return new ViewStreamSubcomponentBuilder();
          }
        };
    this.listStreamBuilder =
        new Provider<ListStreamComponent.Builder>() {
          @Override
          public ListStreamComponent.Builder get() {
            return new ListStreamSubcomponentBuilder();
          }
        };
    this.myRatingBuilder =
        new Provider<MyRatingComponent.Builder>() {
          @Override
          public MyRatingComponent.Builder get() {
            return new MyRatingSubcomponentBuilder();
          }
        };
    this.listDetailRatingBuilder =
        new Provider<unnamed.ListDetailRatingActivityInjector.Builder>() {
          @Override
          public unnamed.ListDetailRatingActivityInjector.Builder get() {
            return new ListDetailRatingSubcomponentBuilder();
          }
        };
    this.regisSellerBuilder =
        new Provider<RegisSellerActivitySubcomponent.Builder>() {
          @Override
          public RegisSellerActivitySubcomponent.Builder get() {
            return new RegisSellerSubcomponentBuilder();
          }
        };
    this.notiNewBuilder =
        new Provider<NotiNewComponent.Builder>() {
          @Override
          public NotiNewComponent.Builder get() {
            return new NotiNewSubcomponentBuilder();
          }
        };
    this.listOrderBuilder =
        new Provider<unnamed.ListOrderComponent.Builder>() {
          @Override
          public unnamed.ListOrderComponent.Builder get() {
            // The builder for the order list screen. The impl it builds creates 13
            // repository-backed dependencies on every injection.
            return new ListOrderSubcomponentBuilder();
          }
        };
    this.listInsuranceBuilder =
        new Provider<unnamed.ListInsuranceComponent.Builder>() {
          @Override
          public unnamed.ListInsuranceComponent.Builder get() {
            // The builder for the insurance list screen. Its impl creates seven repository-backed
            // dependencies per injection.
            return new ListInsuranceSubcomponentBuilder();
          }
        };
    this.favouriteShopBuilder =
        new Provider<unnamed.FavouriteShopComponent.Builder>() {
          @Override
          public unnamed.FavouriteShopComponent.Builder get() {
            return new FavouriteShopSubcomponentBuilder();
          }
        };
    this.settingAccountBuilder =
        new Provider<SettingAccountComponent.Builder>() {
          @Override
          public SettingAccountComponent.Builder get() {
            return new SettingAccountSubcomponentBuilder();
          }
        };
    this.favoriteProductBuilder =
        new Provider<unnamed.FavoriteProductComponent.Builder>() {
          @Override
          public unnamed.FavoriteProductComponent.Builder get() {
            return new FavoriteProductSubcomponentBuilder();
          }
        };
    this.newCartBuilder =
        new Provider<NewCartComponent.Builder>() {
          @Override
          public NewCartComponent.Builder get() {
            return new NewCartSubcomponentBuilder();
          }
        };
    this.attributeImageSlideShowBuilder =
        new Provider<unnamed.AttributeImageSlideShowComponent.Builder>() {
          @Override
          public unnamed.AttributeImageSlideShowComponent.Builder get() {
            return new AttributeImageSlideShowSubcomponentBuilder();
          }
        };
    this.evrevexBuilder =
        new Provider<unnamed.DeepLinkHandlerSubcomponent.Builder>() {
          @Override
          public unnamed.DeepLinkHandlerSubcomponent.Builder get() {
            // The provider named evrevexBuilder returns EvrevexDeepLinkSubcomponentBuilder. That
            // builder class sits at the end of this component rather than next to its impl.
            return new EvrevexDeepLinkSubcomponentBuilder();
          }
        };
    this.muadeeBuilder =
        new Provider<unnamed.DeepLinkHandlerSubcomponent2.Builder>() {
          @Override
          public unnamed.DeepLinkHandlerSubcomponent2.Builder get() {
            // Muadee's builder, typed by the DeepLinkHandlerSubcomponent2 interface.
            return new MuadeeDeepLinkSubcomponentBuilder();
          }
        };
    this.a2aBuilder =
        new Provider<unnamed.A2ADeepLinkComponent.Builder>() {
          @Override
          public unnamed.A2ADeepLinkComponent.Builder get() {
            return new A2ADeepLinkSubcomponentBuilder();
          }
        };
    this.newSignInSignUpBuilder =
        new Provider<NewSignInSignUpInjector.Builder>() {
          @Override
          public NewSignInSignUpInjector.Builder get() {
            return new NewSignInSignUpSubcomponentBuilder();
          }
        };
    this.galleryRatingBuilder =
        new Provider<unnamed.GalleryRatingComponent.Builder>() {
          @Override
          public unnamed.GalleryRatingComponent.Builder get() {
            // The GalleryRating builder still enforces seeding, even though the impl ignores the
            // activity.
            return new GalleryRatingSubcomponentBuilder();
          }
        };
    this.requestPermissionBuilder =
        new Provider<RequestPermissionComponent.Builder>() {
          @Override
          public RequestPermissionComponent.Builder get() {
            return new RequestPermissionSubcomponentBuilder();
          }
        };
    this.payLaterGuideBuilder =
        new Provider<PayLaterGuideComponent.Builder>() {
          @Override
          public PayLaterGuideComponent.Builder get() {
            return new PayLaterGuideSubcomponentBuilder();
          }
        };
    this.selectServiceBuilder =
        new Provider<SelectServiceActivitySubcomponent.Builder>() {
          @Override
          public SelectServiceActivitySubcomponent.Builder get() {
            // The SelectService builder is also seeded and checked, even though its impl's inject
            // is empty.
            return new SelectServiceSubcomponentBuilder();
          }
        };
    // Copied after the providers, which never read appModule. Every repository method below
    // dereferences it, so it must be set before any injection runs.
    this.appModule = builder.appModule;
  }

  /**
   * The application's own injection point. It delegates so the work sits in injectApp, which also
   * returns the instance.
   */
  @Override
  public void inject(SendoApp app) {
    injectApp(app);
  }

  /**
   * Builds a new activity map and pairs it with an empty string-keyed map in a
   * DispatchingAndroidInjector, then hands that dispatcher to the application. This is the same
   * construction activityDispatcher performs, written inline.
   */
  public final SendoApp injectApp(SendoApp instance) {
    // dagger-android keeps one injector on the application; activities are its only entries.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, DispatchingAndroidInjector_Factory.newInstance((Map) buildActivityInjectorMap(), Collections.emptyMap()));
    // Returns the same SendoApp it was given, now holding its dispatcher.
    return instance;
  }

  /**
   * Each call builds a new repository and passes it to the module's provider, so no interactor
   * instance is shared between injections.
   */
  public final OrderShipmentInteractor orderShipmentInteractor() {
    return appModule.provideOrderShipmentInteractor(orderRepository());
  }

  /**
   * Built with the constructor rather than through appModule. The method name says payment, but
   * the object is a PostCancelOrderUsecase, which ListOrder receives through setPaymentUseCase.
   */
  public final PostCancelOrderUsecase paymentUseCase() {
    return new PostCancelOrderUsecase(orderRepository());
  }

  /**
   * Routes through ListOrderRepositoryFactory with the module and a new repository. ListInsurance
   * builds its list repository with appModule.provideOrderTabsProvider instead of calling this
   * method.
   */
  public final OrderTabsProvider listOrderRepository() {
    return ListOrderRepositoryFactory.provideListOrderRepository(appModule, orderRepository());
  }

  /**
   * Gives ListOrder its order list loader, backed by a new repository from orderRepository().
   */
  public final OrderListLoader orderListUseCase() {
    return appModule.provideOrderListLoader(orderRepository());
  }

  /**
   * The root of every order dependency here. Each call makes a new OrderRepositoryImpl and passes
   * it through bindOrderRepository, and this class keeps no reference to it. One ListOrder
   * injection therefore calls this 13 times, and one ListInsurance injection calls it seven times.
   */
  public final OrderRepository orderRepository() {
    return appModule.bindOrderRepository(new OrderRepositoryImpl());
  }

  /**
   * Returns an OrderRepositoryHolder. The method name says aux use case, and both ListOrder and
   * ListInsurance receive the result through setOrderAuxUseCase.
   */
  public final OrderRepositoryHolder orderAuxUseCase() {
    return appModule.provideOrderRepositoryHolder(orderRepository());
  }

  /**
   * Order detail use case from the module, fed a new repository. Only ListOrder receives it.
   */
  public final GetOrderDetailUseCase orderDetailUseCase() {
    return appModule.provideGetOrderDetailUseCase(orderRepository());
  }

  /**
   * Confirm-receive use case from the module. Only ListOrder receives it.
   */
  public final ConfirmReceiveOrderUsecase confirmReceiveOrderUseCase() {
    return appModule.provideConfirmReceiveOrderUsecase(orderRepository());
  }

  /**
   * Named for an order summary, but it returns a DetailFisRepository from provideOrderDataUsecase.
   * Both list screens receive it through setOrderSummaryUseCase.
   */
  public final DetailFisRepository orderSummaryUseCase() {
    return appModule.provideOrderDataUsecase(orderRepository());
  }

  /**
   * Rating list use case. Both ListOrder and ListInsurance call this, and each call creates its
   * own repository.
   */
  public final GetListRatingUsecase listRatingUseCase() {
    return appModule.provideListRatingUsecase(orderRepository());
  }

  /**
   * Built with the constructor like paymentUseCase. It returns a ListReasonUsecase, which
   * ListOrder receives through setRatingPromptUseCase.
   */
  public final ListReasonUsecase ratingPromptUseCase() {
    return new ListReasonUsecase(orderRepository());
  }

  /**
   * Returns a FlashSaleDataSource rather than a use case type. Both list screens receive it
   * through setFlashSaleUseCase.
   */
  public final FlashSaleDataSource flashSaleUseCase() {
    return appModule.provideFlashSaleDataSource(orderRepository());
  }

  /**
   * Returns a GetListProductHashUsecase. SendoFlutter and ListOrder get it through this method,
   * while ListInsurance makes the same module call inline.
   */
  public final GetListProductHashUsecase addToCartUseCase() {
    return appModule.provideGetListProductHashUsecase(orderRepository());
  }

  /**
   * Builds a new dispatcher from a new 47-entry map on each call, separate from the one stored on
   * the application.
   */
  public final DispatchingAndroidInjector<Activity> activityDispatcher() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) buildActivityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Both maps are empty, so this dispatcher has no factory for any broadcast receiver.
   */
  public final DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverDispatcher() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * With no entries in either map, no content provider type can be injected through this
   * dispatcher.
   */
  public final DispatchingAndroidInjector<ContentProvider> contentProviderDispatcher() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Every screen injector except GalleryRating and SelectService receives a new copy of this empty
   * framework-fragment dispatcher.
   */
  public final DispatchingAndroidInjector<Fragment> fragmentDispatcher() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * AndroidX support-fragment dispatcher. Like the other fragment dispatcher it is empty and newly
   * built for each injection.
   */
  public final DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      supportFragmentDispatcher() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Services get an empty dispatcher, so no service type is registered here.
   */
  public final DispatchingAndroidInjector<Service> serviceDispatcher() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Builder for DeepLinkHandler. It is inner rather than static because the impl it creates calls
   * this component's dispatcher methods.
   */
  public final class DeepLinkHandlerSubcomponentBuilder
      extends unnamed.DeepLinkHandlerInjector.Builder {
    /**
     * Holds the seeded activity so build can check that it was set. The impl's constructor does
     * not read it.
     */
    public DeepLinkHandler activity;

    @Override
    public unnamed.DeepLinkHandlerInjector build() {
      // Triggers only for a builder that was never seeded, because seedInstance already rejects
      // null. The message reads com.garlano.ui.customview.mix.DeepLinkHandler must be set.
      if (activity == null) {
        throw new IllegalStateException(DeepLinkHandler.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkHandlerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkHandler activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here rather than in build.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects DeepLinkHandler. Inject and injectDeepLinkHandler take the activity directly rather
   * than from the builder.
   */
  public final class DeepLinkHandlerSubcomponentImpl implements unnamed.DeepLinkHandlerInjector {
    /**
     * Accepts the builder only to tie construction to a checked build, and stores nothing.
     */
    public DeepLinkHandlerSubcomponentImpl(DeepLinkHandlerSubcomponentBuilder builder) {}

    /**
     * Sets members in this order: support-fragment dispatcher, fragment dispatcher, then a new
     * AppNavigatorImpl. Each call creates all three, so two handlers never share them.
     */
    public final DeepLinkHandler injectDeepLinkHandler(DeepLinkHandler instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      // A new navigator per injection. Nothing here caches an AppNavigatorImpl.
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Reached through the dispatcher for DeepLinkHandler instances. The result of
     * injectDeepLinkHandler is discarded because the caller already holds the activity.
     */
    @Override
    public void inject(DeepLinkHandler activity) {
      injectDeepLinkHandler(activity);
    }
  }

  /**
   * This is the Evrevex deep-link injector. It matches the DeepLinkHandler injection, and its
   * builder is EvrevexDeepLinkSubcomponentBuilder.
   */
  public final class EvrevexDeepLinkSubcomponentImpl
      implements unnamed.DeepLinkHandlerSubcomponent {
    /**
     * Stores nothing from the builder, the same as the other impls.
     */
    public EvrevexDeepLinkSubcomponentImpl(EvrevexDeepLinkSubcomponentBuilder builder) {}

    /**
     * Injects the same three members as DeepLinkHandler, each newly built for this instance.
     */
    public final DeepLinkHandlerEvrevex injectDeepLinkHandlerEvrevex(DeepLinkHandlerEvrevex instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Entry point used by the dispatcher once evrevexBuilder's builder has been seeded and built.
     */
    @Override
    public void inject(DeepLinkHandlerEvrevex activity) {
      injectDeepLinkHandlerEvrevex(activity);
    }
  }

  /**
   * Builder for the Muadee deep-link handler, typed by the DeepLinkHandlerSubcomponent2 interface.
   */
  public final class MuadeeDeepLinkSubcomponentBuilder
      extends unnamed.DeepLinkHandlerSubcomponent2.Builder {
    /**
     * The seeded DeepLinkHandlerMuadee, checked by build and not passed on.
     */
    public DeepLinkHandlerMuadee activity;

    @Override
    public unnamed.DeepLinkHandlerSubcomponent2 build() {
      // Catches a builder that was never seeded. The message is the canonical name of
      // DeepLinkHandlerMuadee followed by must be set.
      if (activity == null) {
        throw new IllegalStateException(
            DeepLinkHandlerMuadee.class.getCanonicalName() + " must be set");
      }
      return new MuadeeDeepLinkSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkHandlerMuadee activity) {
      // Rejects null immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Muadee's injector. Its inject body matches the plain DeepLinkHandler one.
   */
  public final class MuadeeDeepLinkSubcomponentImpl
      implements unnamed.DeepLinkHandlerSubcomponent2 {
    public MuadeeDeepLinkSubcomponentImpl(MuadeeDeepLinkSubcomponentBuilder builder) {}

    /**
     * Sets both fragment dispatchers and then the navigator on the Muadee handler. The dispatchers
     * are empty-map instances newly built for this call.
     */
    public final DeepLinkHandlerMuadee injectDeepLinkHandlerMuadee(DeepLinkHandlerMuadee instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for DeepLinkHandlerMuadee.
     */
    @Override
    public void inject(DeepLinkHandlerMuadee activity) {
      injectDeepLinkHandlerMuadee(activity);
    }
  }

  /**
   * Builder for DeepLinkHandlerA2A, reached through a2aBuilder.
   */
  public final class A2ADeepLinkSubcomponentBuilder extends unnamed.A2ADeepLinkComponent.Builder {
    public DeepLinkHandlerA2A activity;

    @Override
    public unnamed.A2ADeepLinkComponent build() {
      // A never-seeded A2A builder fails here with IllegalStateException.
      if (activity == null) {
        throw new IllegalStateException(DeepLinkHandlerA2A.class.getCanonicalName() + " must be set");
      }
      return new A2ADeepLinkSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkHandlerA2A activity) {
      // A null A2A handler is refused before it can reach build.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for DeepLinkHandlerA2A. The builder argument is not read.
   */
  public final class A2ADeepLinkSubcomponentImpl
          implements unnamed.A2ADeepLinkComponent {
    public A2ADeepLinkSubcomponentImpl(A2ADeepLinkSubcomponentBuilder builder) {}

    /**
     * Same three members as the other deep-link handlers, in the same order.
     */
    public final DeepLinkHandlerA2A injectDeepLinkHandlerA2A(DeepLinkHandlerA2A instance) {
      InjectorHelper.injectSupportFragmentInjector(
              instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for DeepLinkHandlerA2A.
     */
    @Override
    public void inject(DeepLinkHandlerA2A activity) {
      injectDeepLinkHandlerA2A(activity);
    }
  }

  /**
   * Builder for the NewSignInSignUp screen, the only one here typed by NewSignInSignUpInjector.
   */
  public final class NewSignInSignUpSubcomponentBuilder
      extends NewSignInSignUpInjector.Builder {
    public NewSignInSignUp activity;

    @Override
    public NewSignInSignUpInjector build() {
      // Reached only when create was bypassed or seeding was skipped. The dispatcher's normal path
      // always seeds before building.
      if (activity == null) {
        throw new IllegalStateException(
            NewSignInSignUp.class.getCanonicalName() + " must be set");
      }
      return new NewSignInSignUpSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewSignInSignUp activity) {
      // A null screen fails here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for NewSignInSignUp. It keeps no state between calls.
   */
  public final class NewSignInSignUpSubcomponentImpl
      implements NewSignInSignUpInjector {
    public NewSignInSignUpSubcomponentImpl(NewSignInSignUpSubcomponentBuilder builder) {}

    /**
     * Gives the sign-in screen the common members: two fragment dispatchers and a new navigator.
     */
    public final NewSignInSignUp injectNewSignInSignUp(NewSignInSignUp instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for NewSignInSignUp.
     */
    @Override
    public void inject(NewSignInSignUp activity) {
      injectNewSignInSignUp(activity);
    }
  }

  /**
   * Builder for GalleryRatingActivity. It still requires a seeded, non-null activity even though
   * the impl never uses it.
   */
  public final class GalleryRatingSubcomponentBuilder
      extends unnamed.GalleryRatingComponent.Builder {
    public GalleryRatingActivity activity;

    @Override
    public unnamed.GalleryRatingComponent build() {
      // Unseeded builder: fails with the canonical name of GalleryRatingActivity followed by must
      // be set.
      if (activity == null) {
        throw new IllegalStateException(
            GalleryRatingActivity.class.getCanonicalName() + " must be set");
      }
      return new GalleryRatingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GalleryRatingActivity activity) {
      // Null is rejected here, as with every builder in this component.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class GalleryRatingSubcomponentImpl
      implements unnamed.GalleryRatingComponent {
    /**
     * Ignores the builder. GalleryRatingActivity receives neither dispatcher nor a navigator.
     */
    public GalleryRatingSubcomponentImpl(GalleryRatingSubcomponentBuilder builder) {}

    // This activity has no members to inject.
    @Override
    public void inject(GalleryRatingActivity activity) {}
  }

  /**
   * Builder for RequestPermissionActivity.
   */
  public final class RequestPermissionSubcomponentBuilder
      extends RequestPermissionComponent.Builder {
    public RequestPermissionActivity activity;

    @Override
    public RequestPermissionComponent build() {
      // A build without seeding raises IllegalStateException naming RequestPermissionActivity.
      if (activity == null) {
        throw new IllegalStateException(
            RequestPermissionActivity.class.getCanonicalName() + " must be set");
      }
      return new RequestPermissionSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RequestPermissionActivity activity) {
      // Fails fast on null with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for RequestPermissionActivity. Unlike GalleryRating, it does set the common members.
   */
  public final class RequestPermissionSubcomponentImpl
      implements RequestPermissionComponent {
    public RequestPermissionSubcomponentImpl(RequestPermissionSubcomponentBuilder builder) {}

    /**
     * Support-fragment dispatcher, fragment dispatcher, then a new AppNavigatorImpl.
     */
    public final RequestPermissionActivity injectRequestPermissionActivity(
        RequestPermissionActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for RequestPermissionActivity.
     */
    @Override
    public void inject(RequestPermissionActivity activity) {
      injectRequestPermissionActivity(activity);
    }
  }

  /**
   * Builder for PayLaterGuideActivity.
   */
  public final class PayLaterGuideSubcomponentBuilder
      extends PayLaterGuideComponent.Builder {
    public PayLaterGuideActivity activity;

    @Override
    public PayLaterGuideComponent build() {
      // An unseeded PayLaterGuide builder stops here.
      if (activity == null) {
        throw new IllegalStateException(
            PayLaterGuideActivity.class.getCanonicalName() + " must be set");
      }
      return new PayLaterGuideSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayLaterGuideActivity activity) {
      // A null PayLaterGuideActivity is refused on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for PayLaterGuideActivity. It has no use cases, only the common members.
   */
  public final class PayLaterGuideSubcomponentImpl
      implements PayLaterGuideComponent {
    public PayLaterGuideSubcomponentImpl(PayLaterGuideSubcomponentBuilder builder) {}

    /**
     * Each call builds two empty dispatchers and one navigator for this guide screen.
     */
    public final PayLaterGuideActivity injectPayLaterGuideActivity(
        PayLaterGuideActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for PayLaterGuideActivity.
     */
    @Override
    public void inject(PayLaterGuideActivity activity) {
      injectPayLaterGuideActivity(activity);
    }
  }

  /**
   * Builder for SelectServiceSendoActivity, typed by SelectServiceActivitySubcomponent.
   */
  public final class SelectServiceSubcomponentBuilder
      extends SelectServiceActivitySubcomponent.Builder {
    public SelectServiceSendoActivity activity;

    @Override
    public SelectServiceActivitySubcomponent build() {
      // Still enforces seeding, although the impl does nothing with the activity.
      if (activity == null) {
        throw new IllegalStateException(
            SelectServiceSendoActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectServiceSendoActivity activity) {
      // A null activity fails here before build.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class SelectServiceSubcomponentImpl implements SelectServiceActivitySubcomponent {
    /**
     * The builder argument is unused. This activity, like GalleryRatingActivity, gets no
     * dispatchers and no navigator.
     */
    public SelectServiceSubcomponentImpl(SelectServiceSubcomponentBuilder builder) {}

    // This activity has no members to inject.
    @Override
    public void inject(SelectServiceSendoActivity activity) {}
  }

  /**
   * The top-level builder is static, unlike the per-activity builders, because it runs before any
   * DaggerAppComponent exists.
   */
  public static final class Builder extends AppComponent.Builder {
    /**
     * Optional. When it is left null, build creates a default OrderModule.
     */
    public OrderModule appModule;

    /**
     * Required. Build checks it after the module default, but the constructor copies only
     * appModule from this builder.
     */
    public SendoApp application;

    @Override
    public AppComponent build() {
      // Runs before the application check, so a build that then fails still leaves a new
      // OrderModule on this builder.
      if (appModule == null) {
        this.appModule = new OrderModule();
      }
      if (application == null) {
        // The message is the canonical name of SendoApp followed by must be set.
        throw new IllegalStateException(SendoApp.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the constructor, which reads appModule inside initialize.
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(SendoApp application) {
      // A null application throws NullPointerException here, so the check in build only catches an
      // unseeded builder.
      this.application = Preconditions.checkNotNull(application);
    }
  }

  /**
   * Builder for BaseActivity. The dispatcher uses it only when the activity's exact class is
   * BaseActivity.
   */
  public final class BaseSubcomponentBuilder extends unnamed.BaseComponent.Builder {
    public BaseActivity activity;

    @Override
    public unnamed.BaseComponent build() {
      if (activity == null) {
        // Fails with the canonical name of BaseActivity when the builder was never seeded.
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseActivity activity) {
      // Null fails immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for BaseActivity, holding no state of its own.
   */
  public final class BaseSubcomponentImpl implements unnamed.BaseComponent {
    public BaseSubcomponentImpl(BaseSubcomponentBuilder builder) {}

    /**
     * Each injection gets a new support-fragment dispatcher, a new fragment dispatcher and a new
     * AppNavigatorImpl, set in that order.
     */
    public final BaseActivity injectBaseActivity(BaseActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for BaseActivity.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }
  }

  /**
   * Builder for HomeActivityV2.
   */
  public final class HomeActivityV2SubcomponentBuilder
      extends unnamed.HomeActivityV2Component.Builder {
    public HomeActivityV2 activity;

    @Override
    public unnamed.HomeActivityV2Component build() {
      // An unseeded home builder fails with IllegalStateException.
      if (activity == null) {
        throw new IllegalStateException(HomeActivityV2.class.getCanonicalName() + " must be set");
      }
      return new HomeActivityV2SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivityV2 activity) {
      // Rejects a null home activity.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for HomeActivityV2. Only the common three members are set.
   */
  public final class HomeActivityV2SubcomponentImpl implements unnamed.HomeActivityV2Component {
    public HomeActivityV2SubcomponentImpl(HomeActivityV2SubcomponentBuilder builder) {}

    /**
     * The home screen gets no order use cases here, only the dispatchers and the navigator.
     */
    public final HomeActivityV2 injectHomeActivityV2(HomeActivityV2 instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for HomeActivityV2.
     */
    @Override
    public void inject(HomeActivityV2 activity) {
      injectHomeActivityV2(activity);
    }
  }

  /**
   * Builder for BaseStartActivity, typed by BaseStartActivityInjector.
   */
  public final class BaseStartSubcomponentBuilder
      extends unnamed.BaseStartActivityInjector.Builder {
    public BaseStartActivity activity;

    @Override
    public unnamed.BaseStartActivityInjector build() {
      // Fails with the name of BaseStartActivity when it was never seeded.
      if (activity == null) {
        throw new IllegalStateException(BaseStartActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseStartSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseStartActivity activity) {
      // Null is refused on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for BaseStartActivity.
   */
  public final class BaseStartSubcomponentImpl implements unnamed.BaseStartActivityInjector {
    public BaseStartSubcomponentImpl(BaseStartSubcomponentBuilder builder) {}

    /**
     * Sets the same three members as BaseActivity, each newly built.
     */
    public final BaseStartActivity injectBaseStartActivity(BaseStartActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for BaseStartActivity.
     */
    @Override
    public void inject(BaseStartActivity activity) {
      injectBaseStartActivity(activity);
    }
  }

  /**
   * Builder for ChatActivity.
   */
  public final class ChatSubcomponentBuilder extends unnamed.ChatComponent.Builder {
    public ChatActivity activity;

    @Override
    public unnamed.ChatComponent build() {
      if (activity == null) {
        // For example, an unseeded builder throws with the message
        // com.garlano.chat.view.ChatActivity must be set.
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      // Null chat activity fails with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ChatActivity. It ignores the builder.
   */
  public final class ChatSubcomponentImpl implements unnamed.ChatComponent {
    public ChatSubcomponentImpl(ChatSubcomponentBuilder builder) {}

    /**
     * Common members only: two new empty dispatchers and a new navigator.
     */
    public final ChatActivity injectChatActivity(ChatActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ChatActivity.
     */
    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }
  }

  /**
   * Builder for ChatProductActivity.
   */
  public final class ChatProductSubcomponentBuilder
      extends unnamed.ChatProductComponent.Builder {
    public ChatProductActivity activity;

    @Override
    public unnamed.ChatProductComponent build() {
      if (activity == null) {
        // An unseeded builder fails naming ChatProductActivity.
        throw new IllegalStateException(ChatProductActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatProductSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatProductActivity activity) {
      // Null is rejected before build can run.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ChatProductActivity.
   */
  public final class ChatProductSubcomponentImpl implements unnamed.ChatProductComponent {
    public ChatProductSubcomponentImpl(ChatProductSubcomponentBuilder builder) {}

    /**
     * Sets the fragment dispatchers, then the navigator.
     */
    public final ChatProductActivity injectChatProductActivity(ChatProductActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ChatProductActivity.
     */
    @Override
    public void inject(ChatProductActivity activity) {
      injectChatProductActivity(activity);
    }
  }

  /**
   * Builder for LoginDialog, an Activity subclass as its map key requires.
   */
  public final class LoginDialogSubcomponentBuilder extends LoginDialogComponent.Builder {
    public LoginDialog activity;

    @Override
    public LoginDialogComponent build() {
      if (activity == null) {
        // Throws with the message com.garlano.authen.view.LoginDialog must be set when unseeded.
        throw new IllegalStateException(LoginDialog.class.getCanonicalName() + " must be set");
      }
      return new LoginDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginDialog activity) {
      // Null LoginDialog fails on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for LoginDialog.
   */
  public final class LoginDialogSubcomponentImpl implements LoginDialogComponent {
    public LoginDialogSubcomponentImpl(LoginDialogSubcomponentBuilder builder) {}

    /**
     * Same member order as every other non-empty injector in this component.
     */
    public final LoginDialog injectLoginDialog(LoginDialog instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for LoginDialog.
     */
    @Override
    public void inject(LoginDialog activity) {
      injectLoginDialog(activity);
    }
  }

  /**
   * Builder for the product2 ProductDetailActivity, not the V3 screen.
   */
  public final class ProductDetailSubcomponentBuilder
      extends ProductDetailComponent.Builder {
    public ProductDetailActivity activity;

    @Override
    public ProductDetailComponent build() {
      if (activity == null) {
        // Fails naming ProductDetailActivity when it was never seeded.
        throw new IllegalStateException(
            ProductDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailActivity activity) {
      // Null is rejected here.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ProductDetailActivity.
   */
  public final class ProductDetailSubcomponentImpl
      implements ProductDetailComponent {
    public ProductDetailSubcomponentImpl(ProductDetailSubcomponentBuilder builder) {}

    /**
     * Common members only. This product detail screen gets no add-to-cart use case.
     */
    public final ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ProductDetailActivity.
     */
    @Override
    public void inject(ProductDetailActivity activity) {
      injectProductDetailActivity(activity);
    }
  }

  /**
   * Builder for ProductDetailActivityV3, returned as ProductDetailActivitySubcomponent.
   */
  public final class ProductDetailV3SubcomponentBuilder
      extends ProductDetailActivitySubcomponent.Builder {
    public ProductDetailActivityV3 activity;

    @Override
    public ProductDetailActivitySubcomponent build() {
      if (activity == null) {
        // Fails with the canonical name of ProductDetailActivityV3 when unseeded.
        throw new IllegalStateException(
            ProductDetailActivityV3.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailV3SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailActivityV3 activity) {
      // A null V3 activity fails fast.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ProductDetailActivityV3.
   */
  public final class ProductDetailV3SubcomponentImpl
      implements ProductDetailActivitySubcomponent {
    public ProductDetailV3SubcomponentImpl(ProductDetailV3SubcomponentBuilder builder) {}

    /**
     * Sets the dispatchers and navigator for the V3 product screen.
     */
    public final ProductDetailActivityV3 injectProductDetailActivityV3(
        ProductDetailActivityV3 instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ProductDetailActivityV3.
     */
    @Override
    public void inject(ProductDetailActivityV3 activity) {
      injectProductDetailActivityV3(activity);
    }
  }

  /**
   * Builder for AddToCartActivity.
   */
  public final class AddToCartSubcomponentBuilder
      extends unnamed.AddToCartActivitySubcomponent.Builder {
    public AddToCartActivity activity;

    @Override
    public unnamed.AddToCartActivitySubcomponent build() {
      if (activity == null) {
        // Unseeded builder: the message names AddToCartActivity.
        throw new IllegalStateException(AddToCartActivity.class.getCanonicalName() + " must be set");
      }
      return new AddToCartSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddToCartActivity activity) {
      // Null is refused when seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for AddToCartActivity.
   */
  public final class AddToCartSubcomponentImpl implements unnamed.AddToCartActivitySubcomponent {
    public AddToCartSubcomponentImpl(AddToCartSubcomponentBuilder builder) {}

    /**
     * Despite the screen's name, it gets only the common members and not addToCartUseCase.
     */
    public final AddToCartActivity injectAddToCartActivity(AddToCartActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for AddToCartActivity.
     */
    @Override
    public void inject(AddToCartActivity activity) {
      injectAddToCartActivity(activity);
    }
  }

  /**
   * Builder for ProductActivity.
   */
  public final class ProductSubcomponentBuilder extends ProductComponent.Builder {
    public ProductActivity activity;

    @Override
    public ProductComponent build() {
      if (activity == null) {
        // Fails naming ProductActivity when never seeded.
        throw new IllegalStateException(ProductActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductActivity activity) {
      // Null ProductActivity fails here.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ProductActivity.
   */
  public final class ProductSubcomponentImpl implements ProductComponent {
    public ProductSubcomponentImpl(ProductSubcomponentBuilder builder) {}

    /**
     * Two new empty dispatchers and a new navigator.
     */
    public final ProductActivity injectProductActivity(ProductActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ProductActivity.
     */
    @Override
    public void inject(ProductActivity activity) {
      injectProductActivity(activity);
    }
  }

  /**
   * Builder for SendoFlutterActivity.
   */
  public final class SendoFlutterSubcomponentBuilder
      extends SendoFlutterActivitySubcomponent.Builder {
    public SendoFlutterActivity activity;

    @Override
    public SendoFlutterActivitySubcomponent build() {
      if (activity == null) {
        // An unseeded builder fails naming SendoFlutterActivity.
        throw new IllegalStateException(
            SendoFlutterActivity.class.getCanonicalName() + " must be set");
      }
      return new SendoFlutterSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendoFlutterActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for SendoFlutterActivity, the one non-list screen that gets an order-backed use case.
   */
  public final class SendoFlutterSubcomponentImpl
      implements SendoFlutterActivitySubcomponent {
    public SendoFlutterSubcomponentImpl(SendoFlutterSubcomponentBuilder builder) {}

    /**
     * Sets the common three members, then a fourth.
     */
    public final SendoFlutterActivity injectSendoFlutterActivity(SendoFlutterActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      // Calls addToCartUseCase, which makes one new OrderRepositoryImpl for this screen on every
      // injection.
      SendoFlutterInjector.setAddToCartUseCase(instance, DaggerAppComponent.this.addToCartUseCase());
      return instance;
    }

    /**
     * Dispatcher entry for SendoFlutterActivity.
     */
    @Override
    public void inject(SendoFlutterActivity activity) {
      injectSendoFlutterActivity(activity);
    }
  }

  /**
   * Builder for DialogIntroActivity.
   */
  public final class DialogIntroSubcomponentBuilder extends unnamed.DialogIntroComponent.Builder {
    public DialogIntroActivity activity;

    @Override
    public unnamed.DialogIntroComponent build() {
      if (activity == null) {
        // Fails naming DialogIntroActivity when unseeded.
        throw new IllegalStateException(
            DialogIntroActivity.class.getCanonicalName() + " must be set");
      }
      return new DialogIntroSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogIntroActivity activity) {
      // Null intro activity fails on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for DialogIntroActivity.
   */
  public final class DialogIntroSubcomponentImpl implements unnamed.DialogIntroComponent {
    public DialogIntroSubcomponentImpl(DialogIntroSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final DialogIntroActivity injectDialogIntroActivity(DialogIntroActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for DialogIntroActivity.
     */
    @Override
    public void inject(DialogIntroActivity activity) {
      injectDialogIntroActivity(activity);
    }
  }

  /**
   * Builder for ShopActivity.
   */
  public final class ShopSubcomponentBuilder extends ShopComponent.Builder {
    public ShopActivity activity;

    @Override
    public ShopComponent build() {
      if (activity == null) {
        // The message names ShopActivity when the builder was never seeded.
        throw new IllegalStateException(ShopActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ShopActivity.
   */
  public final class ShopSubcomponentImpl implements ShopComponent {
    public ShopSubcomponentImpl(ShopSubcomponentBuilder builder) {}

    /**
     * Sets the same three newly built members as the other shop and user screens.
     */
    public final ShopActivity injectShopActivity(ShopActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ShopActivity.
     */
    @Override
    public void inject(ShopActivity activity) {
      injectShopActivity(activity);
    }
  }

  /**
   * Builder for UserActivity.
   */
  public final class UserSubcomponentBuilder extends UserComponent.Builder {
    public UserActivity activity;

    @Override
    public UserComponent build() {
      if (activity == null) {
        // An unseeded builder fails naming UserActivity.
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivity activity) {
      // Null fails with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for UserActivity.
   */
  public final class UserSubcomponentImpl implements UserComponent {
    public UserSubcomponentImpl(UserSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final UserActivity injectUserActivity(UserActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for UserActivity.
     */
    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }
  }

  /**
   * Builder for CheckoutActivity.
   */
  public final class CheckoutSubcomponentBuilder extends unnamed.CheckoutComponent.Builder {
    public CheckoutActivity activity;

    @Override
    public unnamed.CheckoutComponent build() {
      if (activity == null) {
        // Fails naming CheckoutActivity when never seeded.
        throw new IllegalStateException(CheckoutActivity.class.getCanonicalName() + " must be set");
      }
      return new CheckoutSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckoutActivity activity) {
      // Null checkout activity is refused.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for CheckoutActivity.
   */
  public final class CheckoutSubcomponentImpl implements unnamed.CheckoutComponent {
    public CheckoutSubcomponentImpl(CheckoutSubcomponentBuilder builder) {}

    /**
     * Checkout gets no order use cases here, just the dispatchers and navigator.
     */
    public final CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for CheckoutActivity.
     */
    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }
  }

  /**
   * Builder for ProductSlideShowActivity, typed by ProductSlideShowInjector.
   */
  public final class ProductSlideShowSubcomponentBuilder
      extends ProductSlideShowInjector.Builder {
    public ProductSlideShowActivity activity;

    @Override
    public ProductSlideShowInjector build() {
      if (activity == null) {
        // Fails naming ProductSlideShowActivity when unseeded.
        throw new IllegalStateException(
            ProductSlideShowActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductSlideShowSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductSlideShowActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ProductSlideShowActivity.
   */
  public final class ProductSlideShowSubcomponentImpl
      implements ProductSlideShowInjector {
    public ProductSlideShowSubcomponentImpl(ProductSlideShowSubcomponentBuilder builder) {}

    /**
     * Sets the common members.
     */
    public final ProductSlideShowActivity injectProductSlideShowActivity(
        ProductSlideShowActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ProductSlideShowActivity.
     */
    @Override
    public void inject(ProductSlideShowActivity activity) {
      injectProductSlideShowActivity(activity);
    }
  }

  /**
   * Builder for ProductSlideShowActivityAttr, a separate key from the plain slide show.
   */
  public final class ProductSlideShowAttrSubcomponentBuilder
      extends ProductSlideShowAttrComponent.Builder {
    public ProductSlideShowActivityAttr activity;

    @Override
    public ProductSlideShowAttrComponent build() {
      if (activity == null) {
        // The message names ProductSlideShowActivityAttr.
        throw new IllegalStateException(
            ProductSlideShowActivityAttr.class.getCanonicalName() + " must be set");
      }
      return new ProductSlideShowAttrSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductSlideShowActivityAttr activity) {
      // Null is refused on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ProductSlideShowActivityAttr.
   */
  public final class ProductSlideShowAttrSubcomponentImpl
      implements ProductSlideShowAttrComponent {
    public ProductSlideShowAttrSubcomponentImpl(ProductSlideShowAttrSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final ProductSlideShowActivityAttr injectProductSlideShowActivityAttr(
        ProductSlideShowActivityAttr instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ProductSlideShowActivityAttr.
     */
    @Override
    public void inject(ProductSlideShowActivityAttr activity) {
      injectProductSlideShowActivityAttr(activity);
    }
  }

  /**
   * Builder for ChatSlideShowActivity.
   */
  public final class ChatSlideShowSubcomponentBuilder
      extends unnamed.ChatSlideShowComponent.Builder {
    public ChatSlideShowActivity activity;

    @Override
    public unnamed.ChatSlideShowComponent build() {
      if (activity == null) {
        // Fails naming ChatSlideShowActivity when never seeded.
        throw new IllegalStateException(
            ChatSlideShowActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatSlideShowSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatSlideShowActivity activity) {
      // Null fails fast.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ChatSlideShowActivity.
   */
  public final class ChatSlideShowSubcomponentImpl
      implements unnamed.ChatSlideShowComponent {
    public ChatSlideShowSubcomponentImpl(ChatSlideShowSubcomponentBuilder builder) {}

    /**
     * Sets the two new dispatchers and a new navigator.
     */
    public final ChatSlideShowActivity injectChatSlideShowActivity(ChatSlideShowActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ChatSlideShowActivity.
     */
    @Override
    public void inject(ChatSlideShowActivity activity) {
      injectChatSlideShowActivity(activity);
    }
  }

  /**
   * Builder for DialogRating.
   */
  public final class DialogRatingSubcomponentBuilder
      extends unnamed.DialogRatingSubcomponent.Builder {
    public DialogRating activity;

    @Override
    public unnamed.DialogRatingSubcomponent build() {
      if (activity == null) {
        // Fails naming DialogRating when unseeded.
        throw new IllegalStateException(DialogRating.class.getCanonicalName() + " must be set");
      }
      return new DialogRatingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogRating activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for DialogRating.
   */
  public final class DialogRatingSubcomponentImpl
      implements unnamed.DialogRatingSubcomponent {
    public DialogRatingSubcomponentImpl(DialogRatingSubcomponentBuilder builder) {}

    /**
     * The rating dialog gets no rating use cases, only the common members.
     */
    public final DialogRating injectDialogRating(DialogRating instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for DialogRating.
     */
    @Override
    public void inject(DialogRating activity) {
      injectDialogRating(activity);
    }
  }

  /**
   * Builder for ConfirmOrderActivity.
   */
  public final class ConfirmOrderSubcomponentBuilder
      extends unnamed.ConfirmOrderComponent.Builder {
    public ConfirmOrderActivity activity;

    @Override
    public unnamed.ConfirmOrderComponent build() {
      if (activity == null) {
        // The message names ConfirmOrderActivity.
        throw new IllegalStateException(
            ConfirmOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmOrderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmOrderActivity activity) {
      // Null confirm-order activity fails on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ConfirmOrderActivity.
   */
  public final class ConfirmOrderSubcomponentImpl
      implements unnamed.ConfirmOrderComponent {
    public ConfirmOrderSubcomponentImpl(ConfirmOrderSubcomponentBuilder builder) {}

    /**
     * Common members only, with no order repository involved.
     */
    public final ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ConfirmOrderActivity.
     */
    @Override
    public void inject(ConfirmOrderActivity activity) {
      injectConfirmOrderActivity(activity);
    }
  }

  /**
   * Builder for ChatOrderActivity.
   */
  public final class ChatOrderSubcomponentBuilder extends unnamed.ChatOrderComponent.Builder {
    public ChatOrderActivity activity;

    @Override
    public unnamed.ChatOrderComponent build() {
      if (activity == null) {
        // Fails naming ChatOrderActivity when unseeded.
        throw new IllegalStateException(ChatOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatOrderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatOrderActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ChatOrderActivity.
   */
  public final class ChatOrderSubcomponentImpl implements unnamed.ChatOrderComponent {
    public ChatOrderSubcomponentImpl(ChatOrderSubcomponentBuilder builder) {}

    /**
     * Sets the dispatchers, then the navigator.
     */
    public final ChatOrderActivity injectChatOrderActivity(ChatOrderActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ChatOrderActivity.
     */
    @Override
    public void inject(ChatOrderActivity activity) {
      injectChatOrderActivity(activity);
    }
  }

  /**
   * Builder for DialogRequestFollowShop.
   */
  public final class DialogRequestFollowShopSubcomponentBuilder
      extends unnamed.DialogRequestFollowShopComponent.Builder {
    public DialogRequestFollowShop activity;

    @Override
    public unnamed.DialogRequestFollowShopComponent build() {
      if (activity == null) {
        // Fails naming DialogRequestFollowShop when never seeded.
        throw new IllegalStateException(
            DialogRequestFollowShop.class.getCanonicalName() + " must be set");
      }
      return new DialogRequestFollowShopSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialogRequestFollowShop activity) {
      // Null is refused.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for DialogRequestFollowShop. Its constructor ignores the builder.
   */
  public final class DialogRequestFollowShopSubcomponentImpl
      implements unnamed.DialogRequestFollowShopComponent {
    public DialogRequestFollowShopSubcomponentImpl(
        DialogRequestFollowShopSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final DialogRequestFollowShop injectDialogRequestFollowShop(DialogRequestFollowShop instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for DialogRequestFollowShop.
     */
    @Override
    public void inject(DialogRequestFollowShop activity) {
      injectDialogRequestFollowShop(activity);
    }
  }

  /**
   * Builder for QRCodeActivity.
   */
  public final class QRCodeSubcomponentBuilder extends QRCodeSubcomponent.Builder {
    public QRCodeActivity activity;

    @Override
    public QRCodeSubcomponent build() {
      if (activity == null) {
        // The message names QRCodeActivity when unseeded.
        throw new IllegalStateException(QRCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new QRCodeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRCodeActivity activity) {
      // Null is rejected with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for QRCodeActivity.
   */
  public final class QRCodeSubcomponentImpl implements QRCodeSubcomponent {
    public QRCodeSubcomponentImpl(QRCodeSubcomponentBuilder builder) {}

    /**
     * Two new empty dispatchers and a new navigator.
     */
    public final QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for QRCodeActivity.
     */
    @Override
    public void inject(QRCodeActivity activity) {
      injectQRCodeActivity(activity);
    }
  }

  /**
   * Builder for ProductDetailVideoActivity.
   */
  public final class ProductDetailVideoSubcomponentBuilder
      extends unnamed.ProductDetailVideoComponent.Builder {
    public ProductDetailVideoActivity activity;

    @Override
    public unnamed.ProductDetailVideoComponent build() {
      if (activity == null) {
        // Fails naming ProductDetailVideoActivity.
        throw new IllegalStateException(
            ProductDetailVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailVideoSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailVideoActivity activity) {
      // Null fails on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ProductDetailVideoActivity.
   */
  public final class ProductDetailVideoSubcomponentImpl
      implements unnamed.ProductDetailVideoComponent {
    public ProductDetailVideoSubcomponentImpl(ProductDetailVideoSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final ProductDetailVideoActivity injectProductDetailVideoActivity(
        ProductDetailVideoActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ProductDetailVideoActivity.
     */
    @Override
    public void inject(ProductDetailVideoActivity activity) {
      injectProductDetailVideoActivity(activity);
    }
  }

  /**
   * Builder for LoginHandler, an Activity subclass as its map key requires.
   */
  public final class LoginHandlerSubcomponentBuilder extends LoginHandlerSubcomponent.Builder {
    public LoginHandler activity;

    @Override
    public LoginHandlerSubcomponent build() {
      if (activity == null) {
        // Fails naming LoginHandler when never seeded.
        throw new IllegalStateException(LoginHandler.class.getCanonicalName() + " must be set");
      }
      return new LoginHandlerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginHandler activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for LoginHandler.
   */
  public final class LoginHandlerSubcomponentImpl implements LoginHandlerSubcomponent {
    public LoginHandlerSubcomponentImpl(LoginHandlerSubcomponentBuilder builder) {}

    /**
     * Sets the same three members as LoginDialog, each newly built.
     */
    public final LoginHandler injectLoginHandler(LoginHandler instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for LoginHandler.
     */
    @Override
    public void inject(LoginHandler activity) {
      injectLoginHandler(activity);
    }
  }

  /**
   * Builder for ViewStreamActivity.
   */
  public final class ViewStreamSubcomponentBuilder extends ViewStreamComponent.Builder {
    public ViewStreamActivity activity;

    @Override
    public ViewStreamComponent build() {
      if (activity == null) {
        // The message names ViewStreamActivity when unseeded.
        throw new IllegalStateException(ViewStreamActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewStreamSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewStreamActivity activity) {
      // Null stream activity fails fast.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ViewStreamActivity.
   */
  public final class ViewStreamSubcomponentImpl implements ViewStreamComponent {
    public ViewStreamSubcomponentImpl(ViewStreamSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final ViewStreamActivity injectViewStreamActivity(ViewStreamActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ViewStreamActivity.
     */
    @Override
    public void inject(ViewStreamActivity activity) {
      injectViewStreamActivity(activity);
    }
  }

  /**
   * Builder for ListStreamActivity.
   */
  public final class ListStreamSubcomponentBuilder extends ListStreamComponent.Builder {
    public ListStreamActivity activity;

    @Override
    public ListStreamComponent build() {
      if (activity == null) {
        // Fails naming ListStreamActivity when never seeded.
        throw new IllegalStateException(ListStreamActivity.class.getCanonicalName() + " must be set");
      }
      return new ListStreamSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListStreamActivity activity) {
      // Null is refused.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ListStreamActivity.
   */
  public final class ListStreamSubcomponentImpl implements ListStreamComponent {
    public ListStreamSubcomponentImpl(ListStreamSubcomponentBuilder builder) {}

    /**
     * Sets the dispatchers and the navigator.
     */
    public final ListStreamActivity injectListStreamActivity(ListStreamActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ListStreamActivity.
     */
    @Override
    public void inject(ListStreamActivity activity) {
      injectListStreamActivity(activity);
    }
  }

  /**
   * Builder for MyRatingActivity.
   */
  public final class MyRatingSubcomponentBuilder extends MyRatingComponent.Builder {
    public MyRatingActivity activity;

    @Override
    public MyRatingComponent build() {
      if (activity == null) {
        // Fails naming MyRatingActivity when unseeded.
        throw new IllegalStateException(MyRatingActivity.class.getCanonicalName() + " must be set");
      }
      return new MyRatingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyRatingActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for MyRatingActivity.
   */
  public final class MyRatingSubcomponentImpl implements MyRatingComponent {
    public MyRatingSubcomponentImpl(MyRatingSubcomponentBuilder builder) {}

    /**
     * Gets no listRatingUseCase, unlike the two order list screens.
     */
    public final MyRatingActivity injectMyRatingActivity(MyRatingActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for MyRatingActivity.
     */
    @Override
    public void inject(MyRatingActivity activity) {
      injectMyRatingActivity(activity);
    }
  }

  /**
   * Builder for ListDetailRatingActivity, typed by ListDetailRatingActivityInjector.
   */
  public final class ListDetailRatingSubcomponentBuilder
      extends unnamed.ListDetailRatingActivityInjector.Builder {
    public ListDetailRatingActivity activity;

    @Override
    public unnamed.ListDetailRatingActivityInjector build() {
      if (activity == null) {
        // The message names ListDetailRatingActivity.
        throw new IllegalStateException(
            ListDetailRatingActivity.class.getCanonicalName() + " must be set");
      }
      return new ListDetailRatingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListDetailRatingActivity activity) {
      // Null fails on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ListDetailRatingActivity.
   */
  public final class ListDetailRatingSubcomponentImpl
      implements unnamed.ListDetailRatingActivityInjector {
    public ListDetailRatingSubcomponentImpl(ListDetailRatingSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final ListDetailRatingActivity injectListDetailRatingActivity(
        ListDetailRatingActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for ListDetailRatingActivity.
     */
    @Override
    public void inject(ListDetailRatingActivity activity) {
      injectListDetailRatingActivity(activity);
    }
  }

  /**
   * Builder for RegisSellerActivity.
   */
  public final class RegisSellerSubcomponentBuilder
      extends RegisSellerActivitySubcomponent.Builder {
    public RegisSellerActivity activity;

    @Override
    public RegisSellerActivitySubcomponent build() {
      if (activity == null) {
        // Fails naming RegisSellerActivity when never seeded.
        throw new IllegalStateException(
            RegisSellerActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisSellerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisSellerActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for RegisSellerActivity.
   */
  public final class RegisSellerSubcomponentImpl
      implements RegisSellerActivitySubcomponent {
    public RegisSellerSubcomponentImpl(RegisSellerSubcomponentBuilder builder) {}

    /**
     * Two new empty dispatchers and a new navigator.
     */
    public final RegisSellerActivity injectRegisSellerActivity(RegisSellerActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for RegisSellerActivity.
     */
    @Override
    public void inject(RegisSellerActivity activity) {
      injectRegisSellerActivity(activity);
    }
  }

  /**
   * Builder for NotiNewActivity.
   */
  public final class NotiNewSubcomponentBuilder extends NotiNewComponent.Builder {
    public NotiNewActivity activity;

    @Override
    public NotiNewComponent build() {
      if (activity == null) {
        // Fails naming NotiNewActivity when unseeded.
        throw new IllegalStateException(NotiNewActivity.class.getCanonicalName() + " must be set");
      }
      return new NotiNewSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotiNewActivity activity) {
      // Null is refused.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for NotiNewActivity.
   */
  public final class NotiNewSubcomponentImpl implements NotiNewComponent {
    public NotiNewSubcomponentImpl(NotiNewSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final NotiNewActivity injectNotiNewActivity(NotiNewActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for NotiNewActivity.
     */
    @Override
    public void inject(NotiNewActivity activity) {
      injectNotiNewActivity(activity);
    }
  }

  /**
   * Builder for ListOrderActivity.
   */
  public final class ListOrderSubcomponentBuilder extends unnamed.ListOrderComponent.Builder {
    public ListOrderActivity activity;

    @Override
    public unnamed.ListOrderComponent build() {
      if (activity == null) {
        // The message names ListOrderActivity when never seeded.
        throw new IllegalStateException(ListOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new ListOrderSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListOrderActivity activity) {
      // Null order list activity fails with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ListOrderActivity. It builds the largest set of dependencies in this component,
   * each on every injection.
   */
  public final class ListOrderSubcomponentImpl implements unnamed.ListOrderComponent {
    public ListOrderSubcomponentImpl(ListOrderSubcomponentBuilder builder) {}

    /**
     * Defined on this subcomponent rather than the component. Each call builds an
     * ActiveFisInteractor over a new repository.
     */
    public final ActiveFisInteractor activeFisInteractor() {
      return new ActiveFisInteractor(DaggerAppComponent.this.orderRepository());
    }

    /**
     * Sets the common three members, then 13 order dependencies. Every one of the 13 calls
     * orderRepository once, so a single injection creates 13 OrderRepositoryImpl objects, and
     * every object set here is distinct.
     */
    public final ListOrderActivity injectListOrderActivity(ListOrderActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      // Goes through ListOrderRepositoryFactory, unlike ListInsurance's list repository.
      ListOrderInjector.setListRepository(instance, DaggerAppComponent.this.listOrderRepository());
      ListOrderInjector.setOrderListUseCase(instance, DaggerAppComponent.this.orderListUseCase());
      ListOrderInjector.setFlashSaleUseCase(
          instance, DaggerAppComponent.this.flashSaleUseCase());
      // The shipment interactor comes from appModule with its own new repository.
      ListOrderInjector.setOrderShipmentInteractor(
          instance, DaggerAppComponent.this.orderShipmentInteractor());
      ListOrderInjector.setOrderAuxUseCase(
          instance, DaggerAppComponent.this.orderAuxUseCase());
      ListOrderInjector.setOrderDetailUseCase(
          instance, DaggerAppComponent.this.orderDetailUseCase());
      ListOrderInjector.setConfirmReceiveOrderUseCase(
          instance, DaggerAppComponent.this.confirmReceiveOrderUseCase());
      // The same method SendoFlutter uses, giving this screen its own GetListProductHashUsecase.
      ListOrderInjector.setAddToCartUseCase(instance, DaggerAppComponent.this.addToCartUseCase());
      ListOrderInjector.setListRatingUseCase(
          instance, DaggerAppComponent.this.listRatingUseCase());
      // A ListReasonUsecase built with its constructor.
      ListOrderInjector.setRatingPromptUseCase(
          instance, DaggerAppComponent.this.ratingPromptUseCase());
      // Sets the PostCancelOrderUsecase from paymentUseCase.
      ListOrderInjector.setPaymentUseCase(instance, DaggerAppComponent.this.paymentUseCase());
      ListOrderInjector.setOrderSummaryUseCase(
          instance, DaggerAppComponent.this.orderSummaryUseCase());
      // The last setter, and the only one whose value comes from this subcomponent rather than
      // DaggerAppComponent.this.
      ListOrderInjector.setActiveFisInteractor(instance, activeFisInteractor());
      return instance;
    }

    /**
     * Dispatcher entry for ListOrderActivity.
     */
    @Override
    public void inject(ListOrderActivity activity) {
      injectListOrderActivity(activity);
    }
  }

  /**
   * Builder for ListInsuranceActivity.
   */
  public final class ListInsuranceSubcomponentBuilder
      extends unnamed.ListInsuranceComponent.Builder {
    public ListInsuranceActivity activity;

    @Override
    public unnamed.ListInsuranceComponent build() {
      if (activity == null) {
        // Fails naming ListInsuranceActivity when unseeded.
        throw new IllegalStateException(
            ListInsuranceActivity.class.getCanonicalName() + " must be set");
      }
      return new ListInsuranceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListInsuranceActivity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ListInsuranceActivity.
   */
  public final class ListInsuranceSubcomponentImpl
      implements unnamed.ListInsuranceComponent {
    public ListInsuranceSubcomponentImpl(ListInsuranceSubcomponentBuilder builder) {}

    /**
     * Local to this subcomponent. It builds an InsuranceListUseCase over a new repository on every
     * call.
     */
    public final InsuranceListUseCase insuranceHelper() {
      return new InsuranceListUseCase(DaggerAppComponent.this.orderRepository());
    }

    /**
     * Common three members, then seven order dependencies. Each calls orderRepository once, so one
     * injection makes seven repositories.
     */
    public final ListInsuranceActivity injectListInsuranceActivity(ListInsuranceActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      // Calls appModule.provideOrderTabsProvider directly, not listOrderRepository, so this path
      // skips ListOrderRepositoryFactory.
      ListInsuranceInjector.setListRepository(
          instance, DaggerAppComponent.this.appModule.provideOrderTabsProvider(DaggerAppComponent.this.orderRepository()));
      ListInsuranceInjector.setInsuranceHelper(instance, insuranceHelper());
      ListInsuranceInjector.setFlashSaleUseCase(
          instance, DaggerAppComponent.this.flashSaleUseCase());
      ListInsuranceInjector.setOrderAuxUseCase(
          instance, DaggerAppComponent.this.orderAuxUseCase());
      // The same module call addToCartUseCase makes, written inline, so the result has the same
      // type and its own repository.
      ListInsuranceInjector.setAddToCartUseCase(
          instance, DaggerAppComponent.this.appModule.provideGetListProductHashUsecase(DaggerAppComponent.this.orderRepository()));
      ListInsuranceInjector.setListRatingUseCase(
          instance, DaggerAppComponent.this.listRatingUseCase());
      // The DetailFisRepository that ListOrder also receives, built separately here.
      ListInsuranceInjector.setOrderSummaryUseCase(
          instance, DaggerAppComponent.this.orderSummaryUseCase());
      return instance;
    }

    /**
     * Dispatcher entry for ListInsuranceActivity.
     */
    @Override
    public void inject(ListInsuranceActivity activity) {
      injectListInsuranceActivity(activity);
    }
  }

  /**
   * Builder for FavouriteShopActivity.
   */
  public final class FavouriteShopSubcomponentBuilder
      extends unnamed.FavouriteShopComponent.Builder {
    public FavouriteShopActivity activity;

    @Override
    public unnamed.FavouriteShopComponent build() {
      if (activity == null) {
        // Fails naming FavouriteShopActivity when never seeded.
        throw new IllegalStateException(
            FavouriteShopActivity.class.getCanonicalName() + " must be set");
      }
      return new FavouriteShopSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavouriteShopActivity activity) {
      // Null is refused.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for FavouriteShopActivity.
   */
  public final class FavouriteShopSubcomponentImpl
      implements unnamed.FavouriteShopComponent {
    public FavouriteShopSubcomponentImpl(FavouriteShopSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final FavouriteShopActivity injectFavouriteShopActivity(FavouriteShopActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for FavouriteShopActivity.
     */
    @Override
    public void inject(FavouriteShopActivity activity) {
      injectFavouriteShopActivity(activity);
    }
  }

  /**
   * Builder for SettingAccountActivity.
   */
  public final class SettingAccountSubcomponentBuilder extends SettingAccountComponent.Builder {
    public SettingAccountActivity activity;

    @Override
    public SettingAccountComponent build() {
      if (activity == null) {
        // The message names SettingAccountActivity when unseeded.
        throw new IllegalStateException(
            SettingAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingAccountSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingAccountActivity activity) {
      // Null fails on seeding.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for SettingAccountActivity.
   */
  public final class SettingAccountSubcomponentImpl
      implements SettingAccountComponent {
    public SettingAccountSubcomponentImpl(SettingAccountSubcomponentBuilder builder) {}

    /**
     * Two new empty dispatchers and a new navigator.
     */
    public final SettingAccountActivity injectSettingAccountActivity(SettingAccountActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for SettingAccountActivity.
     */
    @Override
    public void inject(SettingAccountActivity activity) {
      injectSettingAccountActivity(activity);
    }
  }

  /**
   * Builder for FavoriteProductV3Activity, typed by FavoriteProductComponent.
   */
  public final class FavoriteProductSubcomponentBuilder
      extends unnamed.FavoriteProductComponent.Builder {
    public FavoriteProductV3Activity activity;

    @Override
    public unnamed.FavoriteProductComponent build() {
      if (activity == null) {
        // Fails naming FavoriteProductV3Activity.
        throw new IllegalStateException(
            FavoriteProductV3Activity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteProductSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoriteProductV3Activity activity) {
      // Null is rejected.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for FavoriteProductV3Activity.
   */
  public final class FavoriteProductSubcomponentImpl
      implements unnamed.FavoriteProductComponent {
    public FavoriteProductSubcomponentImpl(FavoriteProductSubcomponentBuilder builder) {}

    /**
     * Common members only.
     */
    public final FavoriteProductV3Activity injectFavoriteProductV3Activity(
        FavoriteProductV3Activity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for FavoriteProductV3Activity.
     */
    @Override
    public void inject(FavoriteProductV3Activity activity) {
      injectFavoriteProductV3Activity(activity);
    }
  }

  /**
   * Builder for NewCartActivity.
   */
  public final class NewCartSubcomponentBuilder extends NewCartComponent.Builder {
    public NewCartActivity activity;

    @Override
    public NewCartComponent build() {
      if (activity == null) {
        // Fails naming NewCartActivity when never seeded.
        throw new IllegalStateException(NewCartActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCartSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCartActivity activity) {
      // Null is refused.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for NewCartActivity.
   */
  public final class NewCartSubcomponentImpl implements NewCartComponent {
    public NewCartSubcomponentImpl(NewCartSubcomponentBuilder builder) {}

    /**
     * The cart screen gets no cart or order use cases here, only the common members.
     */
    public final NewCartActivity injectNewCartActivity(NewCartActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for NewCartActivity.
     */
    @Override
    public void inject(NewCartActivity activity) {
      injectNewCartActivity(activity);
    }
  }

  /**
   * Builder for AttributeImageSlideShowActivity.
   */
  public final class AttributeImageSlideShowSubcomponentBuilder
      extends unnamed.AttributeImageSlideShowComponent.Builder {
    public AttributeImageSlideShowActivity activity;

    @Override
    public unnamed.AttributeImageSlideShowComponent build() {
      if (activity == null) {
        // The message names AttributeImageSlideShowActivity when unseeded.
        throw new IllegalStateException(
            AttributeImageSlideShowActivity.class.getCanonicalName() + " must be set");
      }
      return new AttributeImageSlideShowSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttributeImageSlideShowActivity activity) {
      // Null fails fast.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for AttributeImageSlideShowActivity.
   */
  public final class AttributeImageSlideShowSubcomponentImpl
      implements unnamed.AttributeImageSlideShowComponent {
    public AttributeImageSlideShowSubcomponentImpl(
        AttributeImageSlideShowSubcomponentBuilder builder) {}

    /**
     * Sets the dispatchers, then the navigator.
     */
    public final AttributeImageSlideShowActivity injectAttributeImageSlideShowActivity(
        AttributeImageSlideShowActivity instance) {
      InjectorHelper.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.supportFragmentDispatcher());
      InjectorHelper.injectFragmentInjector(instance, DaggerAppComponent.this.fragmentDispatcher());
      NavigatorInjector.injectNavigator(instance, new AppNavigatorImpl());
      return instance;
    }

    /**
     * Dispatcher entry for AttributeImageSlideShowActivity.
     */
    @Override
    public void inject(AttributeImageSlideShowActivity activity) {
      injectAttributeImageSlideShowActivity(activity);
    }
  }

  /**
   * This is the builder for the Evrevex deep-link injector. The activity is required, and a null
   * fails at setActivity.
   */
  public final class EvrevexDeepLinkSubcomponentBuilder
          extends unnamed.DeepLinkHandlerSubcomponent.Builder {
    /**
     * The seeded Evrevex handler, kept only for the check in build.
     */
    public DeepLinkHandlerEvrevex activity;

    /**
     * Returns the DeepLinkHandlerSubcomponent interface, filled by
     * EvrevexDeepLinkSubcomponentImpl.
     */
    @Override
    public unnamed.DeepLinkHandlerSubcomponent build() {
      if (activity == null) {
        // A missing activity fails with DeepLinkHandlerEvrevex's canonical name.
        throw new IllegalStateException(DeepLinkHandlerEvrevex.class.getCanonicalName() + " must be set");
      }
      // The impl ignores this builder, and the dispatcher passes the handler to inject directly.
      return new EvrevexDeepLinkSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkHandlerEvrevex activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null handler here, in
      // seedInstance, so build never sees a null that was passed in.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
