package kotlinx.android.synthetic.main.activity_tracking

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import unnamed.R

/** The views of layout activity_tracking that the tracking log screen (TrackingActivity) reads, looked up in the activity's content. */
val Activity.listView: ListView
    get() = findViewById(R.id.listView)

val Activity.txtCount: TextView
    get() = findViewById(R.id.txtCount)

val Activity.btnBack: ImageView
    get() = findViewById(R.id.btnBack)

val Activity.btnClear: Button
    get() = findViewById(R.id.btnClear)

val Activity.searchView: SearchView
    get() = findViewById(R.id.searchView)
