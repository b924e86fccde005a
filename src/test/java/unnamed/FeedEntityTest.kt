/*
 * Parses a nested feed JSON with Gson and stores it as a Serializable in a Bundle. The Bundle is
 * marshalled through a Parcel and read back into an equal FeedEntity. Every nested part, from
 * header and content to the upcoming data and both lists, has to survive Java serialisation for
 * the equality to hold.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A live-stream feed post as the list screens get it from the server. */
@RunWith(RobolectricTestRunner::class)
class FeedEntityTest {

    @Test
    fun aParsedFeedPassesWholeThroughABundle() {
        val feed = Gson().fromJson("""{"feed_id":"f1","type":1,"header":{"shop_name":"Shop A","is_follow":true},
            "content":{"title":"Live now","view_count":12},"upcoming_data":{"id":"u1","start_time":"10:00"},
            "product_list":[{"product_id":7,"price":100}],"upcoming_list":[{"id":"u2","view_count":3}]}""", FeedEntity::class.java)
        val parcel = Parcel.obtain()
        Bundle().apply { putSerializable("feed", feed) }.writeToParcel(parcel, 0)
        // The parcel is rewound to its start so that unmarshalling reads from the first byte
        // written.
        parcel.setDataPosition(0)

        // The bundle is given a class loader that can see FeedEntity before the Serializable is
        // read back out of it.
        val passed = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = FeedEntity::class.java.classLoader }.getSerializable("feed")

        assertEquals(feed, passed)
        parcel.recycle()
    }
}
