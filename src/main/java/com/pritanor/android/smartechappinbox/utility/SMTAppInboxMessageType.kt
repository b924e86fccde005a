/*
 * Maps inbox message kinds to the fixed integer codes 2, 3 and 4.
 */
package com.pritanor.android.smartechappinbox.utility

enum class SMTAppInboxMessageType(val value: Int) {
    INBOX_MESSAGE(2),
    READ_MESSAGE(3),
    UNREAD_MESSAGE(4)
}
