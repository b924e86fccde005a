package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The game's rankings (the "data" of [GameRankResponse]); the pages read "rank_list" as rankList.
 */
data class GameRankModel(
    @SerializedName("customer")
    val customer: Customer? = null,
    @SerializedName("rank_list")
    val rankList: ArrayList<GameUserRank>? = null,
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
        val userGameRankInfo: GameUserRank? = null
    )
}
