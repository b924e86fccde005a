/*
 * Enum of three variance kinds with no fields or behavior.
 */
package unnamed

enum class Variance {
    INVARIANT,
    IN,
    OUT
}
