/*
 * Holds one game question as Gson reads it, with each field bound to a snake_case key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. A key absent from the JSON therefore keeps its default, while an explicit JSON null
 * still sets the field to null. equals, hashCode and toString all cover the same fifteen
 * properties, so instances compare by value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GameQuestionData(
    @SerializedName("id") val id: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("product_id") val productId: Int? = 0,
    @SerializedName("session_id") val sessionId: String? = "",
    @SerializedName("answer") val answer: List<GameAnswer>? = emptyList(),
    @SerializedName("time_answer") val timeAnswer: Int? = 0,
    @SerializedName("start_time") val startTime: Int? = 0,
    @SerializedName("end_time") val endTime: Int? = 0,
    @SerializedName("option") val option: Int? = 0,
    @SerializedName("image") val image: List<String>? = emptyList(),
    @SerializedName("type") val type: Int? = 0,
    @SerializedName("sort") val sort: Int? = 0,
    @SerializedName("is_demo") val isDemo: Int? = 0,
    @SerializedName("count_down") val countDown: Int? = 0,
    @SerializedName("my_answer") val myAnswer: String? = ""
) {
    /**
     * Two questions are equal only when all fifteen properties match. answer and image are
     * compared as lists, so the same elements in another order make them unequal. Element equality
     * for answer rests on GameAnswer's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameQuestionData) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (productId != other.productId) return false
        if (sessionId != other.sessionId) return false
        if (answer != other.answer) return false
        if (timeAnswer != other.timeAnswer) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (option != other.option) return false
        if (image != other.image) return false
        if (type != other.type) return false
        if (sort != other.sort) return false
        if (isDemo != other.isDemo) return false
        if (countDown != other.countDown) return false
        if (myAnswer != other.myAnswer) return false

        return true
    }

    /**
     * Folds the fifteen property hashes in the order that equals checks them, multiplying the
     * running value by 31 before each addition and using 0 for a null. For example, id "a" (hash
     * 97) with every other property null gives 97 times 31 to the fourteenth power, wrapped in Int
     * arithmetic.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (timeAnswer?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (option?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (isDemo?.hashCode() ?: 0)
        result = 31 * result + (countDown?.hashCode() ?: 0)
        result = 31 * result + (myAnswer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GameQuestionDataRes(id=$id, name=$name, productId=$productId, sessionId=$sessionId, answer=$answer" +
                ", timeAnswer=$timeAnswer, startTime=$startTime, endTime=$endTime, option=$option, image=$image" +
                ", type=$type, sort=$sort, isDemo=$isDemo, countDown=$countDown, myAnswer=$myAnswer)"
    }
}
