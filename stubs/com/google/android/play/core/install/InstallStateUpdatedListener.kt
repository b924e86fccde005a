// Stand-in for Play Core's InstallStateUpdatedListener, which no registry reached here serves.
package com.google.android.play.core.install

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
