/*
 * Pairs a Koin scope with a set of bean definitions so that holders compare and hash by value.
 */
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.scope.Scope

class DefinitionHolder {
    var owner: Scope? = null
    var entries: HashSet<BeanDefinition<*>>? = null
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefinitionHolder) {
            return false
        }
        return owner == other.owner && this.entries == other.entries
    }
    
    /**
     * Mixes both fields' hashes, with null counted as 0, to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = owner?.hashCode() ?: 0
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }
    
    /**
     * Prints only the owner scope and leaves out the entries.
     */
    override fun toString(): String {
        return "Scope['" + owner + "']"
    }
}
