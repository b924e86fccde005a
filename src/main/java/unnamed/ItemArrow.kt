/*
 * Mutable holder for an active flag, a step number and status codes.
 */
package unnamed

data class ItemArrow (var isActive: Boolean = false, var step: Int = 0,
                      var listCodeStatus: MutableList<String> = mutableListOf())
