/*
 * Exercises QRCodeActivity and the account settings row that starts it, under Robolectric. The
 * tests choose which path the row takes by granting or withholding the camera permission,
 * declaring the camera feature and setting the KEY_POPUP_PHOTO flag. The row can show an
 * explanation dialog the first time, request the permission later, or start the scanner for result
 * with request code 100. Scans are fed by calling onQRCodeRead directly with a decoded string, and
 * the tests check what the scanner returns, which dialog it shows, or what the caller opens from
 * the returned link. reset() sets the flag in both preference stores, and the static isScanned,
 * back to false after each test, so that one test's path does not decide the next's.
 */
package com.garlano.common.qrcode

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.assertSeenControl
import com.garlano.user.view.SettingAccountActivity
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.common.mix.DialogPermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppPreferences
import unnamed.SharedPrefsManager

@RunWith(RobolectricTestRunner::class)
class QRCodeActivityTest {

    @After
    fun reset() {
        // The flag is cleared in both SharedPrefsManager and AppPreferences because some tests
        // write one store and some write both.
        SharedPrefsManager.getInstance().putBoolean("KEY_POPUP_PHOTO", false)
        AppPreferences.instance["KEY_POPUP_PHOTO"] = false
        // The last test shows that a true isScanned stops the row from starting another scanner,
        // so a value left over would block later tests.
        QRCodeActivity.isScanned = false
    }

