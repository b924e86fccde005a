/*
 * Turns a string key into a new Fragment and attaches the caller's arguments to it. createFragment
 * resolves the key in a single when expression: most branches call a constructor directly, some
 * hand the bundle to a static factory such as newInstance, create or fromBundle, and a few go
 * through WidgetFactory.lazyInstance. Whichever fragment a branch returns, the same bundle is then
 * set as its arguments. Keys that match no branch produce a BlankFragment instead of an error.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlano.authen.view.InputUsernameFragment
import com.garlano.authen.view.LoginBySendoIdFragment
import com.garlano.authen.view.NewPasswordFragment
import com.garlano.authen.view.OtpAccountFragment
import com.garlano.authen.view.OtpFragment
import com.garlano.authen.view.SignupFragment
import com.garlano.authen.view.TrustDeviceOtpFragment
import com.garlano.authen.view.UserEditFragment
import com.garlano.common.mix.BlankFragment
import com.garlano.module.category.CategoryFragmentV2
import com.garlano.module.category.CategorySuggestionFragment
import com.garlano.module.checkout.view.CartAttributeFragmentV2
import com.garlano.module.checkout.view.CheckoutFragment
import com.garlano.module.home.view.AboutUsFragment
import com.garlano.module.home.view.CheckoutWebViewFragment
import com.garlano.module.home.view.MapGrabExpressFragment
import com.garlano.module.product.view.BrandDetailFragment
import com.garlano.module.product.view.BrandFragment
import com.garlano.module.product.view.BrandListFragment
import com.garlano.module.product.view.CategoryFragment
import com.garlano.module.product.view.CategoryFragmentVer2
import com.garlano.module.product.view.ProductListFragmentV2
import com.garlano.module.product.view.PromotionListFragment
import com.garlano.module.product2.view.GalleryImageRatingFragment
import com.garlano.module.product2.view.ImageSlideShowFragment
import com.garlano.module.product2.view.ProductDetailAttributeBottomSheetDialogFragment
import com.garlano.module.product2.view.ProductDetailComboDiscountPage
import com.garlano.module.product2.view.ProductDetailCommentFragment
import com.garlano.module.product2.view.ProductDetailListRatingFragment
import com.garlano.module.product2.view.ProductDetailSubCommentFragment
import com.garlano.module.product2.view.productitem.ProductVoucherEventBfFragment
import com.garlano.module.shop.view.ShopInfoDetailFragment
import com.garlano.module.shop.view.ShopInfoFragment
import com.garlano.ui.base.BaseWebViewFragment
import com.garlano.user.order.view.OrderClaimBaseFragment
import com.garlano.user.order.view.OrderClaimDetailFragment
import com.garlano.user.order.view.OrderClaimingFragment
import com.garlano.user.order.view.OrderFragment
import com.garlano.user.order.view.ShipmentInfoFragment
import com.garlano.user.view.DeviceManagerFragment
import com.garlano.user.view.FavouriteFragment
import com.garlano.user.view.LinkedAccountFragment
import com.garlano.user.view.LoanContractDetailFragment
import com.garlano.user.view.LotusScoreFragmentVer2
import com.garlano.user.view.ShippingAddressListFragmentVer2
import com.garlano.user.view.VoucherDetailFragment
import com.garlano.user.view.WalletVoucherFragment

object CategoryFragmentRouter {

    var callback: (() -> Unit)? = null

    /**
     * Returns a new fragment on every call; fragmentClassName must equal a key exactly, including
     * case, because when compares the strings by equality.
     */
    @JvmStatic
    fun createFragment(
            fragmentClassName: String,
            data: Bundle?,
            activity: Activity? = null): Fragment {
        // A null data becomes an empty Bundle, so every factory below and the final arguments
        // assignment always receive a non-null bundle.
        val bundle: Bundle = (data
                ?: Bundle())

        // Keys do not always match the class built: "ProductListFragment" and
        // "ProductListFragmentV2" both yield ProductListFragmentV2, and "OrderComplaintFragment"
        // yields OrderClaimingFragment.
        return when (fragmentClassName) {
            "CategoryFragment" -> {
                CategoryFragment()
            }
            "CategoryFragmentVer2" -> {
                CategoryFragmentVer2()
            }
            "CategorySuggestionFragment" -> {
                CategorySuggestionFragment()
            }
            "CategoryFragmentV2" -> {
                CategoryFragmentV2()
            }
            "ProductListFragment" -> {
                ProductListFragmentV2()
            }
            "ProductListFragmentV2" -> {
                ProductListFragmentV2()
            }
            "PromotionListFragment" -> {
                // Uses the same factory and arguments as the "TAGHOTSALE" branch below; the two
                // differ only in the final boolean.
                PromotionListFragment.newInstance("", -1, "", true)
            }
            "TAGHOTSALE" -> {
                PromotionListFragment.newInstance("", -1, "", false)
            }
            "UserEditFragment" -> {
                UserEditFragment()
            }
            "UserMainFragment" -> {
                // Built with a null argument, so this fragment sees the caller's bundle only
                // through the arguments assignment at the end.
                WidgetFactory.lazyInstance.createUserMainFragment(null)
            }
            "SignupFragment" -> {
                SignupFragment.newInstance(bundle)
            }
            // The key comes from a constant on the class rather than a literal; when tests
            // branches in order, so if its value equals a key listed earlier, the earlier branch
            // is taken.
            BaseWebViewFragment.logTag -> {
                BaseWebViewFragment()
            }
            "LotusScoreFragmentVer2" -> {
                LotusScoreFragmentVer2()
            }
            "FavouriteFragment" -> {
                FavouriteFragment()
            }
            "LoanContractDetailFragment" -> {
                LoanContractDetailFragment.newInstance(bundle)
            }
            // Like the branch above, this key is read from a constant on the class rather than
            // written as a literal.
            CheckoutFragment.TAG -> {
                CheckoutFragment()
            }
            "OrderFragment" -> {
                OrderFragment.newInstance(bundle)
            }
            "OrderDetailFragment" -> com.garlano.user.order.view.OrderDetailFragment()
            "OrderClaimBaseFragment" -> {
                OrderClaimBaseFragment.newInstance(bundle)
            }
            "OtpAccountFragment" -> {
                OtpAccountFragment.newInstance(bundle)
            }
            "OtpFragment" -> {
                OtpFragment.newInstance(bundle)
            }
            "AboutUsFragment" -> {
                AboutUsFragment()
            }
            "ShopInfoFragment" -> {
                ShopInfoFragment.create(bundle)
            }
            "ShopInfoDetailFragment" -> {
                ShopInfoDetailFragment.fromBundle(bundle)
            }
            "BrandFragment" -> {
                BrandFragment()
            }
            "BrandListFragment" -> {
                BrandListFragment.newInstance(bundle)
            }
            "BrandDetailFragment" -> {
                BrandDetailFragment()
            }
            "WalletVoucherFragmentV2" -> {
                WalletVoucherFragment()
            }
            "OrderClaimDetailFragment" -> {
                OrderClaimDetailFragment.newInstance(bundle)
            }
            "OrderComplaintFragment" -> {
                OrderClaimingFragment.newInstance(bundle)
            }
            "SenMallFragment" -> {
                WidgetFactory.lazyInstance.createSenMallFragment(bundle)
            }
            "ListStreamActivity" ->{
                // The key names an activity, but the branch returns a fragment from WidgetFactory
                // like the other branches.
                WidgetFactory.lazyInstance.createLiveStreamHomeFragment(bundle)
            }
            "ShipmentInfoFragment" -> {
                ShipmentInfoFragment.newInstance(bundle)
            }
            "MapGrabExpressFragment" -> {
                MapGrabExpressFragment.newInstance(bundle)
            }
            "CheckoutWebViewFragment" -> {
                CheckoutWebViewFragment.newInstance(bundle)
            }
            "ProductVoucherEventBfFragment" -> {
                ProductVoucherEventBfFragment()
            }
            "ProductDetailListRatingFragmentV2" -> {
                ProductDetailListRatingFragment.newInstance(bundle)
            }
            "ProductDetailCommentFragment" -> {
                ProductDetailCommentFragment.newInstance(bundle)
            }
            GalleryImageRatingFragment.logTag -> {
                // If newInstance returns null, a BlankFragment is used instead, so this branch
                // still yields a Fragment that receives the bundle.
                GalleryImageRatingFragment.newInstance(bundle) ?: BlankFragment()
            }
            ImageSlideShowFragment.tagKey -> {
                // Falls back to BlankFragment when the factory returns null, just like the gallery
                // branch above.
                ImageSlideShowFragment.newInstance(bundle) ?: BlankFragment()
            }
            "ChatHistoryFragment2" -> {
                // No bundle is passed to the factory; the fragment gets the caller's data only
                // through the assignment after the when.
                WidgetFactory.lazyInstance.createChatHistoryFragment()
            }
            "ProductDetailSubCommentFragment" -> {
                ProductDetailSubCommentFragment.newInstance(bundle, null)
            }
            "ProductDetailAttributeFragment" -> {
                ProductDetailAttributeBottomSheetDialogFragment()
            }
            "CartAttributeFragmentV2" -> {
                CartAttributeFragmentV2.FACTORY.newInstance(bundle)
            }
            "ShippingAddressListFragmentVer2" -> {
                ShippingAddressListFragmentVer2()
            }
            "InputUsernameFragment" -> {
                InputUsernameFragment.newInstance(bundle)
            }
            "NewPasswordFragment" -> {
                NewPasswordFragment.create(bundle)
            }
            "LoginBySendoIdFragment" -> {
                LoginBySendoIdFragment.newInstance(bundle)
            }
            "ProductDetailComboDiscountPage" -> {
                ProductDetailComboDiscountPage()
            }
            "VoucherDetailFragment" -> {
                // The factory takes no arguments, so the bundle reaches this fragment only through
                // the assignment after the when.
                VoucherDetailFragment.newInstance()
            }
            "LinkedAccountFragment" -> {
                LinkedAccountFragment.newInstance(bundle)
            }
            "DeviceManagerFragment" -> {
                DeviceManagerFragment.create(bundle)
            }
            "NotificationSettingFragment" -> {
                com.garlano.module.user.view.NotificationSettingFragment()
            }
            "TrustDeviceOtpFragment" -> {
                TrustDeviceOtpFragment.create(bundle)
            }

            else -> {
                // Catches every unmatched key; the caller receives a BlankFragment that carries
                // the bundle rather than an exception.
                BlankFragment()
            }
        }.apply {
            // Runs after every branch, so this bundle replaces whatever arguments a factory
            // stored; for example, if OtpFragment.newInstance(bundle) attached a different Bundle,
            // that one is replaced here.
            arguments = bundle
        }
    }
}
