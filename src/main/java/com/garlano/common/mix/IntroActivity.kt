/*
 * Shows the intro layout with the action bar hidden; the next button, if the layout has one,
 * simply finishes the activity.
 */
package com.garlano.common.mix

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.garlano.R
import unnamed.ResourceIds

class IntroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intro_activity)

        supportActionBar?.hide()

        findViewById<Button>(ResourceIds.next_button)?.setOnClickListener {
            finish()
        }
    }
}
