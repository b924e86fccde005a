/*
 * Declares one method through which an implementer hands out its Model.
 */
package unnamed

interface ModelProvider {
    fun getModel(): Model
}
