/*
 * Drives ListOrderActivity under Robolectric for an insurance waiting to be activated.
 * WaitingCover answers the detail and activation calls, and Pictures answers MediaStore's image
 * query. openSheet builds the activity, swaps in the fake between create and start, waits for the
 * activation label and opens the sheet. The tests then fill the sheet's form, leave it empty, or
 * recreate the activity. Each test instance gets its own fake, its own call log and a single
 * 30-second deadline.
 */
package com.garlano.list_order.presentation

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.list_order.data.model.AddToCartRequest
import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.fragment.ActiveFisBottomSheetDialogFragment
import com.garlano.list_order.presentation.model.FisDetailData
import com.garlano.list_order.presentation.model.InsuranceInfo
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import unnamed.ActiveFisInteractor
import unnamed.OrderRepositoryHolder
import unnamed.UiState
import java.io.File
import java.time.Duration

/**
 * A cover waiting for activation (ListOrderActivity with its INSURANCE_ID): the detail's button
 * opens the activation sheet, which sends the IMEI with a picture chosen from the device's gallery.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceActivationTest {

    /**
     * Logs each call in order in asked, and the tests compare that list whole. Every other method
     * throws UnsupportedOperationException, so a call to one of them surfaces as an exception
     * instead of a made-up answer.
     */
    private class WaitingCover : OrderRepository {
        val asked = mutableListOf<String>()
        override suspend fun getFisDetail(fisID: String): FisDetailData {
            asked += "detail $fisID"
            // txID echoes the requested id and the status is waiting_active, the state in which
            // tvFisAction is expected to read the activation label.
            return FisDetailData(txID = fisID, insuranceInfo = InsuranceInfo(insuranceStatus = "waiting_active"))
        }
        override suspend fun activeFisByImei(imei: String, transactionId: String, mImagesSelected: List<ItemGallery>): UiState.Error {
            // Only file names are logged, not paths, so the expectation does not depend on the
            // temp directory; one picture gives e.g. "activate 356938035643809 tx9 [imei123.jpg]".
            asked += "activate $imei $transactionId ${mImagesSelected.map { File(it.path).name }}"
            return UiState.Error(1, "")
        }
        override suspend fun getClaimUrl(fisID: String) = throw UnsupportedOperationException()
        override suspend fun getListRating(orderID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderDetail(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getListReason() = throw UnsupportedOperationException()
        override suspend fun postCancelOrder(incrementID: String, cancelReason: String) = throw UnsupportedOperationException()
        override suspend fun getListProductHash(addToCartRequest: AddToCartRequest) = throw UnsupportedOperationException()
        override suspend fun postConfirmReceiveOrder(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getOrderShipment(incrementID: String) = throw UnsupportedOperationException()
        override suspend fun getDataTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getDataInsuranceTabFromApi() = throw UnsupportedOperationException()
        override suspend fun getListOrderFromApi(tabID: String, limit: Int, cursor: String, filter: String) = throw UnsupportedOperationException()
        override suspend fun getListInsuranceFromApi(tabID: String, page: Int, size: Int) = throw UnsupportedOperationException()
        override suspend fun getDataFlashSale(page: String, limit: String) = throw UnsupportedOperationException()
        override suspend fun getDataRebuy(incrementID: String) = throw UnsupportedOperationException()
    }

    /** The device's pictures, as MediaStore gives the gallery their paths. */
    private class Pictures(private val paths: List<String>) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores every argument and returns a cursor with just the DATA column, one row per path
         * in list order; an empty list gives an empty cursor. Insert, delete, update and getType
         * below do nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val repo = WaitingCover()
    private val main = shadowOf(Looper.getMainLooper())
    /**
     * Fixed when JUnit creates the instance, so all waits in one test share one 30-second budget
     * rather than getting 30 seconds each.
     */
    private val end = System.currentTimeMillis() + 30_000
    /**
     * Set by openSheet; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var detail: ActivityController<ListOrderActivity>

    /**
     * Returns the first non-null result of what. Between tries it runs the main looper's due tasks
     * and sleeps 20 ms so work on other threads can advance. Past the deadline a null becomes an
     * AssertionError, so a missing screen fails the test instead of hanging it.
     */
    private fun <T> waitFor(what: () -> T?): T {
        var found = what()
        while (found == null && System.currentTimeMillis() < end) { main.idle(); Thread.sleep(20); found = what() }
        return found ?: throw AssertionError("not shown in time")
    }

    /** Opens the waiting cover's detail and taps its activation button: the sheet that shows. */
    private fun openSheet(): ActiveFisBottomSheetDialogFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListOrderActivity::class.java).putExtra("INSURANCE_ID", "tx9")
        // Only create() runs here, so the two fields below are replaced after onCreate and before
        // start.
        val controller = Robolectric.buildActivity(ListOrderActivity::class.java, intent).create()
        detail = controller
        controller.get().orderRepositoryHolder = OrderRepositoryHolder(repo)
        controller.get().activeFisInteractor = ActiveFisInteractor(repo)
        val activity = controller.start().resume().visible().get()
        // Accepted only once the text is the activation label, which needs the waiting_active
        // detail to have arrived; a blank tvFisAction keeps the wait going.
        val button = waitFor { activity.findViewById<TextView>(R.id.tvFisAction)?.takeIf { it.text == "Kích hoạt bảo hiểm" } }
        button.performClick()
        return waitFor {
            (activity.supportFragmentManager.findFragmentByTag("ActiveFisBottomSheetDialogFragment") as? ActiveFisBottomSheetDialogFragment)
                ?.takeIf { it.isAdded }
        }
    }

    /**
     * A holder exists only after that position is laid out and bound, so the lookup retries
     * through waitFor and returns the row's itemView.
     */
    private fun RecyclerView.child(index: Int) = waitFor { findViewHolderForAdapterPosition(index)?.itemView }

    @Test
    fun theSheetSendsTheImeiWithAPictureFromTheGalleryAndTheDetailReloads() {
        // A real .jpg file of 230 KiB of zero bytes, so the path the provider lists exists;
        // deleteOnExit removes it when the JVM ends.
        val picture = File.createTempFile("imei", ".jpg").apply { writeBytes(ByteArray(230 * 1024)); deleteOnExit() }
        // Registered before openSheet, so the gallery's MediaStore queries already list this one
        // file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Pictures(listOf(picture.path)))
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val fragment = openSheet()
        val sheet = fragment.mView

        // The picker's "add" cell opens the gallery: the camera tile, then the device's picture.
        sheet.findViewById<RecyclerView>(R.id.rvFisImeiImage).child(0).findViewById<View>(R.id.llFisUnSelectedView).performClick()
        sheet.findViewById<RecyclerView>(R.id.rvImageGallery).child(1).performClick()
        sheet.findViewById<View>(R.id.tvAddImageGallery).performClick()
        main.idle()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.rlRootFisGallery).visibility)

        sheet.findViewById<SddsTextfield>(R.id.tfFisImei).setText("356938035643809")
        sheet.findViewById<View>(R.id.btAction).performClick()
        // Waits for exactly three logged calls: the first detail load, the activation, then a
        // second detail load.
        waitFor { repo.asked.takeIf { it.size == 3 } }
        // The transaction id is the intent's INSURANCE_ID, and the picture appears by file name
        // only.
        assertEquals(listOf("detail tx9", "activate 356938035643809 tx9 [${picture.name}]", "detail tx9"), repo.asked)
        // the sheet closes a second after its success toast, on the main thread
        main.idleFor(Duration.ofSeconds(1))
        waitFor { fragment.takeIf { !it.isAdded } }
    }

    @Test
    fun anEmptyFormFlagsTheImeiAndThePicturesAndSendsNothing() {
        val sheet = openSheet().mView
        sheet.findViewById<View>(R.id.btAction).performClick()
        main.idle()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.errorFisImeiMsgArea).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.errorFiImageSelectMsgArea).visibility)
        // The log holds only the first detail load, so no activation was sent.
        assertTrue(repo.asked == listOf("detail tx9"))
    }

    /** The screen turns while the activation sheet is open: the cover's detail comes back, without the sheet. */
    @Test
    fun theDetailTurnsWhileTheActivationSheetIsOpen() {
        openSheet()
        // recreate() swaps in a new activity instance, so detail.get() afterwards reads the new
        // one, not the one that showed the sheet.
        detail.recreate()
        main.idle()
        assertEquals(null, detail.get().supportFragmentManager.findFragmentByTag("ActiveFisBottomSheetDialogFragment"))
    }
}
