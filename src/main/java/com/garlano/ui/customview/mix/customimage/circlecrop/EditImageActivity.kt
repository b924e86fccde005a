/*
 * Hosts EditImageFragment for the path in the "picturePath" extra; the activity itself only places
 * the fragment and maps up-navigation to back.
 */
package com.garlano.ui.customview.mix.customimage.circlecrop

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.LayoutRes
import unnamed.ViewIds9

class EditImageActivity : AppCompatActivity() {

    private var picturePath:String = ""
    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_edit_image)
        // Throws if the extra is missing.
        picturePath = intent.getStringExtra("picturePath")!!
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(ViewIds9.container, EditImageFragment.newInstance(picturePath))
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
