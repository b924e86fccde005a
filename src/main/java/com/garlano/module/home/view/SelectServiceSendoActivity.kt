package com.garlano.module.home.view

import com.garlano.ui.base.BaseActivity

/** Service selection screen; the app component injects it. */
class SelectServiceSendoActivity : BaseActivity()
