/*
 * Wraps a type substitution so that an argument whose projection kind differs from its parameter's
 * declared variance is replaced by a captured type. Indexed substitutions are rebuilt at once by
 * pairing each argument with its parameter. Any other substitution is wrapped and converts each
 * projection when it is looked up.
 */
package unnamed

/**
 * Returns this unchanged when there is no parameter or the projection is invariant. When the
 * parameter's variance equals the projection kind, only the type is kept. A mismatch, such as an
 * in projection on an out parameter, is captured.
 */
private fun TypeProjection.createCapturedIfNeeded(typeParameter: TypeParameter?): TypeProjection {
    if (typeParameter == null || projectionKind == Variance.INVARIANT) {
        return this
    }
    if (typeParameter.variance == projectionKind) {
        // A star projection keeps its type, computed lazily
        return if (isStarProjection()) TypeProjectionImpl(
            LazyType(
                LockBasedStorageManager.NO_LOCKS
            ) { this.type }
        ) else TypeProjectionImpl(this.type)
    }
    return TypeProjectionImpl(createCapturedType(this))
}

fun TypeSubstitution.wrapWithCapturing(needApproximation: Boolean = true): TypeSubstitution {
    if (this is IndexedParametersSubstitution) {
        val parameters = this.parameters
        // zip stops at the shorter list, so any extra arguments or parameters are dropped.
        return IndexedParametersSubstitution(
            parameters,
            arguments.zip(parameters).map { (argument, parameter) -> argument.createCapturedIfNeeded(parameter) }.toTypedArray(),
            needApproximation
        )
    }
    return object : DelegatedTypeSubstitution(this) {
        override fun approximateContravariantCapturedTypes(): Boolean = needApproximation

        /**
         * A key whose descriptor is not a TypeParameter passes null, so its projection is returned
         * unchanged.
         */
        override fun get(key: KotlinType): TypeProjection? =
            super.get(key)?.createCapturedIfNeeded(key.constructor.declarationDescriptor as? TypeParameter)
    }
}

fun createCapturedType(typeProjection: TypeProjection): KotlinType = CapturedType(typeProjection)

fun KotlinType.isCaptured(): Boolean = this.constructor is CapturedTypeConstructor
