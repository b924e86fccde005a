package com.garlano.module.productV3.view

import com.garlano.ui.base.BaseStartActivity

/** Add-to-cart screen of the product detail (V3); the app component injects it. */
class AddToCartActivity : BaseStartActivity()
