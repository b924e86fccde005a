/*
 * Maps type parameters to type arguments by position. The two arrays are paired by index, and e
 * finds the argument for a key through the parameter's own index f().
 */
package unnamed

class IndexedTypeSubstitution(
    val typeParameters: Array<out SupertypeProvider>,
    val typeArguments: Array<out GraphEdge>,
    private val approximateCapturedTypes: Boolean = false
) : i89() {
    init {
        typeParameters.size
        typeArguments.size
    }

    constructor(
        typeParameters: List<SupertypeProvider>,
        typeArguments: List<GraphEdge>
    ) : this(typeParameters.toTypedArray(), typeArguments.toTypedArray(), approximateCapturedTypes = false)

    override fun e(key: q64): GraphEdge? {
        val p = key.M0().c() as? SupertypeProvider ?: return null

        val index = p.f()
        // A match needs an index within range and the same j() value as the stored parameter; for
        // example, index 1 with three parameters returns typeArguments[1].
        return if (index >= typeParameters.size || typeParameters[index].j() != p.j()) null
        else typeArguments[index]
    }

    override fun b(): Boolean {
        return approximateCapturedTypes
    }

    /**
     * Returns `true` if this map maps types to the same types.
     */
    override fun f(): Boolean = typeArguments.isEmpty()
}
