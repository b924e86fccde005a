package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "rank_list" maps to the property named list.
 */
data class GameRankModel(
    @SerializedName("customer")
    val customer: Customer? = null,
    @SerializedName("rank_list")
    val list: ArrayList<GameUserRank>? = null,
    @SerializedName("total_question")
    val totalQuestion: Int? = null,
    @SerializedName("status")
    val status: Int? = null
) {
    /**
     * The rank defaults to 1 when built in code; the default may not hold for Gson-built
     * instances.
     */
    data class Customer(
        @SerializedName("rank")
        val rank: Int? = 1,
        @SerializedName("user_game_rank_info")
        val info: GameUserRank? = null
    )
}
