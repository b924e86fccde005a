package com.garlano.livestreambuyer.ui.viewstream

import com.garlano.ui.base.BaseActivity

/**
 * The live-stream viewer. The app component registers an injector for it (DaggerAppComponent,
 * ViewStreamComponent), which sets the fragment injectors and the navigator of BaseActivity.
 */
class ViewStreamActivity : BaseActivity() {

    /**
     * What the viewer's input bar is taking: nothing (the bar is hidden, BaseVideoActivity.hideInputPanel)
     * or a phone number (the game's phone step, GameFillPhoneFragment).
     */
    enum class InputMode { NONE, PHONE }

    var currentInputMode: InputMode = InputMode.NONE
        private set

    fun setInputMode(mode: InputMode) {
        currentInputMode = mode
    }
}
