/*
 * Runs the inbox adapter's two init calls in order and checks what they leave behind: the module
 * init stores the broker in InboxBrokerHolder, and the settings init stores the settings object in
 * AppInboxConfig and its base URL in the smt_preferences file. The adapter's subscribed event list
 * is expected to be empty, and handleEventData is expected to return true for any event name, even
 * with null data.
 */
package com.pritanor.android.smartechappinbox

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.inbox.SMTAppInboxData
import com.pritanor.android.module.IMessageBroker
import com.pritanor.android.module.SMTModuleInitializationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInboxConfig
import unnamed.InboxBrokerHolder

@RunWith(RobolectricTestRunner::class)
class SMTBaseInboxAdapterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun moduleStartRegistersTheBrokerAndInboxSettingsAreKept() {
        val adapter = SMTBaseInboxAdapter()
        val broker = object : IMessageBroker {}

        adapter.init(SMTModuleInitializationData(context), broker)
        val settings = SMTAppInboxData(isSMTAppInboxEnabled = true, isSMTAppInboxEventEnabled = false, base_url = "https://inbox.example.test/")
        // This init overload takes the inbox settings. It runs after the module init, so both the
        // broker and the settings are in place before the checks.
        adapter.init(context, settings)

        // assertSame checks that the holder returns the very broker object passed in, not an equal
        // copy.
        assertSame(broker, InboxBrokerHolder.getInstance(context)!!.getMessageBroker())
        assertSame(settings, AppInboxConfig.data)
        assertEquals("https://inbox.example.test/", context.getSharedPreferences("smt_preferences", Context.MODE_PRIVATE).getString("smt_app_inbox_base_url", null))
        assertEquals(0, adapter.subscribingEvents!!.size)
        assertEquals(true, adapter.handleEventData("any", null))
    }
}
