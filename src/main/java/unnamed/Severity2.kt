/*
 * Three severity levels: warning, error and hidden.
 */
package unnamed

enum class Severity2 {
    WARNING, ERROR, HIDDEN
}
