// Stand-in for Play Core's InstallState, which no registry reached here serves.
package com.google.android.play.core.install

class InstallState(private val status: Int) {
    fun installStatus(): Int = status
}
