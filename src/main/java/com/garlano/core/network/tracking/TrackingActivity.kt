/*
 * Shows stored network tracking records in a list and lets the user copy, search or erase them.
 * onCreate reads the intent's type flag to pick one of two stored keys and loads that list once.
 * It hands the list to a TrackingAdapter, which the click, count and search handlers all use.
 * Tapping a row copies its curl text and response body through copyToClipboard. The clear button
 * overwrites the same key with an empty list and detaches the adapter.
 */
package com.garlano.core.network.tracking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_tracking.*
import unnamed.ListUtils
import unnamed.R
import unnamed.SharedPrefsManager
import unnamed.TrackingListAdapter as TrackingAdapter

class TrackingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking)

        // A missing intent, extras bundle or key yields 0, which selects the current-tracking key
        // below; any other value selects the test key.
        val trackingType = intent?.extras?.getInt("TRACKING_TYPE_PARAM") ?: 0

        //Get the tracking data with the given param
        val trackingList = try {
            ListUtils.deepWrap(
                SharedPrefsManager.getInstance().getTrackingModels(
                    if (trackingType == 0) "CURRENT_TRACKING_DATA" else "TRACKING_DATA_ON_TEST",
                    TrackingModel::class.java
                )
            ) as ArrayList<TrackingModel>
        } catch (e: Exception) {
            // Any exception while loading or casting the stored list lands here, so the screen
            // opens with an empty list instead of crashing.
            ArrayList()
        }

        val adapter = TrackingAdapter(this, trackingList)
        listView.adapter = adapter

        //Click on the item of list view to copy the item's data
        listView.setOnItemClickListener { adapterView, view, pos, id ->
            val item = adapter.getItem(pos)
            val itemModel = (item as? TrackingModel)
            // Joins the curl text and the response body with one space; this is the text placed on
            // the clipboard.
            val text = "${itemModel?.cUrl} ${itemModel?.responseBody}"
            if (text.isNotEmpty()) {
                copyToClipboard(this@TrackingActivity, text)
                Toast.makeText(
                    this@TrackingActivity,
                    "Copied data of ID: ${itemModel?.id}",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        txtCount.text = "Count: ${trackingList.size}"

        //Go back
        btnBack.setOnClickListener {
            onBackPressed()
        }

        //Clear all the tracking data
        btnClear.setOnClickListener {
            // Writes an empty list under the key chosen at load time, so the records stay gone on
            // later visits as well.
            SharedPrefsManager.getInstance().putTrackingModels(
                if (trackingType == 0) "CURRENT_TRACKING_DATA" else "TRACKING_DATA_ON_TEST",
                arrayListOf()
            )
            listView.adapter = null
            txtCount.text = "Count: ${0}"
        }

        //Filter the list by the search text
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke re-filters the adapter, and returning false leaves the default
                // SearchView handling in place.
                adapter.filter(newText)
                return false
            }
        })
    }


    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }

    companion object
}
