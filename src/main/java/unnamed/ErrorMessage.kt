/*
 * Carries an optional message and whether a reload is needed, true by default.
 */
package unnamed

class ErrorMessage(
    var message: String? = null,
    var needReload: Boolean = true
)
