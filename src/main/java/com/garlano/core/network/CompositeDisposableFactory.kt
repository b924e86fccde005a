/*
 * Builds a new, empty CompositeDisposable each time it is invoked.
 */
package com.garlano.core.network

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
