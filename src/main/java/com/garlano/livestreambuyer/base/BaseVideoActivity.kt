/*
 * Base for video screens that draws the window behind a transparent status bar and moves a message
 * input bar with the on-screen keyboard. A KeyboardHeightProvider reports heights only between
 * onResume and onPause. Each report repositions the input bar, the rating view and an optional
 * passport container relative to a baseline read after the first layout. hideInputPanel returns
 * them to the top.
 */
package com.garlano.livestreambuyer.base

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputEditText
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import kotlin.math.abs
import unnamed.BaseViewModel2
import unnamed.ClassRef
import unnamed.DimensionUtils
import unnamed.IdResources
import unnamed.KeyboardHeightProvider
import unnamed.Logger2
import unnamed.resolveViewModel

abstract class BaseVideoActivity<M : BaseViewModel2>(clazz: ClassRef<M>) : com.garlano.ui.base.BaseActivity(),KeyboardHeightProvider.KeyboardHeightListener {

  private val videoViewModel by lazy { resolveViewModel(this, clazz) }

  fun getViewModel() = videoViewModel

  abstract fun getLayoutId(): Int

  abstract fun initViews()

  abstract fun initData()

  /**
   * Baselines read once after layout: the input bar's Y and the message field's height. Keyboard
   * offsets and field growth are measured from these values.
   */
  private var inputTextLayoutY = 0f
  private var edtInputMessageHeight = 0

  lateinit var keyboardHeightProvider: KeyboardHeightProvider

  /**
   * Starts true so the first keyboard report is dropped, and onKeyboardHeightChanged clears it
   * when it drops that report.
   */
  var skipNextKeyboardEvent = true

  var activity: Activity? = null

  /**
   * A negative reported height sets the showing flag and stores the height's absolute value.
   */
  var isKeyboardShowing = false
  var savedKeyboardHeight = 0

  /**
   * Window features are requested before setContentView, as Android requires. The keyboard
   * provider is built after setContentView because it looks up views in the layout.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupWindowFlags()
    activity = this
    setContentView(getLayoutId())
    setupKeyboardHeightProvider()
    initViews()
    initData()
  }

  override fun onDestroy() {
    super.onDestroy()
    keyboardHeightProvider.close()
  }

  override fun onPause() {
    super.onPause()
    // The provider stays open while paused but reaches this activity only after onResume sets the
    // listener again.
    keyboardHeightProvider.setListener(null)
  }

  override fun onResume() {
    super.onResume()
    keyboardHeightProvider.setListener(this)
    restoreInputLayout()
  }

  private fun setupWindowFlags() {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Enable edge-to-edge
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
    }
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
      window.statusBarColor = Color.TRANSPARENT

    }
    // xor and or have equal precedence and run left to right, so FLAG_FULLSCREEN is toggled and
    // FLAG_KEEP_SCREEN_ON is then set.
    window.attributes = window.attributes.apply { flags = flags xor WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
  }

  private fun setupKeyboardHeightProvider() {
    keyboardHeightProvider = KeyboardHeightProvider(this)
    // post defers these calls until the views are laid out, since before layout the Y and height
    // still read zero.
    findViewById<FrameLayout>(IdResources.parentActivityView).post { keyboardHeightProvider.show() }
    findViewById<LinearLayout>(IdResources.inputTextLayout).post {
      inputTextLayoutY = findViewById<LinearLayout>(IdResources.inputTextLayout).y
      edtInputMessageHeight = findViewById<TextInputEditText>(IdResources.edtInputMessage).height
    }
  }

  private fun restoreInputLayout() {
    findViewById<LinearLayout>(IdResources.inputTextLayout).y = inputTextLayoutY
    findViewById<LinearLayout>(IdResources.inputTextLayout).requestLayout()
    hideInputPanel()
  }

  /**
   * Sets or clears the bits, then assigns the attributes back so the window applies the change.
   */
  private fun setWindowFlag(bits: Int, on: Boolean) {
    val win = window
    val winParams = win.attributes
    if (on) {
      winParams.flags = winParams.flags or bits
    } else {
      winParams.flags = winParams.flags and bits.inv()
    }
    win.attributes = winParams
  }

  fun hideInputPanel() {
    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    if (inputManager.isAcceptingText) {
      inputManager.hideSoftInputFromWindow(findViewById<FrameLayout>(IdResources.parentActivityView).windowToken, 0)
    }
    // The bar slides to the top over 110 ms and becomes GONE when the slide ends. The rating view
    // and, if present, the passport container move over 150 ms.
    findViewById<LinearLayout>(IdResources.inputTextLayout).animate().y(0f).setDuration(110).withEndAction {
      findViewById<LinearLayout>(IdResources.inputTextLayout).visibility = View.GONE
    }.start()
    findViewById<RelativeLayout>(IdResources.ratingView).animate().y(0f).setDuration(150).start()
    findViewById<FrameLayout>(IdResources.fragmentPassport)?.animate()?.y(0f)?.setDuration(150)?.start()
    if (activity is ViewStreamActivity) {
      (activity as ViewStreamActivity).setInputMode(ViewStreamActivity.InputMode.NONE)
    }
  }

  var lastVisibleOffset = 0f
  /**
   * Example with a baseline of 1800. A height of -700 saves 700 and gives 1800. A later report of
   * 300 differs from the saved 700, giving 1800 - 1000 = 800. A report of 700 with no keyboard
   * recorded gives 1100. A report of zero keeps the baseline. If the field has grown from 120 to
   * 180, each result drops a further 60.
   */
  override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
    if (skipNextKeyboardEvent) {
      skipNextKeyboardEvent = false
      return
    }
    var y = inputTextLayoutY
    var visibleOffset = abs(height)
    if (height <0) {
      isKeyboardShowing = true
      savedKeyboardHeight = visibleOffset
    }
    if (visibleOffset == 0) {
      if (findViewById<TextInputEditText>(IdResources.edtInputMessage).height!= edtInputMessageHeight) {
        y += (edtInputMessageHeight - findViewById<TextInputEditText>(IdResources.edtInputMessage).height).toFloat()
      }
    } else {
      if (isKeyboardShowing && visibleOffset != savedKeyboardHeight) {
        y = inputTextLayoutY - (visibleOffset + savedKeyboardHeight)
      } else if (isKeyboardShowing) {
        y = inputTextLayoutY
      } else {
        y = inputTextLayoutY - visibleOffset
      }
      if (findViewById<TextInputEditText>(IdResources.edtInputMessage).height != edtInputMessageHeight) {
        y -= (findViewById<TextInputEditText>(IdResources.edtInputMessage).height - edtInputMessageHeight).toFloat()
      }
    }
    findViewById<LinearLayout>(IdResources.inputTextLayout).animate().y(y).setDuration(110).start()
    findViewById<RelativeLayout>(IdResources.ratingView).animate().y(y).setDuration(150).start()
    // When the target Y is negative, the passport container sits 71.5 dp lower than the target.
    findViewById<FrameLayout>(IdResources.fragmentPassport)?.animate()?.y(if (y<0f ) {
      y+DimensionUtils.dpToPx(this, 71.5f)
    } else y)?.setDuration(150)?.start()

    if (y >= 0) {
      lastVisibleOffset = y
    }
    Logger2.log("onKeyboardHeightChanged: $y")
  }
}
