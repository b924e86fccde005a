package com.garlano.authen.view.slidercaptcha

import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.garlano.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogCaptchaSliderTest {

    private fun shownDialog(listener: DialogCaptchaSlider.CaptchaListener): DialogCaptchaSlider {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DialogCaptchaSlider.newInstance()
        dialog.setCaptchaListener(listener)
        dialog.show(activity.supportFragmentManager, "")
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    @Test
    fun slidingToTheEndHandsTheDragToTheLoginAsCData() {
        var sent: String? = null
        val dialog = shownDialog(object : DialogCaptchaSlider.CaptchaListener {
            override fun onCaptchaVerified(cData: String) {
                sent = cData
            }
        })

        dialog.startDrag()
        assertTrue(dialog.endDrag(100))

        assertTrue(dialog.isVerified())
        assertEquals(100, JSONObject(sent!!).getInt("slide"))
    }

    @Test
    fun stoppingHalfWayPutsTheSliderBackAndSendsNothing() {
        var calls = 0
        val dialog = shownDialog(object : DialogCaptchaSlider.CaptchaListener {
            override fun onTokenReady(cData: String) {
                calls++
            }
        })
        val slider = dialog.requireView().findViewById<SeekBar>(R.id.sbCaptchaSlider)
        slider.progress = 60

        dialog.startDrag()
        assertFalse(dialog.endDrag(60))

        assertEquals(0, calls)
        assertEquals(0, slider.progress)
        assertFalse(dialog.isVerified())
    }

    @Test
    fun failedRequestLetsTheUserSlideAgain() {
        val dialog = shownDialog(object : DialogCaptchaSlider.CaptchaListener {})
        dialog.startDrag()
        dialog.endDrag(100)

        dialog.reportFailure("sign_in_send_otp")

        assertFalse(dialog.isVerified())
        assertEquals("sign_in_send_otp", dialog.actionCode)
        assertEquals(0, dialog.requireView().findViewById<SeekBar>(R.id.sbCaptchaSlider).progress)
    }
}
