/*
 * Home screen whose toolbar shows a title and an up arrow, and whose two buttons both open
 * ListStreamActivity. initData wires the toolbar first, then the click listeners, then the
 * observers. The up arrow is handled in onOptionsItemSelected by falling back to the normal back
 * behaviour.
 */
package com.garlano.livestreambuyer.ui.home

import android.content.Intent
import android.view.MenuItem
import com.garlano.livestreambuyer.base.BaseActivity
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity
import kotlinx.android.synthetic.main.activity_home.*
import unnamed.CartViewModel
import unnamed.LayoutIds
import unnamed.StreamArgs
import unnamed.StringResourceIds6

class HomeActivity : BaseActivity<CartViewModel>(CartViewModel::class) {
    override fun getLayoutId(): Int = LayoutIds.activity_home
    override fun initData() {
        setupToolbar()
        setupClickListeners()
        setupObservers()
    }

    override fun initViews() {

    }

    fun setupClickListeners() {
        btnViewStream.setOnClickListener {
            startActivity(Intent(this, ListStreamActivity::class.java))
        }
        btnViewStreamUiza.setOnClickListener {
            // StreamArgs is built with all three arguments null, and its setup(this) runs before
            // the activity is started. The other button starts the same activity without this
            // call.
            StreamArgs(null, null, null).setup(this)
            startActivity(Intent(this, ListStreamActivity::class.java))
        }
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(StringResourceIds6.b_title_home)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    fun setupObservers() {


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled by setDisplayHomeAsUpEnabled(true). It is
        // routed to onBackPressed and returning true marks it handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
