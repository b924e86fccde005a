/*
 * Serves as the declaration container for local functions, lambdas and local variables. Every
 * lookup throws KotlinReflectionNotSupportedError with one fixed message, except
 * getConstructorInfo, which returns null.
 */
package unnamed

internal object LocalDeclarationContainer : DeclarationContainer() {
    private fun throwUnsupported(): Nothing =
            throw KotlinReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions and local variables is not yet fully supported in Kotlin reflection")

    override fun getJClass(): Class<*> = throwUnsupported()

    override fun getFunctions(): Collection<FunctionDescriptor> = throwUnsupported()

    override fun getFunctionsByName(name: DiagnosticSink): Collection<MemberDescriptor> = throwUnsupported()

    override fun getConstructorInfo(index: Int): ErrorInfo? = null

    override fun getPropertiesByName(name: DiagnosticSink): Collection<ErrorInfo> = throwUnsupported()
}
