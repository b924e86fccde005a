package com.garlano.common.qrcode

import android.app.Activity
import android.app.AlertDialog
import android.graphics.PointF
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class QRCodeActivityTest {

    @Test
    fun aShopCodeGoesBackToTheCallerAndAPortalCodeToTheSupportPage() {
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()

        activity.onQRCodeRead("https://portal.shop.example/huong-dan", arrayOf(PointF()))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://www.shop.example/market/support/huong-dan",
            shadowOf(activity).resultIntent.getStringExtra("qr_result"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOffSiteCodeAsksFirstAndPlainTextIsNotAProduct() {
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()

        activity.onQRCodeRead("https://other.example/a", arrayOf(PointF()))
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Mở link: https://other.example/a", shadowOf(ask).message.toString())
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://other.example/a", shadowOf(activity).nextStartedActivity.dataString)

        val second = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        second.onQRCodeRead("12345", arrayOf(PointF()))
        val info = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Sản phẩm không tồn tại trên shop.example", shadowOf(info).message.toString())
        assertFalse(second.isFinishing)
    }
}
