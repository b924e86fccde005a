package unnamed

import android.content.ComponentCallbacks

/**
 *
 * Resolves a view model of the given [clazz] for this owner from the owner's dependency container.
 *
 */
fun <T : BaseViewModel2> LifecycleProvider.resolveViewModel(
    clazz: ClassReference<T>,
    qualifier: ScopeQualifier? = null,
    parameters: ResolveParameters<ParameterValues>? = null
): T {
    // The view model comes from the owner's own container, so its scope follows that owner.
    return getOwnerScope().createViewModel(
        ViewModelRequest(clazz, this, qualifier, parameters = parameters)
    )
}

/**
 *
 * Returns the dependency container of this owner, which must also be a [ComponentCallbacks].
 *
 */
fun LifecycleProvider.getOwnerScope(): DependencyContainer =
    (this as ComponentCallbacks).getDependencyContainer()
