package com.garlano.livestreambuyer.ui.viewstream

import com.garlano.ui.base.BaseActivity

/**
 * The live-stream viewer. The app component registers an injector for it (DaggerAppComponent,
 * ViewStreamComponent), which sets the fragment injectors and the navigator of BaseActivity.
 */
class ViewStreamActivity : BaseActivity()
