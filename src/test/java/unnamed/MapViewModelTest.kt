package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {

    private val model = MapViewModel(ApplicationProvider.getApplicationContext<Application>()).apply {
        worker = java.util.concurrent.Executor { it.run() }
    }

    @Test
    fun movingTheCameraPublishesThePosition() {
        model.moveCamera(21.0285, 105.8542)
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(doubleArrayOf(21.0285, 105.8542), model.getLatLngData().value, 0.0)
    }

    @Test
    fun aMissingCoordinateOrAnUnknownPlaceMovesNothing() {
        model.moveCamera(null, 105.8542)
        model.selectPlace("nowhere#0")

        assertNull(model.getLatLngData().value)
    }
}