    /** The account settings' QR row opens the scanner (camera allowed, its explanation seen before). */
    @Test
    fun aShopCodeGoesBackToTheCallerAndAPortalCodeToTheSupportPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The tests set both the permission and the camera feature so that the row goes straight
        // to the scanner instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // A true KEY_POPUP_PHOTO marks the explanation as already seen, so no dialog comes first.
        SharedPrefsManager.getInstance().putBoolean("KEY_POPUP_PHOTO", true)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rlQrCode)!!.performClick()
        val scan = shadowOf(settings).nextStartedActivityForResult
        assertEquals(QRCodeActivity::class.java.name, scan.intent.component?.className)
        assertEquals(100, scan.requestCode)

        val activity = Robolectric.buildActivity(QRCodeActivity::class.java, scan.intent).setup().get()

        // A portal link is rewritten before it is returned: the path huong-dan is kept and placed
        // under the main site's market/support section, as the next assertion shows.
        activity.onQRCodeRead("https://portal.shop.example/huong-dan", arrayOf(PointF()))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://www.shop.example/market/support/huong-dan",
            shadowOf(activity).resultIntent.getStringExtra("qr_result"))
        // The scanner finishes after handing the link back, which leaves the caller to decide what
        // to open.
        assertTrue(activity.isFinishing)
    }

    /** The settings screen that started the scanner opens a scanned product link as a deep link. */
    @Test
    fun aScannedProductLinkOpensTheProduct() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        SharedPrefsManager.getInstance().putBoolean("KEY_POPUP_PHOTO", true)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rlQrCode)!!.performClick()
        val scan = shadowOf(settings).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(QRCodeActivity::class.java, scan.intent).setup().get()
        // The product id comes from the number just before .html at the end of the path:
        // ...-cotton-12345.html gives 12345.
        scanner.onQRCodeRead("https://www.shop.example/ao-thun-nam-cotton-12345.html", arrayOf(PointF()))

        // The scanner's own result code and intent are handed to the settings screen, so the two
        // screens are tested together.
        shadowOf(settings).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        val product = shadowOf(settings).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component?.className)
        // 0 is the value returned when the extra is missing, so a missing id fails the check.
        assertEquals(12345, product.getIntExtra("PRODUCT_ID", 0))
    }

    @Test
    fun anOffSiteCodeAsksFirstAndPlainTextIsNotAProduct() {
        // This scanner is built without an intent, and both codes it reads here end in a dialog
        // rather than a result.
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()

        activity.onQRCodeRead("https://other.example/a", arrayOf(PointF()))
        // ShadowAlertDialog tracks the platform android.app.AlertDialog, which is why that class
        // is imported rather than the appcompat one.
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Mở link: https://other.example/a", shadowOf(ask).message.toString())
        // Accepting opens the link unchanged; the idle runs the work the click posts before the
        // started activity is read.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://other.example/a", shadowOf(activity).nextStartedActivity.dataString)

        val second = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        // Digits that are not a link lead to the not-found message, and the scanner stays open.
        second.onQRCodeRead("12345", arrayOf(PointF()))
        val info = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Sản phẩm không tồn tại trên shop.example", shadowOf(info).message.toString())
        assertFalse(second.isFinishing)
    }

    /** A link to another site that only names the shop in its address is off-site: it asks first. */
    @Test
    fun anOffSiteLinkNamingTheShopAsksFirst() {
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        // The host decides whether a link is on the site; here the shop's name appears only in the
        // query, so the scanner asks first, as it does for any other site.
        activity.onQRCodeRead("https://other.example/?ref=shop.example", arrayOf(PointF()))
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Mở link: https://other.example/?ref=shop.example", shadowOf(ask).message.toString())
        assertFalse(activity.isFinishing)
    }

    /** A result dialog closed with Back leaves the scanner reading the next code. */
    @Test
    fun aDialogClosedWithBackLetsTheNextCodeBeRead() {
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        activity.onQRCodeRead("12345", arrayOf(PointF()))
        val info = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Back cancels the dialog instead of pressing a button. The second read below shows its
        // dialog only if the scanner takes codes again after a cancel.
        info.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        activity.onQRCodeRead("https://other.example/a", arrayOf(PointF()))
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Mở link: https://other.example/a", shadowOf(ask).message.toString())
    }

    /** The first time, the QR row explains the camera, and accepting opens the scanner (QrCodeLaunchListener). */
    @Test
    fun theFirstScanExplainsTheCameraAndAcceptingOpensTheScanner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rlQrCode)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above lets the fragment transaction commit, so that the DialogPermission can be
        // found under its tag.
        val explain = settings.supportFragmentManager.findFragmentByTag("KEY_POPUP_PHOTO") as DialogPermission
        val accept = explain.requireView().findViewById<View>(R.id.tvAccept)
        assertSeenControl(accept, "the explanation's accept button")
        accept.performClick()
        val scan = shadowOf(settings).nextStartedActivityForResult
        assertEquals(QRCodeActivity::class.java.name, scan.intent.component?.className)
        assertEquals(100, scan.requestCode)
        // isScanned turns true once the scanner is started; the tap below checks that this blocks
        // a second start.
        assertTrue(QRCodeActivity.isScanned)

        // While the scanner is open, the row opens no second one.
        settings.findViewById<View>(R.id.rlQrCode)!!.performClick()
        assertNull(shadowOf(settings).nextStartedActivityForResult)
    }

    /** Once the explanation was seen, a tap without the camera asks for it, and the grant opens the scanner. */
    @Test
    fun aLaterScanAsksForTheCameraAndTheGrantOpensTheScanner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        SharedPrefsManager.getInstance().putBoolean("KEY_POPUP_PHOTO", true)
        // Both stores hold true here, which is the state after the explanation has been seen.
        AppPreferences.instance["KEY_POPUP_PHOTO"] = true
        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rlQrCode)!!.performClick()
        val ask = shadowOf(settings).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
        // This entry has to be taken off the queue because the final check reads the next one,
        // which must then be the scanner.
        shadowOf(settings).nextStartedActivityForResult // the system's permission prompt

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is set in the shadow before the callback runs, so a permission check inside
        // the callback also sees the camera as allowed.
        settings.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(QRCodeActivity::class.java.name, shadowOf(settings).nextStartedActivityForResult.intent.component?.className)
    }
}
