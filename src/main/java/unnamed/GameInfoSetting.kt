/*
 * Holds the game's display texts and nested block settings, read by Gson through the snake_case
 * names in each @SerializedName; every field is nullable and defaults to an empty string or a
 * default-built object.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * keeps these defaults for keys missing from the JSON, while an explicit JSON null still sets the
 * field to null.
 */
data class GameInfoSetting(
    @SerializedName("banner")
    val banner: String? = "",
    @SerializedName("correct_answer_message")
    val correctAnswerMessage: String? = "",
    @SerializedName("count_down_message")
    val countDownMessage: String? = "",
    @SerializedName("exit_block")
    val exitBlock: ExitBlock? = ExitBlock(),
    @SerializedName("final_rank_text")
    val finalRankText: String? = "",
    @SerializedName("final_rank_title")
    val finalRankTitle: RankTitleTabs2? = RankTitleTabs2(),
    @SerializedName("help_url")
    val helpUrl: String? = "",
    @SerializedName("incorrect_answer_message")
    val incorrectAnswerMessage: String? = "",
    @SerializedName("login_block")
    val loginBlock: LoginBlock? = LoginBlock(),
    @SerializedName("no_user_rank")
    val noUserRank: String? = "",
    @SerializedName("not_answer_message")
    val notAnswerMessage: String? = "",
    @SerializedName("phone_block")
    val phoneBlock: PhoneBlock? = PhoneBlock(),
    @SerializedName("rank_title")
    val rankTitle: String? = "",
    @SerializedName("start_question_message")
    val startQuestionMessage: String? = "",
    @SerializedName("user_no_answer_correct_text")
    val userNoAnswerCorrectText: String? = "",
    @SerializedName("waiting_block")
    val waitingBlock: WaitingBlock? = WaitingBlock()
)
