/*
 * Pairs each inbox data selection with its lowercase string form.
 */
package com.pritanor.android.smartechappinbox.utility

enum class SMTInboxDataType(val type: String) {
    ALL("all"),
    LATEST("latest"),
    EARLIEST("earliest")
}
