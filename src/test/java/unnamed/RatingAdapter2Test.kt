/*
 * Checks the average label of RatingAdapter.StatisticsViewHolder. The statistics row layout is
 * inflated once and one holder is bound twice with different summaries, so the second bind must
 * overwrite what the first one wrote.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingAdapter2Test {

    @Test
    fun theStatisticsRowShowsTheAverageStarsOutOfFive() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val row = LayoutInflater.from(context).inflate(R.layout.item_statictis_rating, FrameLayout(context), false)
        val holder = RatingAdapter.StatisticsViewHolder(row)

        holder.bind(RatingItem(statistics = RatingSummary(fourStar = 1, fiveStar = 1, averageStar = 4.05f, totalRate = 2)), context)
        assertEquals("4.05/5", row.findViewById<TextView>(ViewIds4.tvPercentStar).text.toString())
        holder.bind(RatingItem(statistics = RatingSummary(fourStar = 2, averageStar = 4.0f, totalRate = 2)), context)
        // 4.05 keeps both decimals, while 4.0 is expected as '4', so a whole average drops its
        // fraction.
        assertEquals("4/5", row.findViewById<TextView>(ViewIds4.tvPercentStar).text.toString())
    }
}
