package com.garlano.chat.view

import com.garlano.ui.base.BaseActivity

/**
 * The chat screen opened from an order. The app component registers an injector for it
 * (DaggerAppComponent, ChatOrderComponent), which sets the fragment injectors and the navigator of BaseActivity.
 */
class ChatOrderActivity : BaseActivity()
