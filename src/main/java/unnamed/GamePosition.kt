/*
 * Holds one entry decoded by Gson, with each field bound to the snake_case JSON key in its
 * annotation. All fields are nullable and have defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GamePosition(
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("coin_total")
    val coinTotal: Int? = 0,
    @SerializedName("customer_id")
    val customerId: Int? = 0,
    @SerializedName("full_name")
    val fullName: String? = "",
    @SerializedName("time_total")
    val timeTotal: Any? = 0,
    @SerializedName("position")
    val position: Int? = 0,
    @SerializedName("right_answer_total")
    val rightAnswerTotal: Int? = 0
)
