package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.garlano.R

/** The views of layout activity_home that the live module's start screen (livestreambuyer.ui.home.HomeActivity) reads, looked up in the activity's content. */
val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

val Activity.btnViewStream: Button
    get() = findViewById(R.id.btnViewStream)

val Activity.btnViewStreamUiza: Button
    get() = findViewById(R.id.btnViewStreamUiza)
