/*
 * Runs RankingAdapter in a real RecyclerView, or binds one holder by hand. The shown helper builds
 * the users, sets currentPosition and the viewer's customer ID, and lays out every row. The view
 * and text helpers then read a row's widgets by adapter position. The tests cover both modes and
 * check that a reused holder keeps nothing from the row it showed before.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The game's ranking rows: the viewer's own row is highlighted and its rank capped, stars for the top ten. */
@RunWith(RobolectricTestRunner::class)
class RankingAdapterTest {

    /**
     * A set-up Activity is given to RankingAdapter and to the views instead of the application
     * context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds count users with ids 1..count, each with 3 correct answers and 1500 coins, and marks
     * id me as the viewer. The 480×5000 px measure and layout bind every row, so
     * findViewHolderForAdapterPosition finds each one.
     */
    private fun shown(mode: Int, me: Int, count: Int): RecyclerView = RecyclerView(activity).apply {
        val users = ArrayList((1..count).map { GameUserRank(RankingUser(it, "Nguyen Van $it"), totalCorrect = 3, totalCoin = 1500) })
        layoutManager = LinearLayoutManager(activity)
        adapter = RankingAdapter(users, activity, mode).apply { currentPosition = 10; setCustomerId(me) }
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 5000)
    }

    /**
     * The !! throws if the row was not laid out, e.g. if the height in shown() were too small for
     * all rows.
     */
    private fun RecyclerView.view(row: Int, id: Int): View = findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)
    private fun RecyclerView.text(row: Int, id: Int) = (view(row, id) as TextView).text.toString()

    @Test
    fun aSingleGameListCapsTheViewersRankBeyondTheTenthAndShowsCorrectAnswers() {
        val list = shown(RankingAdapter.MODE_SINGLE, me = 11, count = 11)
        assertEquals("1", list.text(0, IdResources.tvNo))
        assertEquals("3/10", list.text(0, IdResources.tvAmount))
        // 'V1' matches the first letters of the last two words of 'Nguyen Van 1'.
        assertEquals("V1", list.text(0, IdResources.tvAvatar))
        assertEquals(View.GONE, list.view(0, IdResources.imgStart).visibility)
        // The viewer is user 11, on row 10 (eleventh place). Its rank is expected as '10+', with
        // the highlight background shown.
        assertEquals("10+", list.text(10, IdResources.tvNo))
        assertEquals(View.VISIBLE, list.view(10, IdResources.imgBackground).visibility)
    }

    @Test
    fun theWinnersListShowsCoinsAndStarsTheTopTen() {
        val list = shown(RankingAdapter.MODE_WINNER, me = 2, count = 2)
        assertEquals(View.VISIBLE, list.view(0, IdResources.tvCoins).visibility)
        assertEquals(View.GONE, list.view(0, IdResources.tvAmount).visibility)
        assertEquals(View.VISIBLE, list.view(1, IdResources.imgStart).visibility)
        // In winner mode the second row keeps its plain rank '2' and gets a star, while single
        // mode hides the star on row 0.
        assertEquals("2", list.text(1, IdResources.tvNo))
    }

    @Test
    fun aRecycledRowKeepsNothingOfThePreviousUser() {
        // Only the first row has a time, and the third has no user at all. This checks that old
        // values are cleared when a row lacks them.
        val rows = arrayListOf(
            GameUserRank(RankingUser(1, "Nguyen Van 1"), totalCorrect = 3, totalTimeCorrectAnswer = 1500.0),
            GameUserRank(RankingUser(2, "Nguyen Van 2"), totalCorrect = 2),
            GameUserRank(null, totalCorrect = 1))
        val adapter = RankingAdapter(rows, activity, RankingAdapter.MODE_SINGLE).apply { setCustomerId(1) }
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        fun text(id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()

        adapter.onBindViewHolder(holder, 0)
        // The expected text treats 1500.0 as 1.50 seconds, printed with two decimals.
        assertEquals("1.50s", text(IdResources.tvTimes))
        adapter.onBindViewHolder(holder, 1)
        assertEquals("", text(IdResources.tvTimes))
        // Row 0 is the viewer (customer id 1) and is highlighted. Binding it just before row 2
        // checks that the highlight is taken off again.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 2)
        assertEquals("", text(IdResources.tvName))
        // A row without a user still takes its rank from its place, so position 2 shows 3.
        assertEquals("3", text(IdResources.tvNo))
        assertEquals(View.GONE, holder.itemView.findViewById<View>(IdResources.imgBackground).visibility)
    }
}
