/*
 * One shared, stateless empty map whose Nothing value type lets it stand in for any read-only map;
 * its keys, values and entries are EmptySet and EmptyList.
 */
package unnamed

import java.io.Serializable

public object EmptyMap : Map<Any?, Nothing>, Serializable {
    private const val serialVersionUID: Long = 8246714829545688274

    /**
     * Equal to every empty Map of any type, and hashCode 0 matches such maps.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val keys: Set<Nothing> get() = EmptySet
    override val values: Collection<Nothing> get() = EmptyList
    override val entries: Set<Map.Entry<Nothing, Nothing>> get() = EmptySet

    /**
     * Makes deserialization return this single instance.
     */
    private fun readResolve(): Any = EmptyMap
}
