package com.garlano.core.network

import unnamed.dy0

/**
 * Passed to lazy, so each service gets its own container on first use.
 */
internal object CompositeDisposableFactory : () -> dy0 {
    override fun invoke(): dy0 {
        return dy0()
    }
}
