package com.pritanor.android.smartechappinbox.views.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pritanor.android.smartechappinbox.R

import inbox.views.fragment.SMTInboxFragment

class SMTInboxActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.smt_inbox_activity)
        val inboxFragment = SMTInboxFragment()
        // Begins a fragment transaction through the support manager.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.inbox_fragment_container, inboxFragment,
            "InBox"
        )
        // The fragment is only attached once the transaction is committed here; every onCreate
        // adds a fresh fragment, including after recreation.
        transaction.commit()


    }


}
