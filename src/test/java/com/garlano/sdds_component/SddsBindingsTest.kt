package com.garlano.sdds_component

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.garlano.sdds_component.sddsComponent.SddsItemRegularRowWithTime
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AvatarItemBinding

@RunWith(RobolectricTestRunner::class)
class SddsBindingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theBoldProfileRowInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.sdds_user_profile_bold_row, FrameLayout(context), false)

        assertTrue(binding is AvatarItemBinding)
        assertEquals(R.id.imgAvatar, (binding as AvatarItemBinding).imgAvatar.id)
    }

    @Test
    fun theTimeRowShowsItsTextsThroughItsBinding() {
        val row = SddsItemRegularRowWithTime(context)

        row.setTitleLeft("Thời gian giao hàng")
        row.setTitleRight("2 ngày")

        assertEquals("Thời gian giao hàng", row.findViewById<SddsSendoTextView>(R.id.tvLeft).text.toString())
        assertEquals("2 ngày", row.findViewById<SddsSendoTextView>(R.id.tvRight).text.toString())
    }

}
