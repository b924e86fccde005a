/*
 * Hosts one activity whose content view is the activity_main layout, set once on creation after
 * the superclass runs.
 */
package com.garlano.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.LayoutIds3

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds3.activity_main)
    }
}
