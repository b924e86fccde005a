/*
 * Checks that DialogPolicy.onBackKey returns true, consuming the key, for KEYCODE_BACK and false
 * for another key; a null dialog, and a null event for the other key, are both accepted.
 */
package com.garlano.authen.view

import android.view.KeyEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogPolicyTest {

    @Test
    fun backKeyCannotCloseThePolicyDialogButOtherKeysPass() {
        val dialog = DialogPolicy()

        assertTrue(dialog.onBackKey(null, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertFalse(dialog.onBackKey(null, KeyEvent.KEYCODE_ENTER, null))
    }
}
