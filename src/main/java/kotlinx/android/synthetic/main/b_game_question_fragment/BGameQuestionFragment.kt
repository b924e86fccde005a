/*
 * Each property searches the fragment's current view by id on every read and keeps nothing, so
 * reads taken before and after the view is recreated return different objects. A view that exists
 * but lacks the id also gives null rather than throwing.
 */
package kotlinx.android.synthetic.main.b_game_question_fragment

import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.garlano.R

/**
 * The views of layout b_game_question_fragment that GameQuestionFragment reads, looked up in the
 * fragment's view (null while it has none, as its timers may still tick).
 */
val Fragment.ivDropDown: ImageView?
    get() = view?.findViewById(R.id.ivDropDown)

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
val Fragment.clQuestion: View?
    get() = view?.findViewById(R.id.clQuestion)

val Fragment.gvQuestion: GridView?
    get() = view?.findViewById(R.id.gvQuestion)

val Fragment.llQuestionDemo: LinearLayout?
    get() = view?.findViewById(R.id.llQuestionDemo)

val Fragment.tvStartQuestion: TextView?
    get() = view?.findViewById(R.id.tvStartQuestion)

val Fragment.tvCountDown: TextView?
    get() = view?.findViewById(R.id.tvCountDown)

val Fragment.llQuestionResult: LinearLayout?
    get() = view?.findViewById(R.id.llQuestionResult)

val Fragment.tvGameResult: TextView?
    get() = view?.findViewById(R.id.tvGameResult)

val Fragment.ivFace: ImageView?
    get() = view?.findViewById(R.id.ivFace)

val Fragment.llImageProduct: LinearLayout?
    get() = view?.findViewById(R.id.llImageProduct)

val Fragment.tvQuestion: TextView?
    get() = view?.findViewById(R.id.tvQuestion)

/**
 * The lookup runs on every access, so code that touches the same view many times in one tick can
 * hold the result in a local.
 */
val Fragment.constraintLayout: ConstraintLayout?
    get() = view?.findViewById(R.id.constraintLayout)
