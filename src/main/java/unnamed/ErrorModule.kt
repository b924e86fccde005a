package unnamed

import org.koin.core.module.Module

/**
 * The stream screens' view models (ViewModelsKt's module), among them the livestream list's, which
 * hands the feed's results and request errors to its screens (ListStreamActivity,
 * LiveStreamHomeFragment) on the main thread.
 */
fun getErrorModule(): Module = unnamed.module
