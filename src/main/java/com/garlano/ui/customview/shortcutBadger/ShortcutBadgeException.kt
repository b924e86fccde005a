/*
 * An exception type that carries a message and, optionally, the exception that caused it.
 */
package com.garlano.ui.customview.shortcutBadger

class ShortcutBadgeException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, e: Exception) : super(message, e)
}
