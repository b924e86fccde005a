/*
 * Shows a full-screen intro pager over an optional screenshot background and logs a first-view
 * tracking event on creation. onCreate fills introList before building the adapter, because the
 * adapter, the offscreen limit and both paging handlers all read that list. The Next button steps
 * forward through the pages, and on the last page it closes the screen; the close button closes at
 * once. Back only steps backward. Closing calls finish, so onDestroy then sees isFinishing and can
 * launch the location permission screen.
 */
package com.garlano.module.home.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.model.IntroModel
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import androidx.core.content.ContextCompat
import unnamed.IntroPagerAdapter
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds

/**
 * Full-screen onboarding overlay; closing it by either button finishes with result code 300, and
 * finishing it prompts for location permission if either location permission is denied.
 */
class DialogIntroActivity: BaseActivity(), View.OnClickListener {
    private var viewPager: ViewPager? = null
    private var nextButton: SendoTextView? = null
    private var viewCache:  MutableMap<Int, View> = mutableMapOf()

    /**
     * Holds the intro pages; its size bounds paging in onBackPressed and onClick, so it must be
     * filled before any of those run.
     */
    private val introList = ArrayList<IntroModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackFirstView()
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Must run before the adapter and offscreenPageLimit below read introList; with the single
        // item added there, the limit becomes 1.
        loadIntroItems()
        val inflater = LayoutInflater.from(this.applicationContext )
        val view: View? = inflater.inflate(R.layout.dialog_intro_activity, null, false)
        setContentView(view)
        // An optional screenshot passed under "BitmapScreen" becomes the root background; if it is
        // missing or already recycled, the layout's own background stays.
        val bitmap = intent.getParcelableExtra<Bitmap?>("BitmapScreen")
        val rootView = view?.findViewById<RelativeLayout?>(ViewIds.root_view)
        if (bitmap != null && !bitmap.isRecycled) {
            rootView?.background = BitmapDrawable(null, bitmap)
        }
        viewPager = view?.findViewById(ViewIds.introPager)
        nextButton = view?.findViewById(ViewIds.btnNext)
        viewPager?.adapter = IntroPagerAdapter(this.applicationContext, introList)
        // Keeps every page alive off screen, because the limit equals the page count.
        viewPager?.offscreenPageLimit =  introList.size
        nextButton?.text = getString(R.string.start_intro)

        view?.findViewById<SddsImageView>(ViewIds.btnClose)
                ?.setOnClickListener(this)
        nextButton?.setOnClickListener(this)

    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The check runs only when the screen is finishing, so rotation or system teardown
            // does not launch the permission screen.
            if (isFinishing && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED)) {
                val intent = Intent(this, RequestPermissionActivity::class.java)
                startActivity(intent)
            }
        }
        super.onDestroy()
    }

    /**
     * Sets result code 300 before finish so the caller receives it; finish makes isFinishing true
     * for the check in onDestroy.
     */
    private fun closeWithResult() {
        this.setResult(300)
        this.finish()
    }

    private fun loadIntroItems() {
        // Clearing first keeps a repeated call from duplicating pages.
        introList.clear()
        introList.add(IntroModel(R.drawable.ic_intro_4))
    }

    /**
     * Sends one event with the device clock in milliseconds under "client_time".
     */
    private fun trackFirstView() {
        val event = TrackingEvents.TrackingEvent()
        val data = HashMap<String, Any?>()
        data["client_time"] = System.currentTimeMillis()
        event.eventName = "c2c_onboarding_first_view"
        event.properties = data
        TrackingUtils.getInstance(this).trackEvent(event)
    }

    /**
     * super is not called, so Back never closes this screen: on page n > 0 it animates to n - 1,
     * and on page 0 it does nothing.
     */
    override fun onBackPressed() {
        viewPager?.let { viewPager ->
            val currentItem = viewPager.currentItem
            if (currentItem < introList.size) {
                if (currentItem > 0) {
                    viewPager.setCurrentItem(currentItem - 1, true)
                }
            }
        }
    }

    /**
     * Next advances only while currentItem < size - 1; with one page, 0 < 0 is false, so the first
     * tap closes the screen.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnClose -> closeWithResult()
            R.id.btnNext -> {
                viewPager?.let {
                    val currentItem = it.currentItem
                    if (currentItem < introList.size - 1) {
                        viewPager?.setCurrentItem(currentItem + 1, true)
                    } else {
                        closeWithResult()
                    }
                }
            }
        }
    }


}
