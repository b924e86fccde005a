package androidx.databinding

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun dataBindingUtilLoadsTheAppMapperAndTheMappersItsModulesDependOn() {
        // DataBindingUtil builds the app's DataBinderMapperImpl; core's mapper knows no BR id, so
        // the answer comes from the base adapters' mapper that core lists as its dependency.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0))
    }
}
