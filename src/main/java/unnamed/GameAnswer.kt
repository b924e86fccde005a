package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One option of a quiz question: its code (A, B, ...) and the state the screen draws it
 * in (0 open, 1 picked, 2 picked or revealed once the result is in, 3 disabled).
 */
data class GameAnswer(
    @SerializedName("code") val code: String? = null,
    var state: Int = 0
)
