/*
 * Wraps a Java class when Kotlin reflection is absent. Equality and hashing go by the Java class
 * alone and ignore moduleName.
 */
package unnamed

class UnavailableKClass(
        override val jClass: Class<*>,
        private val moduleName: String
) : ClassBasedDeclarationContainer {
    override fun equals(other: Any?) = other is UnavailableKClass && jClass == other.jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = jClass.toString() + " (Kotlin reflection is not available)"

}
