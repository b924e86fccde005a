package com.garlano.authen

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityLastLoginBinding
import unnamed.ActivityLoginBinding
import unnamed.ActivityLoginByFptBinding
import unnamed.LayoutRes3
import unnamed.NewOtpFragmentBinding

/**
 * The sign-in screens' layouts inflate through the app's data-binding mapper into their bindings. Only the
 * layouts without sdds text views are checked: those views load Roboto fonts from assets the build does not have.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenBindingsTest {

    @Test
    fun signInLayoutsInflateIntoTheirBindingsThroughTheAppMapper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val expected = mapOf(
            LayoutRes3.activity_last_login to ActivityLastLoginBinding::class.java,
            LayoutRes3.activity_login to ActivityLoginBinding::class.java,
            LayoutRes3.activity_login_by_fpt to ActivityLoginByFptBinding::class.java,
            LayoutRes3.new_otp_fragment to NewOtpFragmentBinding::class.java
        )
        for ((layout, bindingClass) in expected) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertTrue(activity.resources.getResourceEntryName(layout) + " gave " + binding?.javaClass,
                bindingClass.isInstance(binding))
            binding!!.executePendingBindings()
        }
    }
}
