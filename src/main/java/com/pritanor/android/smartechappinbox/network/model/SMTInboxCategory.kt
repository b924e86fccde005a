/*
 * Data class, so equality, hashing and copy use name, state and position together.
 */
package com.pritanor.android.smartechappinbox.network.model

data class SMTInboxCategory(
    val name: String,
    var state: Boolean = false,
    val position: Int
)
