package kotlinx.android.synthetic.main.activity_my_rating

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/** The views of layout activity_my_rating that the my-rating screen reads, looked up in the activity's content. */
val Activity.rvWaitRating: RecyclerView
    get() = findViewById(R.id.rvWaitRating)

val Activity.tvWaitRating: TextView
    get() = findViewById(R.id.tvWaitRating)

val Activity.tvRatingHistory: TextView
    get() = findViewById(R.id.tvRatingHistory)

val Activity.ivBack: ImageView
    get() = findViewById(R.id.ivBack)
