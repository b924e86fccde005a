/*
 * An activity that runs only the base AppCompatActivity setup and sets no content view.
 */
package com.garlano.core

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
