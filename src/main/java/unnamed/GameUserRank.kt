/*
 * Holds one player's ranking entry as Gson reads it: the nested player info, the counts of correct
 * answers and coins, and the total correct-answer time. equals, hashCode and toString all work by
 * value over these four fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GameUserRank(
    @SerializedName("info_user") val gameUser: RankingUser? = null,
    @SerializedName("total_correct_answer") val totalCorrect: Int? = null,
    @SerializedName("total_time_correct_answer") val totalTimeCorrectAnswer: Any? = null,
    @SerializedName("total_coin") val totalCoin: Int? = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameUserRank) return false
        if (gameUser != other.gameUser) return false
        if (totalCorrect != other.totalCorrect) return false
        if (totalTimeCorrectAnswer != other.totalTimeCorrectAnswer) return false
        if (totalCoin != other.totalCoin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gameUser?.hashCode() ?: 0
        result = 31 * result + (totalCorrect?.hashCode() ?: 0)
        result = 31 * result + (totalTimeCorrectAnswer?.hashCode() ?: 0)
        result = 31 * result + (totalCoin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GameUserRank(gameUser=$gameUser, totalCorrect=$totalCorrect, totalTimeCorrectAnswer=$totalTimeCorrectAnswer, totalCoin=" +
                "$totalCoin)"
    }
}
