package com.garlano.authen.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.garlano.authen.model.PostResponse
import com.garlano.authen.model.RequestOtpResponse
import com.garlano.core.models.UserInfo
import com.garlano.sdds_component.sddsComponent.SddsOtpAccountNumberInput
import com.garlano.ui.base.BaseStartActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinkRouter
import unnamed.LoginViewModel
import unnamed.UserSessionCache
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class OtpAccountFragmentTest {

    @After
    fun restore() {
        RxJavaPlugins.setIoSchedulerHandler(null)
        UserSessionCache.clear()
    }

    /** The profile's phone confirmation: the six digits are checked, and the accepted code marks the phone verified and tells the profile form. */
    @Test
    fun theProfilesPhoneCodeVerifiesThePhone() {
        RxJavaPlugins.setIoSchedulerHandler { TestScheduler() } // the code's check is held, no host is called
        val info = UserInfo().apply { accessToken = "test-access-token"; userId = "1001" }
        UserSessionCache.replaceUserInfo(info)
        UserSessionCache.cacheUserInfo(info)
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeepLinkRouter.showFragmentActivity(app, "OtpAccountFragment", BaseStartActivity::class.java,
            Bundle().apply { putString("username", "0912345678"); putBoolean("isEditProfile", true) })
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<OtpAccountFragment>().first()
        listOf(ViewIds.sddsOtpNumberInput1, ViewIds.sddsOtpNumberInput2, ViewIds.sddsOtpNumberInput3,
            ViewIds.sddsOtpNumberInput4, ViewIds.sddsOtpNumberInput5, ViewIds.sddsOtpNumberInput6)
            .forEachIndexed { i, id -> otp.requireView().findViewById<SddsOtpAccountNumberInput>(id).setText("${i + 1}") }
        shadowOf(Looper.getMainLooper()).idle()

        // The reply to the code (LoginViewModel.verifyOtp): accepted.
        ViewModelProvider(otp).get(LoginViewModel::class.java).verifyOtpResult.value = RequestOtpResponse(PostResponse(code = 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("0912345678", UserSessionCache.getUserInfo()?.phone)
        assertEquals(1, UserSessionCache.getUserInfo()?.verifyMyPhone)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.garlano.verify.phone.success" })
    }
}
