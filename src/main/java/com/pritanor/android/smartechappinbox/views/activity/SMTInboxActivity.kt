package com.pritanor.android.smartechappinbox.views.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pritanor.android.smartechappinbox.R

import inbox.views.fragment.SMTInboxFragment

class SMTInboxActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.smt_inbox_activity)
        if (savedInstanceState != null) return
        val inboxFragment = SMTInboxFragment()
        // Begins a fragment transaction through the support manager.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.inbox_fragment_container, inboxFragment,
            "InBox"
        )
        // The fragment is only attached once the transaction is committed here; only a first
        // onCreate adds a fragment, a recreated activity keeps the restored one.
        transaction.commit()


    }


}
