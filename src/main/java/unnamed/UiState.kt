/*
 * Sealed screen states: idle, an error with a code and a message, or content whose text is set
 * later.
 */
package unnamed

/**
 * UI states
 */
sealed class UiState {
    object Idle : UiState()

    class Error(val value: Int, val message: String = "") : UiState()
    class Content: UiState() {
        lateinit var text: String
    }
}
