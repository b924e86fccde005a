package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlano.R

/**
 * The options of a game question (GameQuestionFragment's grid). An option's state says how it
 * shows: 0 the right answer once the result is in, 1 the viewer's pick, 2 a picked option that the
 * result marks, 3 an option that can no longer be picked.
 */
class GameQuestionAdapter(
    private val context: Context,
    private val answers: List<GameAnswer>?
) : BaseAdapter() {

    private var answerResult: AnswerResult? = null

    /** The question's result arrived: the options show it. */
    fun updateAnswerResult(result: AnswerResult?) {
        answerResult = result
    }

    /** Draws the options again from their states. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getCount(): Int = answers?.size ?: 0

    override fun getItem(position: Int): GameAnswer? = answers?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.b_game_question_answer_item, parent, false)
        val answer = getItem(position)
        (view as TextView).text = answer?.code
        val background = when {
            answer == null -> R.drawable.b_bg_game_passport_disable
            answerResult != null && answer.state == 0 -> R.drawable.b_bg_game_result_correct
            answer.state == 1 -> R.drawable.b_bg_game_passport_btn
            answer.state == 2 -> R.drawable.b_bg_game_result_wrong
            answer.state == 3 -> R.drawable.b_bg_game_passport_disable
            else -> R.drawable.b_bg_game_fill_phone_normal
        }
        view.background = ContextCompat.getDrawable(context, background)
        return view
    }
}
