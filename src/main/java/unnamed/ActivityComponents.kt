// Activity injectors of the app's Dagger component (DaggerAppComponent builds one per activity type).
package unnamed

import com.garlano.authen.view.LoginDialog
import com.garlano.cart.presentation.view.NewCartActivity
import com.garlano.chat.view.ChatActivity
import com.garlano.chat.view.ChatOrderActivity
import com.garlano.chat.view.ChatProductActivity
import com.garlano.chat.view.ChatSlideShowActivity
import com.garlano.chat.view.NotiNewActivity
import com.garlano.list_order.presentation.ListInsuranceActivity
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.checkout.view.ConfirmOrderActivity
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.module.home.view.DialogIntroActivity
import com.garlano.module.home.view.GalleryRatingActivity
import com.garlano.module.home.view.RequestPermissionActivity
import com.garlano.module.paylater.PayLaterGuideActivity
import com.garlano.module.product.view.ProductActivity
import com.garlano.module.product.view.ProductDetailVideoActivity
import com.garlano.module.product2.view.AttributeImageSlideShowActivity
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductSlideShowActivityAttr
import com.garlano.module.shop.view.ShopActivity
import com.garlano.module.user.view.DialogRequestFollowShop
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.mix.DeepLinkHandlerA2A
import com.garlano.user.view.FavoriteProductV3Activity
import com.garlano.user.view.FavouriteShopActivity
import com.garlano.user.view.SettingAccountActivity
import com.garlano.user.view.UserActivity
import dagger.android.AndroidInjector

interface A2ADeepLinkComponent : AndroidInjector<DeepLinkHandlerA2A> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the instance and then calls build, so the
     * instance being injected can itself be used by the bindings of the injector it builds.
     */
    abstract class Builder : AndroidInjector.Builder<DeepLinkHandlerA2A>()
}

interface AttributeImageSlideShowComponent : AndroidInjector<AttributeImageSlideShowActivity> {
    abstract class Builder : AndroidInjector.Builder<AttributeImageSlideShowActivity>()
}

/**
 * Members injection goes by the declared type. Given a subclass of BaseActivity, this injector
 * fills only the fields that BaseActivity and its superclasses declare, not the fields the
 * subclass adds.
 */
interface BaseComponent : AndroidInjector<BaseActivity> {
    abstract class Builder : AndroidInjector.Builder<BaseActivity>()
}

/**
 * inject here accepts only ChatActivity or a subtype. Each chat screen that declares its own
 * fields therefore has to go through the injector typed to its own class.
 */
interface ChatComponent : AndroidInjector<ChatActivity> {
    abstract class Builder : AndroidInjector.Builder<ChatActivity>()
}

interface ChatOrderComponent : AndroidInjector<ChatOrderActivity> {
    abstract class Builder : AndroidInjector.Builder<ChatOrderActivity>()
}

interface ChatProductComponent : AndroidInjector<ChatProductActivity> {
    abstract class Builder : AndroidInjector.Builder<ChatProductActivity>()
}

interface ChatSlideShowComponent : AndroidInjector<ChatSlideShowActivity> {
    abstract class Builder : AndroidInjector.Builder<ChatSlideShowActivity>()
}

interface CheckoutComponent : AndroidInjector<CheckoutActivity> {
    abstract class Builder : AndroidInjector.Builder<CheckoutActivity>()
}

interface ConfirmOrderComponent : AndroidInjector<ConfirmOrderActivity> {
    abstract class Builder : AndroidInjector.Builder<ConfirmOrderActivity>()
}

interface DialogIntroComponent : AndroidInjector<DialogIntroActivity> {
    abstract class Builder : AndroidInjector.Builder<DialogIntroActivity>()
}

/**
 * AndroidInjector puts no bound on its type argument, so this dialog type is declared in the same
 * way as the activity injectors around it.
 */
interface DialogRequestFollowShopComponent : AndroidInjector<DialogRequestFollowShop> {
    abstract class Builder : AndroidInjector.Builder<DialogRequestFollowShop>()
}

interface FavoriteProductComponent : AndroidInjector<FavoriteProductV3Activity> {
    abstract class Builder : AndroidInjector.Builder<FavoriteProductV3Activity>()
}

interface FavouriteShopComponent : AndroidInjector<FavouriteShopActivity> {
    abstract class Builder : AndroidInjector.Builder<FavouriteShopActivity>()
}

interface GalleryRatingComponent : AndroidInjector<GalleryRatingActivity> {
    abstract class Builder : AndroidInjector.Builder<GalleryRatingActivity>()
}

/**
 * The home screen gets its own injector; using BaseComponent for it would leave any fields
 * declared on HomeActivityV2 unset.
 */
interface HomeActivityV2Component : AndroidInjector<HomeActivityV2> {
    abstract class Builder : AndroidInjector.Builder<HomeActivityV2>()
}

interface ListInsuranceComponent : AndroidInjector<ListInsuranceActivity> {
    abstract class Builder : AndroidInjector.Builder<ListInsuranceActivity>()
}

interface ListOrderComponent : AndroidInjector<ListOrderActivity> {
    abstract class Builder : AndroidInjector.Builder<ListOrderActivity>()
}

interface ListStreamComponent : AndroidInjector<ListStreamActivity> {
    abstract class Builder : AndroidInjector.Builder<ListStreamActivity>()
}

/**
 * The login dialog is injected with its own builder; the instance seeded through create is the
 * dialog being shown.
 */
interface LoginDialogComponent : AndroidInjector<LoginDialog> {
    abstract class Builder : AndroidInjector.Builder<LoginDialog>()
}

interface MyRatingComponent : AndroidInjector<MyRatingActivity> {
    abstract class Builder : AndroidInjector.Builder<MyRatingActivity>()
}

/**
 * Every create call builds a new injector for the instance it is given, so two cart screens do not
 * share bindings that are scoped to the injector.
 */
interface NewCartComponent : AndroidInjector<NewCartActivity> {
    abstract class Builder : AndroidInjector.Builder<NewCartActivity>()
}

interface NotiNewComponent : AndroidInjector<NotiNewActivity> {
    abstract class Builder : AndroidInjector.Builder<NotiNewActivity>()
}

interface PayLaterGuideComponent : AndroidInjector<PayLaterGuideActivity> {
    abstract class Builder : AndroidInjector.Builder<PayLaterGuideActivity>()
}

interface ProductComponent : AndroidInjector<ProductActivity> {
    abstract class Builder : AndroidInjector.Builder<ProductActivity>()
}

/**
 * The product detail screen and the attribute slide show each have their own injector, so a field
 * added to one screen class is filled only through that screen's component.
 */
interface ProductDetailComponent : AndroidInjector<ProductDetailActivity> {
    abstract class Builder : AndroidInjector.Builder<ProductDetailActivity>()
}

interface ProductDetailVideoComponent : AndroidInjector<ProductDetailVideoActivity> {
    abstract class Builder : AndroidInjector.Builder<ProductDetailVideoActivity>()
}

interface ProductSlideShowAttrComponent : AndroidInjector<ProductSlideShowActivityAttr> {
    abstract class Builder : AndroidInjector.Builder<ProductSlideShowActivityAttr>()
}

interface RequestPermissionComponent : AndroidInjector<RequestPermissionActivity> {
    abstract class Builder : AndroidInjector.Builder<RequestPermissionActivity>()
}

interface SettingAccountComponent : AndroidInjector<SettingAccountActivity> {
    abstract class Builder : AndroidInjector.Builder<SettingAccountActivity>()
}

interface ShopComponent : AndroidInjector<ShopActivity> {
    abstract class Builder : AndroidInjector.Builder<ShopActivity>()
}

interface UserComponent : AndroidInjector<UserActivity> {
    abstract class Builder : AndroidInjector.Builder<UserActivity>()
}

/**
 * Like every injector here, this one takes the stream viewer instance through create before build,
 * and inject must be given that same type.
 */
interface ViewStreamComponent : AndroidInjector<ViewStreamActivity> {
    abstract class Builder : AndroidInjector.Builder<ViewStreamActivity>()
}
